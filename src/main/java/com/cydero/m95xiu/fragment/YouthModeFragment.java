/*
 * Runs the youth mode home page: it shows the user's nickname and id, embeds the web page at
 * AppSettings' youth index URL as a child fragment, and drives two timers through one SafeHandler.
 * MSG_CHECK_LIMIT fires each minute, adds a used minute in YouthModeGuard and opens the password
 * page with youth_mode 4 once checkUsageLimit returns false. MSG_NEXT_TIME fires at each boundary
 * given by YouthModeGuard and opens the page with 5 while inside restricted time. onViewCreated
 * starts the minute timer, onStart starts the boundary timer, and onDestroyView removes both.
 */
package com.cydero.m95xiu.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.Fragment.CommonFragment;
import com.welraro.android.sdk.Fragment.XiuWebViewFragment;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.util.YouthModeGuard;

/**
 * 青少年模式页
 */
@Route(name = "青少年模式", path = "/95xiu/fragment/youthMode")
public class YouthModeFragment extends CommonFragment {

    private static final int MSG_CHECK_LIMIT = 1;
    private static final int MSG_NEXT_TIME = 2;
    /**
     * SafeHandler returns the fragment through getTarget(); when that is null, the message is
     * dropped without action.
     */
    private final SafeHandler<YouthModeFragment> handler = new SafeHandler<YouthModeFragment>(this) {
        @Override public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            YouthModeFragment fragment = getTarget();
            if (fragment == null) return;
            switch (msg.what) {
                case MSG_CHECK_LIMIT:
                    // The minute is counted before the check, so the first check from
                    // onViewCreated adds no time and each later message adds exactly one minute.
                    YouthModeGuard.addUsedMinute();
                    fragment.checkLimit();
                    break;
                case MSG_NEXT_TIME:
                    fragment.scheduleNextTime();
                    break;
            }
        }
    };
    private XiuWebViewFragment webFragment;
    @BindView(R.id.tv_username) TextView tvUsername;
    @BindView(R.id.tv_user_id) TextView tvUserId;
    @BindView(R.id.space_holder) View mSpaceHolder;

    /** 预约下次倒計時 */
    private void scheduleNextTime() {

        // Removing the pending message first leaves a single boundary timer, even though both
        // onStart and the handler call this method.
        handler.removeMessages(MSG_NEXT_TIME);
        // The timer is rescheduled before the restriction check, so it keeps running after the
        // password page opens.
        handler.sendEmptyMessageDelayed(MSG_NEXT_TIME, YouthModeGuard.getMillisUntilBoundary());

        LogUtils.logDebugWithTag("YouthModeFragment", "next time ");

        // Inside restricted time, the password page opens with youth_mode 5 on every call,
        // including each onStart.
        if (!YouthModeGuard.isOutsideRestrictedTime()){
            RouteFactory.youthModePasswordActivity(getContext())
                    .withInt("youth_mode", 5)
                    .navigate();
        }

    }

    private void checkLimit() {
        // Clearing queued checks first means repeated calls leave only one pending per-minute
        // message.
        handler.removeMessages(MSG_CHECK_LIMIT);
        if (YouthModeGuard.checkUsageLimit()){
            handler.sendEmptyMessageDelayed(MSG_CHECK_LIMIT, YouthModeGuard.getOneMinuteMillis());
        } else {
            RouteFactory.youthModePasswordActivity(getContext())
                    .withInt("youth_mode", 4)
                    .navigate();
        }
    }

    @Override
    public String getPageName() {
        return ResourceText.getText(R.string.youth_mode);
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_youth_mode, viewGroup, false);
    }

    /**
     * Returns true only when the embedded web fragment exists and could step back in its history,
     * so a false result lets the caller fall back to normal back handling.
     */
    public boolean goBackInWeb() {
        if (webFragment!=null){
            if (webFragment.canGoBack()){
                webFragment.goBack();
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.btn_exit,R.id.btn_service})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_exit) {
            // Leaving youth mode goes through the password page, opened with youth_mode 3.
            RouteFactory.youthModePasswordActivity(getContext())
                    .withInt("youth_mode", 3)
                    .navigate();
        } else if (id == R.id.btn_service) {
            RouteFactory.serviceCenterV2Activity(getContext()).navigate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.logDebugWithTag("YouthModeFragment", "cancel limit");
        // Both timers stop with the view. onStart re-arms only the boundary timer; the minute
        // timer restarts only on the next onViewCreated.
        handler.removeMessages(MSG_CHECK_LIMIT);
        handler.removeMessages(MSG_NEXT_TIME);
    }

    @Override
    public void onStart() {
        super.onStart();
        scheduleNextTime();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setStatusBarSpace(getContext(), mSpaceHolder);
        // The result of getUser() is read without a check, so a user must be present when this
        // page is shown.
        BaseUser user = UserManager.getInstance().getUser();
        tvUsername.setText(user.getuNickName());
        tvUserId.setText("ID: " + user.getuId());
        String url = AppSettings.getInstance().getYouthIndexUrl();
        webFragment = XiuWebViewFragment.newInstance(url, new ResultCallback2<XiuWebViewFragment>() {
            @Override public void cancel() {
                CallbackHelper.failSilently(this);
            }

            @Override public boolean isCalled() {
                return CallbackHelper.isAborted(this);
            }

            @Override public void onSuccess(XiuWebViewFragment result) {
            }

            @Override public void onFail(int code, String message) {
            }
        });
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // at the cost of the transaction being lost if that state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_webview, webFragment).commitAllowingStateLoss();
        // The minute timer is started once for each created view.
        checkLimit();
        LogUtils.logDebugWithTag("YouthModeFragment", "check limit");
    }
}
