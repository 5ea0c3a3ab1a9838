/*
 * Combined contract for the player screen. It merges the room state, playback, room info and
 * player control callbacks, and it exposes the hosting fragment and its four panels. Identical
 * inherited signatures such as onRoomInfo collapse into one method, so an implementer writes each
 * method once.
 */
package com.cydero.m95xiu.pagecallback;

import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.m95xiu.avclip.panel.AvActionBar;
import com.cydero.m95xiu.avclip.panel.AvClipAnchorInfoHolder;
import com.cydero.m95xiu.avclip.panel.AvClipCommentHolder;
import com.cydero.m95xiu.avclip.panel.CommentInputPanel;

public interface PlayerView extends MvvmHost, RoomStateListener, PlaybackListener, RoomInfoListener,
        PlayerControlListener {
    BaseMVVMFragment getFragment();
    AvClipAnchorInfoHolder getSeatPanel();
    AvActionBar getPlayerPanel();
    CommentInputPanel getChatPanel();
    AvClipCommentHolder getBottomBar();
}
