/*
 * Single callback that passes a PkInfos object to the view.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.PkInfos;

public interface PkInfoView extends MvvmView {
    void setLivePkInfos(PkInfos object);
}
