package com.cydero.m95xiu.linechatstate.event;

import com.cydero.m95xiu.linechatstate.LineChatCodes;

/**
 * Posted by DynamicFeed after a page of dynamics was loaded. type is 3 for a first page and 4 for
 * an appended one; flag is true for a first page, which subscribers of TypedFlag take as "the data
 * set was replaced".
 */
public class DynamicLoadEvent extends LineChatCodes.TypedFlag {

    public DynamicLoadEvent(int type, boolean isEmpty) {
        super(type, isEmpty);
    }
}
