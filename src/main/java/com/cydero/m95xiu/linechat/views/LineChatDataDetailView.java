/*
 * Defines a profile-detail view on top of MvvmView. Nine getters each return the current value of
 * one profile field as a String, such as nickname, age or height. onSettingDataChange passes a
 * LineChatDataDetail into the view.
 */
package com.cydero.m95xiu.linechat.views;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.linechat.bean.LineChatDataDetail;

public interface LineChatDataDetailView extends MvvmView {

    /**
     * 获取nickname
     */
    String getNickName();

    /**
     * 获取age
     */
    String getAge();


    /**
     * 获取sex
     */
    String getSex();


    /**
     * 获取profession
     */
    String getProfession();


    /**
     * 获取attr
     */
    String getAttr();


    /**
     * 获取talent
     */
    String getTalent();


    /**
     * 获取declaration
     */
    String getDeclaration();

    /**
     * 获取height
     */
    String getHeight();


    /**
     * 获取weight
     */
    String getWeight();

    //设置数据发生改变
    void onSettingDataChange(LineChatDataDetail dataDetail);

}
