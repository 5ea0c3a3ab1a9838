/*
 * Single callback that asks the view to show a popup described by a PopupConfig.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.PopupConfig;

public interface PopupView extends MvvmView {
    void showPopup(PopupConfig config);
}
