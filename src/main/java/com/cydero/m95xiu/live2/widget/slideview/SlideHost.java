/*
 * Lets SlideContentLayout open or close the host's sidebar, check its slide view, and reach its
 * chat and video views.
 */
package com.cydero.m95xiu.live2.widget.slideview;

import android.view.View;

import com.cydero.m95xiu.live2.widget.FastChatView;

/**
 * 可滑动view的宿主
 */
public interface SlideHost {
    /**
     * 隐藏侧边栏
     */
    void hideSidebar();
    boolean isSlideViewVisible();
    FastChatView getFastchatView();
    View getVideoView();
    void showSidebar();
}
