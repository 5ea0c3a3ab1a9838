/*
 * Turns a PopupConfig into one of three dialog fragments and shows it. The pop position chooses
 * between a centered dialog and a corner web view. For centered popups, the show form chooses
 * between a native HTML text dialog and a web dialog built through RouteFactory. Any other
 * position or form returns without showing anything. Every path that does show something fills the
 * one CommonDialogFragment variable, which is then passed with the popup id to
 * SdkUtils.showDialogIfAbsent.
 */
package com.cydero.m95xiu.live2.feature;

import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.PopupConfig;
import com.cydero.m95xiu.live2.fragment.CenterWebDialogFragment;
import com.cydero.m95xiu.live2.fragment.CornerWebViewDialogFragment;
import com.cydero.m95xiu.live2.view.callback.PopupView;

public class LivePopupFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements PopupView {

    public LivePopupFeature(LiveActivity<?, ?> activity, T viewDataBinding, View view) {
        super(activity, viewDataBinding, view);
        // initViews is empty here, so construction only runs the base constructor.
        initViews(viewDataBinding);
    }

    @Override
    protected void initViews(T root) {
    }

    @Override
    public void showPopup(PopupConfig config) {
        CommonDialogFragment dialog;
        // position 0: centered dialog; 1 and 2: corner web view, 2 forced to fullscreen
        if (config.getPopPosition() == 0) {
            // Show form 0 renders contentText as HTML with only the confirm button; form 1 loads
            // popUrl in a CenterWebDialogFragment.
            if (config.getShowForm() == 0) {
                NormalDialogFragment normal = NormalDialogFragment.newInstance();
                normal.setSpannedText(Html.fromHtml(config.getContentText()));
                normal.setSureText(config.getCloseButtonTitle());
                // A close flag of 1 shows the confirm button and allows cancelling; any other
                // value hides it and makes the dialog non-cancelable.
                normal.setSureVisible(config.getCloseButtonFlag() == 1 ? View.VISIBLE : View.GONE);
                normal.setCancelVisible(View.GONE);
                normal.setCancelable(config.getCloseButtonFlag() == 1);
                normal.setShowTime(config.getEndTime());
                dialog = normal;
            } else if (config.getShowForm() == 1) {
                CenterWebDialogFragment center = (CenterWebDialogFragment) RouteFactory.centerWebDialog()
                        .withString("webview_url", config.getPopUrl())
                        .withString("webview_attr", config.getAttrAnd())
                        .withInt("webview_show_time", config.getEndTime())
                        .withBoolean("webview_block_cancel", config.getCloseButtonFlag() == 0)
                        .navigation();
                dialog = center;
            } else {
                // An unknown show form on a centered popup shows nothing.
                return;
            }
        } else if (config.getPopPosition() == 1 || config.getPopPosition() == 2) {
            CornerWebViewDialogFragment corner = (CornerWebViewDialogFragment) RouteFactory.cornerWebViewDialog()
                    .withInt("webview_type", 8)
                    .withString("webview_url", config.getPopUrl())
                    .withString("webview_attr", config.getAttrAnd())
                    .withInt("webview_show_time", config.getEndTime())
                    .withBoolean("webview_block_cancel", config.getCloseButtonFlag() == 0)
                    .withBoolean("webview_force_fullscreen", config.getPopPosition() == 2)
                    .navigation();
            dialog = corner;
        } else {
            // Positions other than 0, 1 and 2 show nothing.
            return;
        }

        // The popup id is passed along with the dialog as the key for this call.
        SdkUtils.showDialogIfAbsent(getContext(), dialog, config.getPopupId());
    }
}
