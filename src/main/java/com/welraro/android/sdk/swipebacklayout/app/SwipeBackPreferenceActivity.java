/*
 * PreferenceActivity counterpart of SwipeBackActivity with the same SwipeBackHelper lifecycle:
 * inflate in onCreate, attach in onPostCreate, and fall back to the swipe layout in findViewById.
 */
package com.welraro.android.sdk.swipebacklayout.app;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

import com.welraro.android.sdk.swipebacklayout.SwipeBackLayout;

public class SwipeBackPreferenceActivity extends PreferenceActivity implements SwipeBackable {

    private SwipeBackHelper swipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackHelper(this);
        // Before this runs, getSwipeBackLayout and setSwipeBackEnable throw NullPointerException
        // because the helper does not exist yet.
        swipeBackHelper.initSwipeBackLayout();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after the subclass's onCreate lets preferences or content set there be in
        // place first.
        swipeBackHelper.attachSwipeBackLayout();
    }

    @Override
    public <T extends View> T findViewById(int resId) {
        T t = super.findViewById(resId);
        // Used when the view is not in the window, such as one inside the swipe layout; returns
        // null if neither has it.
        if (t == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewById(resId);
        }
        return t;
    }

    @Override
    public void addSwipeListener() {

    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    /**
     * Scrolls directly without calling SwipeBackUtil.convertActivityToTranslucent first.
     */
    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void startDragging() {

    }

    @Override
    public void endDragging() {

    }

}
