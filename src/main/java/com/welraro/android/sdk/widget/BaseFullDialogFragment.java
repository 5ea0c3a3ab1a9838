/*
 * Base for full-screen dialogs built on the dialog_full layout. createContentView gives the window
 * a transparent background, no title and no outside-touch cancelling, then inflates the layout.
 * When the root is a LinearLayout, it may center it and calls onLayoutCreated. initViews passes
 * the root to setupContent and lets the llyt_full frame dismiss on tap only when allowCancel() and
 * the is_cancelable argument both permit it. onStart applies any chosen animation and sizes the
 * window from t_2.n, and a same-session check decides whether ImmersionBar hides the navigation
 * bar and is later destroyed.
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

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseFullDialogFragment extends CommonDialogFragment implements View.OnClickListener {
    protected View rootView = null;
    /**
     * Optional in the ButterKnife binding, and looked up again by id in initViews, so it may stay
     * null.
     */
    @BindView(3041)
    @Nullable
    LinearLayout llytFrame;
    /**
     * -1 keeps the theme's window animation; any other value is applied in onStart and so must be
     * set before the dialog starts.
     */
    protected int animationStyle = -1;


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window settings come before inflating because a window feature has to be requested
        // before content is added.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            //不允许通过点击外部取消窗口
            getDialog().setCanceledOnTouchOutside(false);
        }

        rootView = inflater.inflate(R.layout.dialog_full, container, false);
        // A root that is not a LinearLayout is still returned but gets no centering and no hook
        // call.
        if (rootView != null && rootView instanceof LinearLayout) {
            if (isContentCentered()) {
                ((LinearLayout) rootView).setGravity(Gravity.CENTER);
            }
            onLayoutCreated((LinearLayout) rootView);
        }
        return rootView;
    }

    /**
     * 初始化一些控件的设置
     */
    @Override
    public void initViews() {
        if (rootView == null) {
            return;
        }
        // Looked up again so the frame is found even when the ButterKnife binding left it null.
        llytFrame = rootView.findViewById(R.id.llyt_full);
        if (rootView instanceof LinearLayout) {
            setupContent((LinearLayout) rootView);
        }
        if (llytFrame != null) {
            // Decided once here; later setDismissable calls affect dismissIfCancelable only.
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

    /**
     * Centers the content in the full-screen root instead of stacking it from the top.
     */
    protected boolean isContentCentered() {
        return false;
    }

    protected boolean isDismissable() {
        final Bundle args = getArguments();
        return allowCancel() && (args == null || args.getBoolean("is_cancelable", true));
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

    public void setAnimationStyle(int animatoinStyle) {
        this.animationStyle = animatoinStyle;
    }

    public void setDismissable(boolean dismissable) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(dismissable);
        }
        // 将cancelable参数存储在Bundle中
        final Bundle args = getArguments();
        // Without arguments the flag is lost and isDismissable follows allowCancel() alone.
        if (args != null) {
            args.putBoolean("is_cancelable", dismissable);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llyt_full) {
            dismissIfCancelable();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        boolean isLibrarySameSession =  ((ILibsDispatcher) ARouter.getInstance().build("/xapp/libs/dispatcher").navigation()).isSameSession(getContext());
        if(isLibrarySameSession) {
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any exception while sizing is printed and the window keeps its earlier attributes.
        try {
            if (getDialog() == null || getDialog().getWindow() == null) {
                return;
            }

            final Window window = getDialog().getWindow();
            if (animationStyle != -1) {
                window.setWindowAnimations(animationStyle);
            }
            final WindowManager.LayoutParams params = window.getAttributes();
            final int[] ss = t_2.n(getActivity());
            // A null or short array falls back to match parent.
            if (ss != null && ss.length >= 2) {
                params.width = ss[0];
                params.height = ss[1];
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isLibrarySameSession =  ((ILibsDispatcher) ARouter.getInstance().build("/xapp/libs/dispatcher").navigation()).isSameSession(getContext());
        if(isLibrarySameSession) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init();
        }

    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }
}
