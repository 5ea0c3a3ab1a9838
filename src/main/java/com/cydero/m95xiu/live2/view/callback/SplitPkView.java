/*
 * Single callback that delivers a SplitPkPunishBean to the view.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;

public interface SplitPkView extends MvvmView {
    void onSplitPkPunish(SplitPkPunishBean bean);
}
