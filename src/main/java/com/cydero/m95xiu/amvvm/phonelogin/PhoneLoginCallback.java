/*
 * Host contract that adds a loginOut call to MvvmView.
 */
package com.cydero.m95xiu.amvvm.phonelogin;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface PhoneLoginCallback extends MvvmView {

    void loginOut();
}
