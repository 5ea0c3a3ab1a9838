/*
 * Gives callers an OverlayPopup.OverlayListener that ignores attach, close and shown events. Since
 * the class is not final, a subclass can override only the callbacks it needs.
 */
package com.cydero.m95xiu.live2.manager.animation;

import android.view.View;
import android.view.WindowManager;

import com.cydero.m95xiu.live2.manager.OverlayPopup;

/**
 * OverlayListener 的空实现，各回调均不做处理
 */
public class EmptyViewListener implements OverlayPopup.OverlayListener {
    @Override
    public void onAttach(View view, WindowManager.LayoutParams lp) {}

    @Override
    public void onClose(View view) {}

    @Override
    public void onShown(View view, int i) {}
}
