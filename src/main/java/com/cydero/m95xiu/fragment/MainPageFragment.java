/*
 * Base for main-screen page fragments that carries four route values (name, recorded user id,
 * agreement flag and address), saves them to the instance state and restores them in onCreate.
 * Defaults come from the current user and stored location at construction, route injection may
 * replace them, and a saved state holding "name" replaces them again. isPageVisible compares the
 * current user summary with the recorded id, and getMainFragment uses the result to choose between
 * this fragment and the one from getMainPageFragment. Attach, create and detach are each logged
 * with the current values.
 */
package com.cydero.m95xiu.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.LocationHelper;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.page.MainHostView;
import com.cydero.m95xiu.amain.view.page.MainPageView;
import com.cydero.m95xiu.amain.vm.BaseMainPageViewModle;
import com.cydero.m95xiu.amain.vm.LiveMainPageViewModle;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.application.LokApp;

public abstract class MainPageFragment<T extends ViewDataBinding, VM extends BaseMainPageViewModle> extends BaseMVVMFragment<T, VM> implements MainPageView {

    private static final String TAG = MainPageFragment.class.getSimpleName();
    @Autowired
    String name;

    /**
     * Defaults to the user summary at construction, so outside the Lele flavor the page counts as
     * hidden until the current summary differs from this value.
     */
    @Autowired(name = "recor_uid")
    String mRecordUserId = UserManager.getInstance().getUserSummary();

    @Autowired(name = "recor_agree")
    public boolean isRecordAgreed = UserManager.getInstance().getProtocol().isAgreed();


    @Autowired(name = "param_main_page_addr")
    public String addr = LocationHelper.getStoredAddress(LokApp.app());

    /**
     * View model of the hosting main screen, handed in by MainActivity.
     */
    protected MainViewModle mainViewModel;

    public void setMainViewModel(MainViewModle mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    /**
     * Builds the log text from toString plus the current name and recorded user id.
     */
    private String describeState() {
        return this + ",name=" + name + ",mRecordUserId=" + mRecordUserId;
    }
    @Override
    public MainPageFragment getMainPageFragment() {
        return null;
    }

    @Override
    public boolean isPageVisible() {
        return !(FlavorConfig.getInstance().isLele() || (UserManager.getInstance().getUserSummary()).equals(mRecordUserId));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.logWarnWithTag(TAG, describeState() + ",onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logWarnWithTag(TAG, describeState() + ",onCreate");
        // onSaveInstanceState always writes "name", even when it is null, so any state saved by
        // this class passes the check and overwrites the injected values.
        if (savedInstanceState != null && savedInstanceState.containsKey("name")) {
            name = savedInstanceState.getString("name");
            mRecordUserId = savedInstanceState.getString("recor_uid");
            isRecordAgreed = savedInstanceState.getBoolean("recor_agree");
            addr = savedInstanceState.getString("param_main_page_addr");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.logWarnWithTag(TAG, describeState() + ",onDetach");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", name);
        outState.putString("recor_uid", mRecordUserId);
        outState.putBoolean("recor_agree", isRecordAgreed);
        outState.putString("param_main_page_addr", addr);
    }

    public void onScreenStateChanged(boolean isVisible) {

    }


    @Override
    public MainPageView setName(String name) {
        this.name = name;
        return this;
    }

    public void onLiveStateChanged(LiveMainPageViewModle.StateListener listener) {

    }

    /**
     * Outside Lele with a changed user summary, a subclass's fragment from getMainPageFragment is
     * returned; when that is null or the page is hidden, this fragment is returned.
     */
    @Override
    public MainPageFragment getMainFragment() {
        if (isPageVisible()) {
            MainPageFragment mainPageFragment = getMainPageFragment();
            return mainPageFragment == null ? this : mainPageFragment;
        }
        return this;
    }

    @Override
    public MainHostView getHostView() {
        // Gives null while detached or when the activity is not a MainHostView, since instanceof
        // fails in both cases.
        if (getActivity() instanceof MainHostView) {
            return (MainHostView) getActivity();
        }
        return null;
    }

}
