/*
 * A ValueCallback2 over MessageChatListBean that can show or hide a tip and supplies a message id
 * string.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;

public interface MsgTipView extends ValueCallback2<MessageChatListBean> {

    void showTip();

    void hideTip();

    String getMsgId();

}
