/*
 * Drives the account-and-password login panel that lives in a ViewStub on LoginActivityV2. Once
 * the stub inflates, initViews prefills the account field from the saved accounts or from the view
 * model's selected account. Every edit in either field pushes the trimmed values to the
 * LoginViewModle shared with the activity and decides again whether the login button is enabled.
 * Clicks submit the credentials, toggle a drop-down of saved accounts, or route to other screens,
 * and results come back through the LoginTypeView callbacks for loading state, error text and
 * account-list events.
 */
package com.cydero.m95xiu.amvvm.login.feature;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.b;
import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.MyAccountsActivity;
import com.cydero.m95xiu.adapter.MyPopupListAdapterV2;
import com.cydero.m95xiu.amvvm.login.LoginActivityV2;
import com.cydero.m95xiu.amvvm.login.LoginTypeView;
import com.cydero.m95xiu.amvvm.login.LoginViewModle;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.AccountBean;
import com.cydero.m95xiu.listener.TextChangeListener;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

public class LoginFeature extends LoginFeatureBase<ViewDataBinding> implements LoginTypeView, View.OnClickListener, TextChangeListener {

    @BindView(R.id.et_account)
    ClearableEditText etAccount;
    @BindView(R.id.btn_account_more)
    ImageButton btnAccountMore;
    @BindView(R.id.et_password)
    PasswordEditText etPassword;
    @BindView(R.id.btn_login)
    LoadingButtonView btnLogin;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Created on the first open in showAccountPopup and reused afterwards, so its list holds the
     * accounts read at that first open.
     */
    private DobyPopupWindow accountPopup;
    /**
     * Taken from the activity in the constructor, so this panel and the activity work on the same
     * view model object.
     */
    private LoginViewModle loginViewModel;

    public LoginFeature(@NonNull LoginActivityV2 activity, ViewDataBinding dataBinding, ViewStub viewStub) {
        super(activity, dataBinding, viewStub);
        loginViewModel = activity.vm();
    }

