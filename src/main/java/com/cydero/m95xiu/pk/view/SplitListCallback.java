/*
 * Lets a view show or hide the split PK console and receive anchor lists for history,
 * recommendations and search results.
 */
package com.cydero.m95xiu.pk.view;

import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.util.List;

public interface SplitListCallback {
    void showSplitConsole(boolean show);
    void onSplitHistoryList(List<AnchorBean> list);
    void onSplitCommendList(List<AnchorBean> list);
    void onSplitSearchList(List<AnchorBean> list);
}
