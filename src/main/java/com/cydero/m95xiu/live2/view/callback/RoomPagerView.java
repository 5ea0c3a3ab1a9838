package com.cydero.m95xiu.live2.view.callback;

/**
 * Marker for a room that can be paged to the previous or next anchor; LiveRoomView extends it.
 */
public interface RoomPagerView {
}
