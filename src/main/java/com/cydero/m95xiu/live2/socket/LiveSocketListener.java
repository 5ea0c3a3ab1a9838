package com.cydero.m95xiu.live2.socket;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
public abstract class LiveSocketListener implements FilteredSocket.SocketListener {
    public LiveSocketListener(LiveViewModel vm) {}
}
