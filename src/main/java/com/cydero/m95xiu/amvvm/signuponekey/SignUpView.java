/*
 * Host contract for the one-key sign-up view model, which calls it to deliver the temporary user
 * id and to read the agreement checkbox.
 */
package com.cydero.m95xiu.amvvm.signuponekey;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface SignUpView extends MvvmView {
    void onAsynGeneredUserId(String tempUserId);

    boolean isCheck();

    void showLoading();

    void hideLoading();

}
