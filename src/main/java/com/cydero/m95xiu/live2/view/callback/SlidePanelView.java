/*
 * MvvmView contract for a slide panel: open a personal dialog, open the panel with a gift flag,
 * and handle a chat item click.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;

public interface SlidePanelView extends MvvmView {
    void openPersionalDialog();
    void openSlideView(boolean openGift);
    void onItemClick(ChatItemInfo item);
}
