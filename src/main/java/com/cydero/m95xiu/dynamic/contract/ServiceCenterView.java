/*
 * Names a ValueCallback2 over the nested SericeCenterBean type and declares nothing further.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.bean.SericeCenterResultBean;

public interface ServiceCenterView extends ValueCallback2<SericeCenterResultBean.SericeCenterBean> {

}
