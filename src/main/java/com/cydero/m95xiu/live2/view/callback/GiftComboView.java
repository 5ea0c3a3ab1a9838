/*
 * MvvmView contract with three no-argument calls: show the combo text, and show or hide the gift
 * combo.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface GiftComboView extends MvvmView {
    void showComboText();
    void showGiftCombo();
    void hideGiftCombo();
}
