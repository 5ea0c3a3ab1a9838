/*
 * Screen-side contract of the login flow: agreement check, login by type, loading dialogs, and
 * account-list and wrong-credential notices; LoginTypeActivity implements it.
 */
package com.cydero.m95xiu.amvvm.login;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.bean.AccountBean;

public interface LoginTypeView extends MvvmView {

    boolean isCheckAgreement();

    void loginByType(int index);

    void hideLoading();

    void showLoading();

    void onMyAccountListDeleted(AccountBean account, AccountBean tail);

    void onMyAccountListItemClick(AccountBean account);

    void accountOrPassIsWrong(boolean needThirdOrLocal, String telOrEmail);

}
