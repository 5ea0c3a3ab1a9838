/*
 * Shows the accounts saved on the device as a list and lets the user switch to one, add one or
 * delete one. The list lives in the static accountList. getSP2Datas reloads it from preferences,
 * setCurrentUser moves the logged-in user to its front, and saveMyDatas writes it back, so each
 * screen event goes through reload, update, save. Tapping a row logs out silently and logs in
 * again with that row's stored uid and session id through WelcomeSession. Its callback posts to
 * handler, which either opens the login screen or records the new user, posts event 785 and closes
 * the screen. Edit mode swaps the row click listener for the adapter's delete mode.
 */
package com.cydero.m95xiu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.R2;
import com.google.gson.reflect.TypeToken;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.HttpClient.RequestParams;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.adapter.AccountsAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.AccountBean;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LoadingDialogs;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.view.NestedListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/95xiu/activity/myAccounts", name = "账户编辑")
public class MyAccountsActivity extends BaseActivity implements AccountsAdapter.AccountDeleteListener, AdapterView.OnItemClickListener, TitleBarView.OnTitleBarClickListener {

    /**
     * First argument given to PrefsUtils, together with the key "json", whenever the saved list is
     * read or written.
     */
    public static final String SETTING_NAME = "accounts";
    /**
     * Extra key that carries the chosen account name to the login screen when the switch callback
     * reports state 2.
     */
    public static final String SELECT_ACCOUNT = "selectAccount";
    /**
     * Right title-bar text while editing; toggleEditMode compares the current text against this
     * and editLabel to decide which way to switch.
     */
    public static final String EDIT_OK = "完成";

    @BindView(R2.id.prt_list)
    NestedListView prtList;

    /**
     * Shared by every instance and by the static helpers. getSP2Datas can replace this reference
     * with a freshly parsed list, so callers pass it to the adapter again with setAccounts
     * afterwards, as onCreate, onResume and onEventLoginSuccess do.
     */
    private static LinkedList<AccountBean> accountList = new LinkedList<AccountBean>();
    private AccountsAdapter accountsAdapter;
    /**
     * Replaced in onCreate by the change_account_edit string, the same resource setTitleBar shows,
     * so the first edit tap matches in toggleEditMode.
     */
    private String editLabel = "编辑";

    /**
     * Static flag that mirrors edit mode; toggleEditMode is the only code here that sets it.
     */
    public static boolean IS_EDITING = false;

