/*
 * Single callback delivering PK info together with the isPkv3 and mBaping flags and a float rate,
 * all in one call.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.PkInfo;

public interface BapingView extends MvvmView {
    void bapingChanged(PkInfo info, boolean isPkv3,
                       boolean mBaping, float rate);
}
