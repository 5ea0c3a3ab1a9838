/*
 * Callbacks the phone-signup view model uses to show loading, countdown ticks and image-code check
 * results.
 */
package com.cydero.m95xiu.amvvm.signupbyphone;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface SignupByPhoneView extends MvvmView{
    public void showLoading();

    public void hideLoading();

    public void onCountDown(int countDown);

    public void onCheckYZMResult(boolean flag);
}
