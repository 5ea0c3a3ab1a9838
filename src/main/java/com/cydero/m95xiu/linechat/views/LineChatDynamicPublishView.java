/*
 * Defines the callbacks a post-publishing screen receives on top of MvvmView. The picture and
 * video sets each get a data-changed refresh and a show/hide pair for their add button. getContent
 * returns the post text, and dataChange reports whether anything was edited. The two delete
 * dialogs receive the BaseQuickAdapter and the row position of the item they act on.
 */
package com.cydero.m95xiu.linechat.views;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydero.library.dobyfunction.base.MvvmView;

public interface LineChatDynamicPublishView extends MvvmView {

    //图片集数据发生改变
    void pictureNotifyDataSetChanged();

    //显示图片添加按钮
    void onShowPictureEmptyAdd();

    //隐藏图片添加按钮
    void onHidePictureEmptyAdd();

    //显示视频添加按钮
    void onShowVideoEmptyAdd();

    //隐藏视频添加按钮
    void onHideVideoEmptyAdd();

    //视频集数据发生改变
    void videoNotifyDataSetChanged();

    //发布数据是否发生改变
    void dataChange(boolean isChange);

    //获取发布内容信息
    String getContent();

    //显示表情页面
    void showExpressionViwe();

    //显示放弃对话框
    void showGiveUpDialog();

    //显示删除图片对话框
    void showDelPictureDialog(BaseQuickAdapter adapter, int position);

    //显示删除视频对话框
    void showDelVideoDialog(BaseQuickAdapter adapter, int position);

    //显示视频对话框
    void showVideoDialog();

}
