/*
 * Manages at most one SendGiftGuideDialog for the send-gift-guide view model held by the live view
 * model. Showing a guide first dismisses any previous dialog, then opens a new one through
 * RouteFactory with the gift id and animation zip URL. The field is cleared on dismiss and on
 * cancel. onResume shows the held dialog again if it is not attached. Cancel events are forwarded
 * to the view model, which is also the dialog's close listener.
 */
package com.cydero.m95xiu.live2.feature;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.dialog.SendGiftGuideDialog;
import com.cydero.m95xiu.live2.view.callback.SendGiftGuideView;
import com.cydero.m95xiu.live2.vm.LiveSendGiftGuideViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

public class SendGiftGuideFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements SendGiftGuideView, DialogInterface.OnCancelListener {
    private final LiveSendGiftGuideViewModel sendGiftGuideViewModel;
    private SendGiftGuideDialog sendGiftGuideDialog;

    public SendGiftGuideFeature(BaseMVVMAvtivity<?, ?> activity, T viewDataBinding, View root) {
        super(activity, viewDataBinding, root);
        // The activity's vm() must be a LiveViewModel, or this cast throws ClassCastException.
        sendGiftGuideViewModel = ((LiveViewModel) activity.vm()).getSendGiftGuideViewModel();
    }

    @Override
    public void dismissSendGiftGuide() {
        if (sendGiftGuideDialog != null) {
            LogUtils.logDebug("LiveSendGift ======> dismissSendGiftGuide");
            sendGiftGuideDialog.dismiss();
            // Clearing the reference stops onResume from showing the dismissed dialog again.
            sendGiftGuideDialog = null;
        }
    }

    @Override
    protected void initViews(T root) {

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The reference is cleared before forwarding, so a later onResume does not show the
        // cancelled dialog.
        sendGiftGuideDialog = null;
        sendGiftGuideViewModel.onCancel(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the dialog again when it is still held but not added to the fragment manager.
        if(sendGiftGuideDialog != null && !sendGiftGuideDialog.isAdded()){
            sendGiftGuideDialog.show(mActivity.getSupportFragmentManager(), SendGiftGuideDialog.class.getCanonicalName());
        }
    }

    @Override
    public void showSendGiftGuide(int giftId, String animZipUrl) {
        // Keeps a single guide on screen by closing the old one before creating the new one.
        dismissSendGiftGuide();
        LogUtils.logDebug("LiveSendGift ======> showSendGiftGuide");

        sendGiftGuideDialog = (SendGiftGuideDialog) RouteFactory.sendGiftGuideDialog()
                .withInt("param_live_guid_send_gift_id",giftId)
                .withString("param_live_guid_send_gift_zip_url",animZipUrl).navigation();
        sendGiftGuideDialog.setCancelListener(this);
        sendGiftGuideDialog.setCloseListener(sendGiftGuideViewModel);
        // The canonical class name serves as the fragment tag.
        sendGiftGuideDialog.show(mActivity.getSupportFragmentManager(), SendGiftGuideDialog.class.getCanonicalName());
    }
}
