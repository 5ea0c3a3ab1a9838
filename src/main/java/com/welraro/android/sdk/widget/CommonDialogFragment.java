package com.welraro.android.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.application.DobyApp;

/**
 * Base of the app's dialogs. Subclasses build their view in createContentView; once it is bound,
 * onViewCreated calls initViews. A ResultListener set with setResultListener receives the
 * button clicks. In onStart the window gets the dim amount of getDimAmount() (when not negative),
 * the full-screen flag when isFullScreen(), no window animation when hasCustomAnimation(), and is
 * made unfocusable when isNotFocusable().
 */
public abstract class CommonDialogFragment extends DobyDialogFragment {

    @Nullable
    protected ResultListener resultListener;

    public void setResultListener(@Nullable ResultListener listener) {
        this.resultListener = listener;
    }

    @Nullable
    public ResultListener getResultListener() {
        return resultListener;
    }

    /**
     * Fills the views bound from the content view; not called when the host is finishing, as no content was built
     * then (FullDialogFragment.onLayoutCreated inflates none while isDialogInvalid()).
     */
    public void initViews() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isDialogInvalid()) {
            initViews();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        float dimAmount = getDimAmount();
        if (dimAmount >= 0) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (hasCustomAnimation()) {
            window.setWindowAnimations(0);
        }
        if (isNotFocusable()) {
            setNotFocusable();
        }
        setCancelable(isDismissible());
    }

    /**
     * Whether back press and outside touches close the dialog; applied in onStart.
     */
    protected boolean isDismissible() {
        return isCancelable();
    }

    /**
     * The window's dim amount; a negative value keeps the theme's.
     */
    protected float getDimAmount() {
        return -1f;
    }

    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Whether the dialog animates its own content, so its window takes no enter or exit animation.
     */
    protected boolean hasCustomAnimation() {
        return false;
    }

    protected boolean isNotFocusable() {
        return false;
    }

    /**
     * Whether the dialog shows the view from createContentView; a subclass that builds its own
     * platform dialog in onCreateDialog returns false.
     */
    protected boolean useCustomLayout() {
        return true;
    }

    /**
     * Whether onCreateDialog keeps the base dialog: true while the custom layout is used.
     */
    protected boolean useDefaultDialog() {
        return useCustomLayout();
    }

    public boolean isLoadingDialog() {
        return false;
    }

    public boolean isCancelable2() {
        return isCancelable();
    }

    /**
     * The hosting activity, or DobyApp's main activity once detached.
     */
    public Activity getHostActivity() {
        Activity activity = getActivity();
        return activity != null ? activity : DobyApp.app().main();
    }

    @NonNull
    public Context getHostContext() {
        return getSafeContext();
    }

    /**
     * True when there is no live host activity to build views for: the fragment is not attached,
     * or its activity is finishing or destroyed.
     */
    public boolean isHostFinishing() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdded();
    }

    public boolean isHostInvalid() {
        return isHostFinishing();
    }

    public boolean isDialogInvalid() {
        return isHostFinishing();
    }

    protected boolean shouldSetupContent() {
        return !isHostFinishing();
    }

    protected boolean needCheckBox() {
        return !isHostFinishing();
    }

    /**
     * Receives a dialog's button clicks. A click on the sure or cancel button reports onResult
     * with true or false unless the click method is overridden.
     */
    public static class ResultListener {

        public void onSureClick(View v) {
            onResult(true);
        }

        public void onCancelClick(View v) {
            onResult(false);
        }

        public void onFinishInitView() {
        }

        public void onResult(boolean isPositive) {
        }

        public void onResult(boolean isPositive, String content) {
            onResult(isPositive);
        }
    }
}