    @SuppressLint("HandlerLeak")
    private SafeHandler handler = new SafeHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Row taps were turned off in onItemClick to block a second switch while one is
            // running; every message turns them back on.
            prtList.setOnItemClickListener(MyAccountsActivity.this);
            switch (msg.what) {
                case 1:
                    // State 2 sends the user to the login screen with the chosen account name.
                    // Every other value takes the other branch: onItemClick passes 1 through and
                    // maps any other state to 0.
                    if (msg.arg1 == 2) {
                        LogUtils.logWarnWithTag("acct", "登录成功后的回调++++++" + msg.arg1);
                        ToolManager.getInstance().clearUserTools();
                        // Uses the same request code 20160 as addAccount.
                        RouteFactory.loginActivity(MyAccountsActivity.this).withString(SELECT_ACCOUNT, pendingAccount)
                        .navigationForResult(20160);
                    } else {
                        // onEventLoginSuccess reacts to this same code 785.
                        EventBus.getDefault().post(new Event.CodeEvent(785));
                        setCurrentUser();
                        if (accountsAdapter != null) {
                            accountsAdapter.notifyDataSetChanged();
                        }
                        // Finishing goes through message 4, so it runs after this message has been
                        // fully handled.
                        finishLater();
                    }
                    // Both branches dismiss the loading dialog 100 ms later. onDestroy also
                    // dismisses it and clears queued messages, so finishing first does not leave
                    // the dialog up.
                    handler.sendEmptyMessageDelayed(3, 100);
                    break;
                case 3:
                    LoadingDialogs.dismissLoading(MyAccountsActivity.this);
                    break;
                case 4:
                    finish();
                    break;
            }
            return false;
        }
    });

    /**
     * Reads the right title text to choose the direction. editLabel switches to EDIT_OK with
     * delete mode on and row taps off; EDIT_OK switches back. Any other text changes nothing but
     * still refreshes the list.
     */
    private void toggleEditMode() {
        if(titleBarView!=null){
            if (titleBarView.getRightText().trim().equals(editLabel)) {
                titleBarView.setRightText(EDIT_OK);
                accountsAdapter.setDeleteMode(true);
                IS_EDITING = true;
                prtList.setOnItemClickListener(null);
            } else if (titleBarView.getRightText().trim().equals(EDIT_OK)) {
                titleBarView.setRightText(editLabel);
                accountsAdapter.setDeleteMode(false);
                IS_EDITING = false;
                prtList.setOnItemClickListener(this);
            }
            accountsAdapter.notifyDataSetChanged();
        }
    }

    private void finishLater() {
        handler.sendEmptyMessage(4);
    }

    @OnClick(R2.id.tv_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                addAccount();
                break;
        }
    }

    /**
     * Stops at 10 saved accounts, the same cap setCurrentUser keeps by dropping the last entry;
     * otherwise opens the login screen for a new account.
     */
    private void addAccount() {
        if (accountList.size() == 10) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_add_user_limit));
            return;
        }
        RouteFactory.loginActivity(this).navigationForResult(20160);
    }

    private void showLoadingDialog() {
        LoadingDialogs.showLoading(this);
    }

    /**
     * Parses the stored JSON into accountList only when a non-empty string is stored; otherwise
     * the current list stays. If removing duplicates changed the list, it is saved again so the
     * stored copy matches. Returns the static list itself.
     */
    public static LinkedList<AccountBean> getSP2Datas() {
        String data = PrefsUtils.getString2(SETTING_NAME, "json", "");
        if (!TextUtils.isEmpty(data)) {
            accountList = JsonUtils.fromJson(data, new TypeToken<LinkedList<AccountBean>>() {});
            LogUtils.logWarnWithTag("acct", "保存的数据" + data.length());
        }
        if (LiveUtils.removeDuplicates(accountList)) {
            saveMyDatas();
        }
        return accountList;
    }

    /**
     * Scans in stored order, which setCurrentUser keeps as newest login first. Returns the first
     * non-empty entry whose isOther is false, or null when none qualifies.
     */
    public static AccountBean getFirstSPExcludeOther(){
        LinkedList<AccountBean> list = getSP2Datas();
        if(ObjectUtils.isNotEmpty(list)){
            for(int i=0;i<list.size();i++){
                AccountBean accountBean = list.get(i);
                if(ObjectUtils.isNotEmpty(accountBean)&&!accountBean.isOther){
                    return accountBean;
                }
            }
        }
        return null;
    }

    /**
     * Removes duplicates before serializing. When toJson returns null nothing is written, so the
     * previously stored value stays.
     */
    public static void saveMyDatas() {
        LiveUtils.removeDuplicates(accountList);
        String currentDatas = JsonUtils.toJson(accountList);
        if (currentDatas != null) {
            PrefsUtils.putString(SETTING_NAME, "json", currentDatas);
        }
        LogUtils.logWarnWithTag("acct", "要保持的数据========" + (currentDatas == null ? 0 : currentDatas.length()));
    }

    /**
     * Register types 2, 3, 5, 6, 7 and 8 mark the user as coming from another platform. With no
     * user, nothing is recorded and nothing is saved.
     */
    public static void setCurrentUser() {
        BaseUser user = UserManager.getInstance().getUser();
        if (user != null) {
            int type = user.getuRegisterType();
            boolean otherPlatform = type == 5 ||
                    type == 6 ||
                    type == 7 ||
                    type == 8 || type == 2
                    || type == 3;
            setCurrentUser(otherPlatform);
        }
    }

    /**
     * A user is added only with a nonzero uid and a non-empty session id. Otherwise every saved
     * entry is only deselected, and the list is saved in both cases.
     */
    public static void setCurrentUser(boolean isOther) {
        BaseUser user = UserManager.getInstance().getUser();
        if (user != null && user.getuId() != 0
                && user.getuSessionId() != null
                && !user.getuSessionId().isEmpty()) {
            AccountBean am = new AccountBean(user.getuId(),
                    user.getuSessionId(), user.getuNickName(),
                    user.getuName(), user.getuAvatarUrl(),
                    true, isOther);
            // Entries with the new uid are collected during the loop and removed after it, so the
            // index loop never shifts under itself. Every existing entry is deselected along the
            // way.
            List<AccountBean> temp = new ArrayList<AccountBean>();
            // Reload first so the update starts from the stored list rather than from whatever is
            // in memory.
            getSP2Datas();
            for (int i = 0; i < accountList.size(); i++) {
                accountList.get(i).isSelect = false;
                if (accountList.get(i).uid == am.uid) {
                    temp.add(accountList.get(i));
                }
            }
            accountList.removeAll(temp);
            accountList.addFirst(am);
            // Example: with 10 saved entries and a new uid put in front, the size becomes 11 and
            // the last, oldest entry is dropped, leaving 10.
            if (accountList.size() > 10) {
                accountList.remove(accountList.size() - 1);
            }
            LogUtils.logWarnWithTag("acct", "当前登录的账户========" + am.toString());
            LogUtils.logWarnWithTag("acct", "集合中的内容========" + accountList.toString());
        } else {
            for (AccountBean accountBean : accountList) {
                accountBean.isSelect = false;
            }
        }
        saveMyDatas();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        editLabel = ResourceText.getText(R.string.change_account_edit);
        // The adapter is built on the list before getSP2Datas may replace it, which is why
        // setAccounts follows below.
        setupListView();
        getSP2Datas();
        setCurrentUser();
        if (accountsAdapter != null) {
            accountsAdapter.setAccounts(accountList);
            accountsAdapter.notifyDataSetChanged();
        }
    }

    protected void setupListView() {
        accountsAdapter = new AccountsAdapter(this, accountList);
        prtList.setAdapter(accountsAdapter);
        prtList.setOnItemClickListener(this);
    }

    /**
     * Rebuilds the list from preferences, records the current user and closes the screen. Clearing
     * first means an empty stored string leaves no old entries behind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(Event.CodeEvent event) {
        if (event != null && event.code == 785) {
            accountList.clear();
            getSP2Datas();
            setCurrentUser();
            if (accountsAdapter != null) {
                accountsAdapter.setAccounts(accountList);
                accountsAdapter.notifyDataSetChanged();
            }
            prtList.setOnItemClickListener(this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops queued messages so no delayed dismiss or finish runs after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        LoadingDialogs.dismissLoading(this);
        super.onDestroy();
    }

    /**
     * Called by the adapter when an account is deleted. If the deleted account belongs to the
     * logged-in user, the screen finishes and the user is logged out. Then either the login screen
     * opens or the main activity's live button is clicked, depending on AppEnviron.isVerbose and
     * the event flag.
     */
    @Override
    public void notifyData(AccountBean am) {
        for (int i = 0; i < accountList.size(); i++) {
            if (accountList.get(i).uid == am.uid) {
                accountList.remove(i);
            }
        }
        if (am.uid == UserManager.getInstance().getUser().getuId()) {
            finish();
            UserManager.getInstance().logoutAndNotify(this);
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_cancel_user));
            if (AppEnviron.isVerbose() && !LiveConfig.getInstance().isEventFlag()) {
                RouteFactory.loginActivity(this).navigation();
            }else {
                //跳转到直播首页。
                if(LokApp.app().getXiuMainActivity()!=null){
                    View view = LokApp.app().getXiuMainActivity().getIv_live();
                    if(view!=null){
                        LokApp.app().getXiuMainActivity().onClick(view);
                    }
                }
            }
        }
        // Saving and refreshing run in every case, so the deleted entry leaves storage and the
        // list.
        saveMyDatas();
        accountsAdapter.notifyDataSetChanged();
    }

    /**
     * Account name of the row being switched to; message 1 with state 2 hands it to the login
     * screen.
     */
    private String pendingAccount;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Out-of-range positions are ignored. For a valid row, the loading dialog and the disabled
        // taps last until handler message 1 arrives.
        if (position < accountList.size() && position >= 0) {
            prtList.setOnItemClickListener(null);
            showLoadingDialog();
            UserManager.getInstance().logoutSilently(this);
            final AccountBean accountBean = accountList.get(position);
            this.pendingAccount = accountBean.account;
            LogUtils.logWarnWithTag("acct", "要切换的账号" + accountBean.toString());
            WelcomeSession session = new WelcomeSession(this, 1,
                    new WelcomeSession.RevertifyListener() {
                        @Override
                        public boolean onRevertifyBeforeRequest(RequestParams rp) {
                            return false;
                        }

                        @Override
                        public void onRevertifyCallbackListener(@NonNull WelcomeSession welcomeSession,
                                                                int state) {
                            // The callback answers through handler only while it exists. States 1
                            // and 2 pass through unchanged and every other state is sent as 0.
                            if (handler != null) {
                                if (state == 1
                                        || state == 2) {
                                    handler.sendMessage(handler.obtainMessage(1, state, 0));
                                } else {
                                    handler.sendMessage(handler.obtainMessage(1, 0, 0));
                                }
                            }
                            // The session's handler is released after each callback.
                            welcomeSession.releaseHandler();
                        }

                        @Override
                        public void onRevertifyGoodsCallbackListener(boolean res) {

                        }
                    });
            session.loginWithCredentials(accountBean.uid + "", accountBean.sessionId, true);
        }
    }

    private String pausedSessionId;

    @Override
    protected void onPause() {
        pausedSessionId = UserManager.getInstance().getUser().getuSessionId();
        super.onPause();
    }

    /**
     * Reloads and records the current user on every return to the screen, so an account added
     * through the login screen shows up without further handling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSP2Datas();
        setCurrentUser();
        if (accountsAdapter != null) {
            accountsAdapter.setAccounts(accountList);
            accountsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v, int buttonLabelId) {
        // Only the button whose label id is change_account_edit toggles edit mode.
        if (buttonLabelId == R.string.change_account_edit) {
            toggleEditMode();
        }
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("切换账户");
            // The right button starts with the same string that onCreate stores in editLabel.
            titleBarView.setRightString(R.string.change_account_edit);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }

    @Override
    public String getPageName() {
        return "切换账户";
    }
}
