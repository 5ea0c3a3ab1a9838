/*
 * A ValueCallback2 over ActivityBean that also supplies a message id and can hide its empty view.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.app.messagelibs.d.b.ActivityBean;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;

public interface EmptyMsgView extends ValueCallback2<ActivityBean> {
    String getMsgId();
    void hideEmptyView();
}
