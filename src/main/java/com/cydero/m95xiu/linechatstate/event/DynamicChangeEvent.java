package com.cydero.m95xiu.linechatstate.event;

import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechatstate.LineChatCodes;

/**
 * Posted by DynamicFeed when the current dynamic changes. It is the LineChatHolder that the
 * dynamic overlay and comment features subscribe to; the dynamic may be null.
 */
public class DynamicChangeEvent extends LineChatCodes.LineChatHolder {

    public DynamicChangeEvent(LineChatDynamicBean bean) {
        super(bean);
    }
}
