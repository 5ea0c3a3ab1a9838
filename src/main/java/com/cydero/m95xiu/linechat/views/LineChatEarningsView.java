/*
 * Binds ValueCallback2 to the earnings list item type, adds a hook that takes the income header
 * bean, and requires a date string through getDate.
 */
package com.cydero.m95xiu.linechat.views;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.linechat.bean.LineChatEarningsBean;

public interface LineChatEarningsView extends ValueCallback2<LineChatEarningsBean.DataBean.ListBean> {

    //添加头部数据
    void addHeadView(LineChatEarningsBean.DataBean.IncomeBean data);

    String getDate();

}
