/*
 * Declares no methods of its own, so implementing it only adds the MvvmView type.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface NoOpView extends MvvmView {
}
