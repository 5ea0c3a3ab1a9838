/*
 * An ErrorCallback over DynamicBean that also reports how many items it holds.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.bean.DynamicBean;

public interface FansListView extends ErrorCallback<DynamicBean> {
    int getItemCount();
}
