/*
 * An ErrorCallback over MessageMainBean that also reports an int position, the same shape as
 * PositionedItemView.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;

public interface PositionedItemPresenter extends ErrorCallback<MessageMainBean> {
    int getPosition();
}
