/*
 * Single callback, outside MvvmView, that hands the view a GameResultBean.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.m95xiu.live2.bean.GameResultBean;

public interface ResultView {
    void updateResult(GameResultBean bean);
}
