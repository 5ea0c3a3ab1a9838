/*
 * Combines LivePlayingView with the four empty Dynamic interfaces and adds paging: setPage moves
 * to a position, smoothly or not, and getCurPosition reads the current one.
 */
package com.cydero.m95xiu.linechat.views;

import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

public interface LineChatDynamicSubView extends LivePlayingView, DynamicBaseView
        , DynamicListView, DynamicPageView, DynamicPlayView {
    void setPage(int position, boolean smooth);

    int getCurPosition();

    //数据是否发生改变
    void notifySubDatasetChanged(boolean isDataChange);

    //点赞
    void onDynamicPraised(boolean isDataChange);
}
