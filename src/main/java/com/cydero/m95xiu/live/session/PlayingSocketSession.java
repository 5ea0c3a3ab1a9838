/*
 * Opens a room socket through LiveSocketFactory.createBaseSocket, adding a line id and source type
 * to the base proxy's room id and session type. After each connect it keeps a typed view of the
 * delegate so that two status queries can be asked of it.
 */
package com.cydero.m95xiu.live.session;

import androidx.annotation.NonNull;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LivePlayingWebSocketSession;
import com.cydero.m95xiu.live2.socket.LiveSocketFactory;

public class PlayingSocketSession extends SocketSessionProxy {
    /**
     * Set only by connect(). Both queries below return false while it is null.
     */
    protected LivePlayingWebSocketSession playingSocket;
    protected int lineId;
    protected int sourceType;

    public PlayingSocketSession(String roomId, int sessionType, int lineId, int sourceType) {
        super(roomId, sessionType);

        this.lineId = lineId;
        this.sourceType = sourceType;
    }

    @Override
    public boolean connect() {
        boolean success = super.connect();
        // The cast runs even when super.connect() returned false. A null delegate casts to null,
        // and a delegate of another type throws ClassCastException.
        playingSocket = (LivePlayingWebSocketSession) delegate;

        return success;
    }

    public boolean isStreamReady() {
        return playingSocket != null && playingSocket.requestMultiSplitScreenPkData();
    }

    public boolean isStreamPaused() {
        return playingSocket != null && playingSocket.requestTalentRoomList();
    }

    @NonNull
    @Override
    protected FilteredSocket createSession() {
        return LiveSocketFactory.createBaseSocket(UserManager.getInstance().getUser().getuSessionId(), "" +
                        UserManager.getInstance().getUser().getuId(), roomId, sessionType, lineId, sourceType,
                callback);
    }
}
