/*
 * Two callbacks for the fun game view: one takes a PkMessage carrying an operation result, the
 * other a PkBattle event.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkMessage;

public interface FunGameView extends MvvmView {
    void onFungameOperationResult(PkMessage pkMessage);

    void onFunGameEvent(PkBattle battle);
}
