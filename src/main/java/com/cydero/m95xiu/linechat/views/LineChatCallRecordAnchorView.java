/*
 * Binds ValueCallback2 to the anchor call-record list item type and adds no methods of its own.
 */
package com.cydero.m95xiu.linechat.views;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecord4AnchorResultBean;

public interface LineChatCallRecordAnchorView extends ValueCallback2<LineChatCallRecord4AnchorResultBean.DataBean.ListBean> {

}
