package com.welraro.android.sdk.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * A bottom sheet on BaseBottomFullDialogFragment's dialog_bottom_full layout, with the navigation
 * bar hidden.
 *
 * Subclasses add their content to the content layout in one of the layout hooks (onLayoutCreated,
 * addContentView, onCreateContent, addContentLayout), each called once with it, and fill it after
 * binding in one of the init hooks (setupViews, initContent, initContentView), which setupContent
 * calls. A back press goes to onBackPressed.
 */
public abstract class ImmersiveDialogFragment extends BaseBottomFullDialogFragment {

    /**
     * Sheets get the app's events through their @Subscribe methods while they exist.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            // EventBus refuses a sheet that declares no @Subscribe method
        }
    }

    @Override
    protected void onLayoutCreated(LinearLayout layout) {
        super.onLayoutCreated(layout);
        addContentView(layout);
        onCreateContent(layout);
        addContentLayout(layout);
    }

    @Override
    public void setupContent(LinearLayout layout) {
        setupViews(layout);
        initContent(layout);
        initContentView(layout);
    }

    protected void addContentView(LinearLayout layout) {
    }

    protected void onCreateContent(LinearLayout layout) {
    }

    protected void addContentLayout(LinearLayout layout) {
    }

    public void setupViews(LinearLayout layout) {
    }

    public void initContent(LinearLayout layout) {
    }

    public void initContentView(LinearLayout layout) {
    }

    /**
     * True once content views sit in the content layout, so a layout hook called again adds no
     * copy; also true when there is no live host to build them for.
     */
    public boolean hasContentView() {
        return (contentLayout != null && contentLayout.getChildCount() > 0) || isHostFinishing();
    }

    public boolean shouldSkipContent() {
        return hasContentView();
    }

    public boolean isContentAdded() {
        return hasContentView();
    }

    public boolean isContentLoaded() {
        return hasContentView();
    }

    public boolean isUnavailable() {
        return hasContentView();
    }

    /**
     * Dismisses the dialog when it shows and is cancelable.
     *
     * @return whether the back press was handled
     */
    public boolean onBackPressed() {
        return isCancelable2() && super.dismissIfShowing();
    }

    @Override
    public boolean dismissIfShowing() {
        return onBackPressed();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        ImmersionBar.destroy(this);
    }
}
