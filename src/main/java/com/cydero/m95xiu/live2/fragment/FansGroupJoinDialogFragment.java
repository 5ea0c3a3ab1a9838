/*
 * Shows a full-screen dialog that holds the fans-group join view and passes on its callbacks. The
 * router injects three arguments: the anchor id, whether a touch outside may cancel, and the dim
 * level. onLayoutCreated adds the inflated layout to the container. setupContent registers this
 * fragment as the view's JoinCallback. onStart applies the dim once the dialog window exists, and
 * both the task and close callbacks end in dismiss().
 */
package com.cydero.m95xiu.live2.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.IntentLauncher;
import com.welraro.android.sdk.util.UrlUtil;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.DialogFansGroupJoinBinding;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.widget.FansGroupJoinView;

@Route(name = "FansGroupJoinDialogFragment", path = "/baselive/dialog/fansGroupJoinDialogFragment")
public class FansGroupJoinDialogFragment extends BaseFullDialogFragment implements View.OnClickListener, FansGroupJoinView.JoinCallback {

    @BindView(R2.id.fgv_fans)
    FansGroupJoinView joinView;

    /**
     * False when the argument is missing, and allowCancel passes this value to the base class.
     */
    @Autowired(name = "is_canceled_on_touch_out_side")
    boolean isCanceledOnTouchOutside;

    @Autowired(name = "dim_amount")
    float dimAoumt = 0.8F;

    /**
     * This is 0 when it was not passed, and it is still appended to the task page URL as
     * anchor_id=0.
     */
    @Autowired(name = "anchorId")
    int anchor_id;

    @Override
    protected boolean isNotFocusable() {
        return true;
    }

    @Override
    public void onTaskClick() {
        // The page opens only when the host URL is non-empty and the host is not finishing. For
        // anchor 1024 the appended parameter is anchor_id=1024.
        if (!TextUtils.isEmpty(LiveConfig.getInstance().getHostUrl()) && !isHostFinishing()) {
            IntentLauncher.openWebPage(getContext(),
                    UrlUtil.appendParam(LiveConfig.getInstance().getHostUrl(), String.format("anchor_id=%s", anchor_id))
                    , "返回", "粉丝任务");
        }
        // This runs whether or not a page was opened, so a task tap always closes the dialog.
        dismiss();
    }

    @Override
    protected void onLayoutCreated(LinearLayout container) {
        // When the host is finishing, nothing is inflated and the container stays empty.
        if (isHostFinishing()) {
            return;
        }
        DialogFansGroupJoinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_fans_group_join, null, true);
        container.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setupContent(LinearLayout container) {
        // Once registered, the view's task and close taps reach onTaskClick and onCloseClick.
        joinView.setJoinCallBack(this);
    }

    @Override
    protected boolean allowCancel() {
        return isCanceledOnTouchOutside;
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, and only the close image then dismisses.
        super.onClick(v);
        if (v.getId() == R.id.imgv_close) {
            dismiss();
        }
    }

    @Override
    public void onCloseClick() {
        dismiss();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be null here, so the dim is skipped. Otherwise the
        // background dims to dim_amount, or to 0.8 when it was not passed.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The window applies the edited params only through setAttributes, so they are read,
            // changed and set back.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = dimAoumt;
            window.setAttributes(layoutParams);
        }
    }

}
