/*
 * Keeps a socket session proxy whose session comes from LiveSocketFactory.createAnchorSocket,
 * built with the logged-in user's session id and uid and the proxy's roomId and callback. The
 * session is cast to ChatInviteListener and kept, so overChatCall and dealChatInvite are forwarded
 * to it. Calls made before createSession has run are dropped, because listener is still null.
 */
package com.cydero.m95xiu.linechat.invite;

import androidx.annotation.NonNull;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveSocketFactory;

public class ChatInviteConnector extends SocketSessionProxy {
    ChatInviteListener listener;

    public ChatInviteConnector(String host, int port) {
        super(host, port);
    }

    @Override
    protected @NonNull FilteredSocket createSession() {
        FilteredSocket filteredSocket = LiveSocketFactory.createAnchorSocket(
                UserManager.getInstance().getUser().getuSessionId(),
                "" + UserManager.getInstance().getUser().getuId(),
                roomId,
                callback);
        // The cast throws ClassCastException if the factory's session does not implement
        // ChatInviteListener.
        listener = (ChatInviteListener)filteredSocket.getSession();
        return filteredSocket;
    }


    public void overChatCall(int chatId, int overType) {
        if (listener != null) {
            listener.overChatCall(chatId, overType);
        }
    }

    public void dealChatInvite(int chatId, int status) {
        if (listener != null) {
            listener.dealChatInvite(chatId, status);
        }
    }

    /**
     * The network is back: a session that died meanwhile is connected again.
     */
    public void onNetworkConnected() {
        restartSession();
    }

}
