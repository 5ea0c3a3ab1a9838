/*
 * Declares a ValueCallback2 over CommentBean plus view hooks for comment input and sending, a
 * DynamicBean title, an empty state, hint reset and deletion by list position.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.play.model.CommentBean;
import com.cydero.m95xiu.live2.widget.InputView;

import java.util.List;

public interface CommentView2 extends ValueCallback2<CommentBean> {

    InputView getInputView();

    void onSentComment();

    void addDynamicTitle(DynamicBean bean);

    void addEmptyView(List<CommentBean> list);

    void resetInputHint();

    void showDeleteDialog(int position);
}
