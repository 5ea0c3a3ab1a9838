/*
 * Router-provided factory that builds a LiveSocketSession from a socket client, token and user ID.
 */
package com.cydero.m95xiu.live2.socket;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.welraro.android.sdk.socket.SocketClient;

public interface ISocketSessionProvider extends IProvider {
    LiveSocketSession createSession(SocketClient socketClient,String token, String userId);
}
