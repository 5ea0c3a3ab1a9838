/*
 * Single callback that hands the implementing view one LiveActiviteBean through
 * changeBottomActionVisibleStage.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.user.bean.ActiviteJSON;

public interface BottomActionView extends MvvmView {
    void changeBottomActionVisibleStage(ActiviteJSON.LiveActiviteBean activiteBean);
}
