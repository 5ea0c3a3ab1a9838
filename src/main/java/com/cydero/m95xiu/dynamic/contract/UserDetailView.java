/*
 * An ErrorCallback over OwnedBubbleBean that is handed the bean on follow-state changes and user
 * updates, and shows a user menu from it plus a ChatBubbleBean and a LayeredDrawable.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.widget.LayeredDrawable;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.OwnedBubbleBean;

public interface UserDetailView extends ErrorCallback<OwnedBubbleBean> {

    void onFollowStateChanged(OwnedBubbleBean bean);

    void onUserUpdated(OwnedBubbleBean bean);

    void showUserMenu(OwnedBubbleBean bean,
                      ChatBubbleBean bubbleBean,
                      LayeredDrawable menuItems);
}
