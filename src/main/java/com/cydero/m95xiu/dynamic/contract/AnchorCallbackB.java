/*
 * Names an ErrorCallback over AnchorBean and declares nothing beyond that.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;

public interface AnchorCallbackB extends ErrorCallback<AnchorBean> {
}
