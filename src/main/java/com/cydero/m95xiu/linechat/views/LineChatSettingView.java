/*
 * Declares the callbacks a settings screen implements for an MVVM view model: it receives setting
 * data, reports the line-chat switch state, shows the title and help dialogs, and reads or changes
 * the title text.
 */
package com.cydero.m95xiu.linechat.views;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;

public interface LineChatSettingView extends MvvmView {

    void onSettingDataChange(LineChatAnchorSettingResultBean.DataBean dataBean);//设置数据从server来

    void   lineChatViewStatus(boolean isOpen);//get open linechat switch status

    void showTitleDialog();

    void showHelpDialog();

    String getTitleContent();

    void titleChange(String content);

}
