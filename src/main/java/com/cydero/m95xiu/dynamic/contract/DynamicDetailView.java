/*
 * An MvvmView whose only added duty is to refresh itself through updateView.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface DynamicDetailView extends MvvmView {
	void updateView();
}
