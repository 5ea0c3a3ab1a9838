/*
 * AppCompatActivity whose content is hosted in a SwipeBackLayout managed by SwipeBackHelper. The
 * layout is inflated in onCreate and attached in onPostCreate, so getSwipeBackLayout and
 * setSwipeBackEnable work only after onCreate has run.
 */
package com.welraro.android.sdk.swipebacklayout.app;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welraro.android.sdk.swipebacklayout.SwipeBackLayout;
import com.welraro.android.sdk.swipebacklayout.SwipeBackUtil;

/**
 * 滑动到指定位置就关闭界面的 Activity
 */
public class SwipeBackActivity extends AppCompatActivity implements SwipeBackable {

    private SwipeBackHelper swipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.initSwipeBackLayout();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after a subclass's onCreate, so content set there already exists when
        // the layout is attached.
        swipeBackHelper.attachSwipeBackLayout();
    }

    @Override
    public <T extends View> T findViewById(int resId) {
        T t = super.findViewById(resId);
        // Views not found in the window are looked up in the swipe layout; the null check covers
        // calls made before onCreate has created the helper.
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
     * convertActivityToTranslucent runs before scrolling, as the edge-touch listener does for a finger drag.
     */
    @Override
    public void scrollToFinishActivity() {
        SwipeBackUtil.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void startDragging() {

    }

    @Override
    public void endDragging() {

    }
}
