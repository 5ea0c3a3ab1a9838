/*
 * A ValueCallback2 over AnchorBean that also supplies a title name as a String.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.live2.bean.AnchorBean;

public interface TitledAnchorView extends ValueCallback2<AnchorBean> {

    String getTitleName();

}
