/*
 * Binds ValueCallback2 to the call-record DataBean type and declares nothing further.
 */
package com.cydero.m95xiu.linechat.views;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecordResultBean;

public interface LineChatCallRecordView extends ValueCallback2<LineChatCallRecordResultBean.DataBean> {

}
