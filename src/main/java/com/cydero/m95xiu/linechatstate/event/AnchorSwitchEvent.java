package com.cydero.m95xiu.linechatstate.event;

import com.cydero.m95xiu.linechatstate.LineChatCodes;

/**
 * Posted by AnchorQueue when its cursor moves to another anchor. It is the IntBox with value 1
 * that the dynamic overlay and the user info page subscribe to: both then read the new current
 * anchor from AnchorQueue.
 */
public class AnchorSwitchEvent extends LineChatCodes.IntBox {

    public AnchorSwitchEvent() {
        super(1);
    }
}
