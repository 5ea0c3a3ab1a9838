/*
 * Contract for activities that can be closed by swiping: access to the SwipeBackLayout, a gesture
 * switch, a programmatic finish, and listener and drag hooks.
 */
package com.welraro.android.sdk.swipebacklayout.app;

import com.welraro.android.sdk.swipebacklayout.SwipeBackLayout;

public interface SwipeBackable {

    void addSwipeListener();

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /**
     * 滑动到指定位置就关闭界面
     */
    void scrollToFinishActivity();

    void startDragging();

    void endDragging();

}
