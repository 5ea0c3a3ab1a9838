/*
 * Shows a send-gift guide for a view id with an image string, and dismisses it again.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface SendGiftGuideView extends MvvmView {
    void showSendGiftGuide(int viewId, String heardImg);

    void dismissSendGiftGuide();
}
