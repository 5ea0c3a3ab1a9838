/*
 * Full-width bottom dialog built on the dialog_bottom_full data-binding layout. createContentView
 * hands the layout's content container to onLayoutCreated. initViews lets subclasses fill that
 * container through setupContent and wires the frame view so a tap dismisses when allowed.
 * Dismissal combines allowCancel() with the is_cancelable argument that setDismissable stores.
 * onStart lets BaseDialogFragment size the window first, then replaces width, height, animation,
 * gravity and background.
 */
package com.welraro.android.sdk.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.databinding.DialogBottomFullBinding;

public abstract class BaseBottomFullDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    protected View rootView = null;
    /**
     * Filled by the matching _ViewBinding from llyt_bottom_full; this is the view whose taps
     * onClick reacts to.
     */
    @BindView(3038)
    RelativeLayout llytFrame;

    LinearLayout contentLayout;
    /**
     * Read only in onStart, so it must be set before the dialog starts; true always gives
     * match-parent sizing.
     */
    private boolean fullScreen;

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DialogBottomFullBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_full, container, false);
        rootView = viewBinding.getRoot();
        // Kept so that setupContent later gets the same container that onLayoutCreated saw.
        contentLayout = viewBinding.llytBottomContent;
        if (rootView != null) {
            onLayoutCreated(contentLayout);
        }
        return rootView;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    /**
     * 初始化一些控件的设置
     */
    @Override
    public void initViews() {
        if (rootView == null) {
            return;
        }
        setupContent(contentLayout);
        llytFrame.setOnClickListener(this);
        if (llytFrame != null) {
            // Decided once here; a later setDismissable call changes what dismissIfCancelable does
            // but not this enabled state or listener.
            if (isDismissable()) {
                llytFrame.setEnabled(true);
                llytFrame.setOnClickListener(this);
            } else {
                llytFrame.setEnabled(false);
                llytFrame.setOnClickListener(null);
            }
        }
    }

    protected void onLayoutCreated(LinearLayout contentView) {

    }

    protected boolean isDismissable() {
        final Bundle args = getArguments();
        // Missing arguments or a missing key count as true, so by default the result is just
        // allowCancel().
        return allowCancel() && (args == null || args.getBoolean("is_cancelable", true));
    }

    protected int getThemeRes() {
        return R.style.DownDialogStyle;
    }

    public abstract void setupContent(LinearLayout contentView);

    /**
     * 是否允许点击灰色部分退出
     *
     * @return true为允许，false为不允许，默认为true
     */
    protected boolean allowCancel() {
        return true;
    }

    protected void dismissIfCancelable() {
        if (isDismissable()) {
            dismiss();
        }
    }

    public void setDismissable(boolean dismissable) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(dismissable);
        }
        // 将cancelable参数存储在Bundle中
        final Bundle args = getArguments();
        // Without an arguments Bundle the flag is not kept, and isDismissable keeps following
        // allowCancel() alone.
        if (args != null) {
            args.putBoolean("is_cancelable", dismissable);
        }
    }

    protected void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void onClick(View v) {
        // Only taps on the frame dismiss; any other view that shares this listener is ignored.
        if (v.getId() == R.id.llyt_bottom_full) {
            dismissIfCancelable();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        final boolean isLibrarySameSession =  ((ILibsDispatcher) ARouter.getInstance().build("/xapp/libs/dispatcher").navigation()).isSameSession(getActivity());
        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        final int themeResId = getThemeRes();
        // A value of 0 keeps the theme's own window animation.
        if (themeResId != 0) {
            params.windowAnimations = themeResId;
        }

        if (!fullScreen && isLibrarySameSession) {
            int[] ss = t_2.n(getActivity());
            // The first two entries become width and height, and t_2.r is subtracted from the
            // height; fewer than two entries keeps the size super.onStart set.
            if (ss.length >= 2) {
                params.width = ss[0];
                params.height = ss[1] - t_2.r(getSafeContext());
            }
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        window.setGravity(Gravity.BOTTOM);
        // Transparent so that only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }
}
