package com.cydero.m95xiu.linechat.views;

import com.cydero.library.dobyfunction.base.list.BaseListView;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecord4AnchorResultBean;

/**
 * List view contract whose items are anchor call record entries.
 */
public interface LineChatCallRecordAnchorView extends BaseListView<LineChatCallRecord4AnchorResultBean.DataBean.ListBean> {

}
