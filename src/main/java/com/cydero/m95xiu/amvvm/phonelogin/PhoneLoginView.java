/*
 * Phone-login screen contract: show or hide loading, and receive each resend-countdown value.
 */
package com.cydero.m95xiu.amvvm.phonelogin;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface PhoneLoginView extends MvvmView {

    void showLoading();

    void hideLoading();

    void onCountDown(int countDown);
}
