/*
 * An ErrorCallback over DynamicBean that also supplies a uid as a String.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.bean.DynamicBean;

public interface UidView extends ErrorCallback<DynamicBean> {

    String getUid();

}
