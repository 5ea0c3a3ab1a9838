package com.cydero.m95xiu.live2.view.callback;

/**
 * Marker for a room view that can jump to another room; LivePlayingView extends it.
 */
public interface RoomJumper {
}