    @Override
    public void hide() {
        // mParent is null until the stub has inflated, and then there is nothing to hide. The
        // listener sets GONE only when the animation ends, so the panel stays visible while it
        // runs.
        if (mParent != null) {
            b.z(mParent, 0, -1, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    mParent.setVisibility(View.GONE);
                }
            }, false);
        }
    }

    @Override
    public void showAnimated() {
        // Tracks the tab switch, then calls init() before the mParent check, because mParent stays
        // null until the layout stub has inflated.
        StatisticsHelper.trackEvent(LokApp.app(), "u_switch__tab_login");
        init();
        if (mParent != null) {
            b.v(mParent, -1, 0, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                    // The panel becomes VISIBLE in onAnimationStart, mirroring hide(), which sets
                    // GONE only at the end.
                    mParent.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                }
            }, false);
        }
    }

    @Override
    protected void initViews(ViewDataBinding dataBinding) {
        super.initViews(dataBinding);
        // Both fields report edits to onTextChange, which keeps the view model and the login
        // button in step with the typed text.
        etAccount.setTextChangeListener(this);
        etPassword.setTextChangeListener(this);

        AccountBean first = MyAccountsActivity.getFirstSPExcludeOther();
        // The more button is shown only when a first saved account exists.
        btnAccountMore.setVisibility(first == null ? View.GONE : View.VISIBLE);
        if (first != null) {
            // Example: a saved account "abc" gives length 3, so the field shows "abc" with the
            // cursor after the "c". A null or empty account gives 0, and the field is set to ""
            // with no selection.
            int nameLen = TextUtils.isEmpty(first.account) ? 0 : first.account.length();
            int defNameLen = nameLen > 0 ? nameLen : 0;
            etAccount.getEditText().setText(defNameLen > 0 ? first.account : "");
            if (defNameLen > 0)
                etAccount.getEditText().setSelection(defNameLen);
            vm();
        }
        // Applied after the saved-account prefill, so a non-empty account selected in the view
        // model replaces it.
        if (!TextUtils.isEmpty(loginViewModel.getSelectedAccount())) {
            etAccount.getEditText().setText(loginViewModel.getSelectedAccount());
        }
        // The button starts disabled after all the prefill steps, and only onTextChange enables
        // it.
        btnLogin.setEnabled(false);
    }

    /**
     * 是否同意服务条款
     */
    @Override
    public boolean isCheckAgreement() {

        // Always returns true; no checkbox state is read.
        return true;
    }

    @Override
    public Intent getIntent() {
        // Null when the feature has no activity.
        return mActivity != null ? mActivity.getIntent() : null;
    }

    @OnClick({R.id.btn_account_more, R.id.btn_login, R.id.btn_forgot, R.id.btn_login_sms, R.id.btn_account})
    @Override
    public void onClick(View v) {
        // One handler serves all five ids bound in LoginFeature_ViewBinding, and the view id picks
        // exactly one branch.
        int id = v.getId();
        if (id == R.id.btn_account_more) {
            // The more button toggles the popup. A second tap dismisses an open popup, and its
            // dismiss listener then clears the button's selected state.
            if (accountPopup != null && accountPopup.isShowing()) {
                accountPopup.dismiss();
            } else {
                btnAccountMore.setSelected(true);
                showAccountPopup();
            }

        } else if (id == R.id.btn_login) {
            LoginStats.trackSimpleEvent("u_reg__welcome_reg_one_key", "action", "page_click_login");
            // Sends the field text untrimmed, while onTextChange trims before storing and
            // checking.
            loginViewModel.loginWithAccount(etAccount.getEditText().getText().toString(), etPassword.getEditText().getText().toString());
        } else if (id == R.id.btn_forgot) {
            loginViewModel.openForgetPassword();
        } else if (id == R.id.btn_account) {
            RouteFactory.myAccountsActivity(v.getContext()).navigate();
        } else if (id == R.id.btn_login_sms) {
            StatisticsHelper.trackEvent(LokApp.app(), "u_click__login_sms");
            RouteFactory.phoneLoginActivity(v.getContext()).navigate();
        }

    }

    /**
     * Builds the saved-account popup on first use and shows it below the more button.
     */
    private void showAccountPopup() {
        if (accountPopup == null) {
            View view = android.view.LayoutInflater.from(getContext()).inflate(R.layout.mine_more_account_pop,
                    null);
            view.setPadding(0, 0, 0, 0);
            ListView popupList = (ListView) view.findViewById(R.id.lv_pop);
            // 加载数据
            MyPopupListAdapterV2 myPopupAdapter = new MyPopupListAdapterV2(getContext(), MyAccountsActivity.getSP2Datas());
            myPopupAdapter.setListener(loginViewModel);
            popupList.setAdapter(myPopupAdapter);

            // The cast requires lv_pop's layout params to be FrameLayout params; any other type
            // throws ClassCastException.
            FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) popupList.getLayoutParams();
            llp.setMargins(SizeUtils.dp2px(29), 0, SizeUtils.dp2px(29), 0);
            popupList.setLayoutParams(llp);

            // Full width and 212 dp tall.
            accountPopup = new DobyPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(212));
            accountPopup.setFocusable(true);
            accountPopup.setOutsideTouchable(true);
            // The transparent background, together with focusable and outside-touchable, lets a
            // touch outside the popup dismiss it.
            accountPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            accountPopup.getContentView().setClickable(true);
            accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Resets the selected state set in onClick, whichever way the popup closes.
                    btnAccountMore.setSelected(false);
                }
            });
            accountPopup.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    // Back dismisses an open popup and consumes the key. Any other key, or back
                    // with the popup closed, is passed on.
                    if (i == KeyEvent.KEYCODE_BACK) {
                        if (accountPopup != null && accountPopup.isShowing()) {
                            accountPopup.dismiss();
                            return true;
                        }
                        return false;
                    } else {
                        return false;
                    }
                }
            });
        }
        // The soft keyboard is hidden first, and the drop-down is shown 100 ms later, anchored
        // under the more button with no offset.
        KeyboardHelper.hideSoftInput(mActivity);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                accountPopup.showAsDropDown(btnAccountMore, 0, 0);
            }
        }, 100);
    }

    @Override
    public void showLoading() {
        // The null check is needed because btnLogin is bound only after inflation and is set to
        // null by unbind.
        if (btnLogin != null) {
            btnLogin.startLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (btnLogin != null) {
            btnLogin.stopLoading();
        }
    }

    @Override
    public void onTextChange() {
        // Example: "  bob " becomes "bob" before it reaches the view model and the enable check.
        String userName = etAccount.getEditText().getText().toString().trim();
        String pwd = etPassword.getEditText().getText().toString().trim();

        loginViewModel.setAccount(userName);
        loginViewModel.setPassword(pwd);
        btnLogin.setEnabled(loginViewModel.areCredentialsPresent(userName, pwd));

        // Any edit hides an error shown earlier by accountOrPassIsWrong.
        tvTips.setVisibility(View.INVISIBLE);
    }

    @Override
    public void accountOrPassIsWrong(boolean b, String message) {
        // When b is true, message is shown in the tips view. When b is false, the view is only
        // made invisible and its old text is kept.
        if (!b) {
            tvTips.setVisibility(View.INVISIBLE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(message);
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Errors from removing the listeners are printed and swallowed, so clear() always
        // completes after super.clear().
        try {
            if (etAccount != null) {
                etAccount.removeTextChangeListener();
            }
            if (etPassword != null) {
                etPassword.removeTextChangeListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVisibleAnim(int visible, int anim) {
        super.setVisibleAnim(visible, anim);
    }

    @Override
    public void onMyAccountListItemClick(AccountBean accountBean) {
        // Fills the field with the picked account, puts the cursor at its end and closes the
        // popup.
        etAccount.getEditText().setText(accountBean.account);
        etAccount.getEditText().setSelection(accountBean.account.length());
        if (accountPopup != null && accountPopup.isShowing()) {
            accountPopup.dismiss();
        }
    }

    @Override
    public void onMyAccountListDeleted(AccountBean deletedBean, AccountBean first) {
        // When first is non-null it refills the account field and keeps the more button. When
        // first is null, the button is hidden and any open popup is closed.
        if (first != null) {
            btnAccountMore.setVisibility(View.VISIBLE);
            etAccount.getEditText().setText(first.account);
            etAccount.getEditText().setSelection(first.account.length());
        } else {
            btnAccountMore.setVisibility(View.GONE);
            if (accountPopup != null && accountPopup.isShowing()) {
                accountPopup.dismiss();
            }
        }
        // If the deleted account's uid matches the logged-in user's, that user is logged out and a
        // notice is shown. When the main activity exists, its live view is passed to its onClick
        // as if it had been tapped.
        if (deletedBean != null && deletedBean.uid == UserManager.getInstance().getUser().getuId()) {
            UserManager.getInstance().logoutAndNotify(this.getContext());
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_cancel_user));
            if (LokApp.app().getXiuMainActivity() != null) {
                View view = LokApp.app().getXiuMainActivity().getIv_live();
                if (view != null) {
                    LokApp.app().getXiuMainActivity().onClick(view);
                }
            }
        }
    }

    @Override
    public void loginByType(int type) {
        // The request is forwarded to the activity only if it implements LoginTypeView; otherwise
        // the call does nothing.
        if (mActivity instanceof LoginTypeView) {
            ((LoginTypeView)mActivity).loginByType(type);
        }
    }
}
