/*
 * Interface a player page implements to expose its video id and to receive room entry, play mode,
 * mute, dialog, screen, back and finish events.
 */
package com.cydero.m95xiu.pagecallback;

public interface PlayerControlListener {
    int getVideoId();
    void onEnterRoom();
    void onPlayModeChanged(boolean fromOrder, int roomId);
    void onMuteChanged(boolean muted);
    void onCloseSystemDialogs(String action);
    void onScreenStateChanged(boolean screenOn);
    void onBackPressed();
    void onPlayFinished();
}
