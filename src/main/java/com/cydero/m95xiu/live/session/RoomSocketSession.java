/*
 * Wraps a studio socket from LiveSocketFactory.createStudioSocket, always with session type 0.
 * After a successful connect it keeps the delegate as an AnchorSocketSender. Each public send
 * method passes its arguments to one AnchorSocketSender call. Each does nothing until connect()
 * has set roomSocket, so callers must connect first.
 */
package com.cydero.m95xiu.live.session;

import androidx.annotation.NonNull;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.socket.AnchorSocketSender;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveSocketFactory;

public class RoomSocketSession extends SocketSessionProxy {
    /**
     * Assigned only in connect(). When the base class clears delegate in closeWithState, this
     * reference stays in place, so sends keep reaching the previous sender afterward.
     */
    private AnchorSocketSender roomSocket;

    public RoomSocketSession(String roomId) {
        super(roomId, 0);
    }

    /**
     * Sends the roomId argument, which need not equal this session's roomId field.
     */
    public void sendWelcomeMessage(String roomId, String eventName, String jsonData) {
        if (roomSocket != null) {
            roomSocket.sendWelcomeMessage(roomId, eventName, jsonData);
        }
    }

    public void sendGiftEvent(int giftId) {
        if (roomSocket != null) {
            roomSocket.sendRoomLevel(giftId);
        }
    }

    public void sendRoomExit() {
        if (roomSocket != null) {
            roomSocket.sendUpdateAnniversary();
        }
    }

    @Override
    public boolean connect() {
        // If super.connect fails the readiness check, delegate may be null, so a failed connect
        // returns false before the instanceof check.
        boolean success = super.connect();
        if (!success) {
            return false;
        }

        if (delegate instanceof AnchorSocketSender) {
            roomSocket = (AnchorSocketSender) delegate;
        } else {
            // Reaching this branch leaves roomSocket unassigned, so connect throws rather than
            // returning true.
            throw new IllegalStateException("Session type is wrong!");
        }

        return success;
    }

    public void startRoomPlay() {
        if (roomSocket != null) {
            roomSocket.sendAnchorOnline();
        }
    }

    public void setRoomMode(int mode) {
        if (roomSocket != null) {
            roomSocket.sendAnchorChangePunish(mode);
        }
    }

    @NonNull
    @Override
    protected FilteredSocket createSession() {
        // Reads the current user's session id and user id each time a session is created. The user
        // id becomes a string by concatenation with "".
        return LiveSocketFactory.createStudioSocket(UserManager.getInstance().getUser().getuSessionId(),
                "" + UserManager.getInstance().getUser().getuId(), roomId, sessionType, callback);
    }

    public void stopRoomPlay() {
        if (roomSocket != null) {
            roomSocket.sendCloseAnchorPhone();
        }
    }

    public void setRoomVolume(int volume) {
        if (roomSocket != null) {
            roomSocket.sendCloseAnchor(volume);
        }
    }

    public void setRoomSize(int w, int h) {
        if (roomSocket != null) {
            roomSocket.sendSplitScreenPkDeal(w, h);
        }
    }

    public void requestRoomState2() {
        if (roomSocket != null) {
            roomSocket.sendForceOffPhoneLive();
        }
    }

    public void sendRoomPing(int status) {
        if (roomSocket != null) {
            roomSocket.sendPushStatus(status);
        }
    }
}
