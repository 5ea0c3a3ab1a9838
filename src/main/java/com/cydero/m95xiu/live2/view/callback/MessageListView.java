/*
 * Host-side contract for a message list, extending MvvmHost: it exposes its adapter as an
 * InputPresenter and takes refresh, index, pause, visibility animation and broadcast hint calls.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.m95xiu.input.InputPresenter;

public interface MessageListView extends MvvmHost {

    InputPresenter getAdapter();

    void refreshList();

    void setCurrentIndex(int position);

    void setVisibleAnim(int i, int i2, Object o, long l);

    void setPaused(boolean flag);

    void updateBroadcastHint();
}
