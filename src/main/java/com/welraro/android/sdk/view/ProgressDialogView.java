/*
 * Loading dialog fragment reached by route, whose message and flags are injected from arguments
 * and whose views are bound from the progress_dialog layout. onLayoutCreated adds that layout,
 * setupContent applies the background and the optional message, and showMessage can change the
 * text later from any thread. onStart adjusts the window dim and starts the spinner, which onStop
 * ends.
 */
package com.welraro.android.sdk.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.R2;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;

@Route(name = "进度", path = "/welraroSdk/fragment/progressDialog")
public class ProgressDialogView extends BaseFullDialogFragment {

    /**
     * Optional binding: the layout may lack this view, so each use checks it for null.
     */
    @Nullable
    @BindView(R2.id.lv_loading)
    LoadingView lvLoading;

    @BindView(R2.id.rlyt_dialog)
    RelativeLayout rlytDialog;

    @BindView(R2.id.tv_messag)
    TextView tv_messag;

    @Autowired(name = "message")
    String message;
    /**
     * When true, setupContent shows the message; when false the text keeps the layout's state
     * until showMessage is called.
     */
    @Autowired(name = "isvisible")
    boolean isVisible;
    /**
     * Chooses between the two corner background drawables in setupContent.
     */
    @Autowired(name = "is_background")
    boolean isBackground;

    @Autowired(name = "is_not_focusable")
    boolean isNotFocusable;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isNotFocusable() {
        // Returns the injected is_not_focusable argument, false when absent.
        return isNotFocusable;
    }

    @Override
    public boolean isLoadingDialog() {
        return true;
    }

    @Override
    protected void onLayoutCreated(LinearLayout linearLayout) {
        super.onLayoutCreated(linearLayout);
        // Nothing is added when the host is finishing. The content goes in at a fixed 120 by 120
        // size passed through SizeUtils.dp2px.
        if (linearLayout != null && !isHostFinishing()) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.progress_dialog, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(120.0F), SizeUtils.dp2px(120.0F));
            linearLayout.addView(v, layoutParams);
        }
    }

    @Override
    public void setupContent(LinearLayout container) {
        // This is the same guard as in onLayoutCreated, so no view is touched while the host is
        // finishing.
        if (isHostFinishing()) {
            return;
        }

        rlytDialog.setBackground(ContextCompat.getDrawable(getContext(), isBackground ? R.drawable.bg_progress_dialog_background_corner : R.drawable.bg_progress_dialog_corner));

        if (isVisible) {
            tv_messag.setVisibility(View.VISIBLE);
            tv_messag.setText(message);
        }
    }

    public void showMessage(String txt) {
        try {

            // 非主线程时切回视图所在线程再更新
            if (!ThreadPool.isMainThread() && tv_messag != null) {
                // The posted call re-enters this method later; with no bound text view the message
                // is dropped without error.
                tv_messag.post(() -> showMessage(txt));
                return;
            }

            if (tv_messag != null) {
                tv_messag.setVisibility(View.VISIBLE);
                tv_messag.setText(txt);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Dim is only cleared, never raised; otherwise the window keeps its existing
            // dimAmount.
            if (AppEnviron.isDimDisabled()) {
                windowParams.dimAmount = 0.0f;
            }
            window.setAttributes(windowParams);
        }

        if (lvLoading != null) {
            lvLoading.startAnimation();
        }
    }

    @Override
    public void onStop() {
        // Stopping here pairs with the start in onStart, so the spinner runs only while the
        // fragment is started.
        if (lvLoading != null) {
            lvLoading.stopAnimation();
        }
        super.onStop();
    }
}
