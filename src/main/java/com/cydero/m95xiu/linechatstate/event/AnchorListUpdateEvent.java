package com.cydero.m95xiu.linechatstate.event;

/**
 * Posted by AnchorQueue after a further page of anchors has been appended to its list. It carries
 * no data; listeners read the list from AnchorQueue.
 */
public class AnchorListUpdateEvent {
}
