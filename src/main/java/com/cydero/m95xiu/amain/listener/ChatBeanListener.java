/*
 * Callback for a click on an anchor entry, receiving the clicked LineChatAnchorBean.
 */
package com.cydero.m95xiu.amain.listener;

import com.cydero.m95xiu.linechat.bean.LineChatAnchorBean;

public interface ChatBeanListener {
    void onChatBeanClick(LineChatAnchorBean chatAnchorBean);
}
