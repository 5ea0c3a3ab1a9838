package com.cydero.m95xiu.linechat.views;

import com.cydero.library.dobyfunction.base.list.BaseListView;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecordResultBean;

/**
 * List view contract whose items are call record data entries.
 */
public interface LineChatCallRecordView extends BaseListView<LineChatCallRecordResultBean.DataBean> {

}
