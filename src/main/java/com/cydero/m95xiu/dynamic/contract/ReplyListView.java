/*
 * Names a ValueCallback2 over CityBean with no members of its own.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.bean.CityBean;

public interface ReplyListView extends ValueCallback2<CityBean> {
}
