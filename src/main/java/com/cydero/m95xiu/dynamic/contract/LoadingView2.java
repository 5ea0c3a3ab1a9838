/*
 * An MvvmView that shows and hides loading and receives integer countdown values.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface LoadingView2 extends MvvmView {

    void showLoading();

    void hideLoading();

    void onCountDown(int count);
}
