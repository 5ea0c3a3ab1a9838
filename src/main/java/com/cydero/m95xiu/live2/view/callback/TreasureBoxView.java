/*
 * MvvmView contract with a single callback that receives a TreasureBox.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.TreasureBox;

public interface TreasureBoxView extends MvvmView {
    void onTreasureBox(TreasureBox treasureBox);
}
