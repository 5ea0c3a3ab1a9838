package com.welraro.android.sdk.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.util.LogUtils;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. ARouter fills its @Autowired fields in onCreate, and the view
 * comes from createContentView; ButterKnife binds its @BindView fields to that view. A hosting CommonActivity offers activity results and reenter
 * results through the boolean hooks, which return true once handled; container fragments pass
 * them on to their current page (getCurrentFragment).
 */
public abstract class CommonFragment extends Fragment {

    /**
     * The fragment's view, as onCreateView made it (subclasses that inflate their own set it).
     */
    protected View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            LogUtils.logWarnWithTag(getPageName(), "inject failed: " + e.getMessage());
        }
        // Pages get the app's events through their @Subscribe methods while they exist, as CommonActivity's screens do.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            // EventBus refuses a page that declares no @Subscribe method
        }
    }

    /**
     * Runs each time the page comes on screen: resumed as the page its pager shows, or shown by
     * its pager while resumed. Pages hand their parent what it shows for them here (its menu).
     */
    public void onPause3() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) onPause3();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) onPause3();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createContentView(inflater, container, savedInstanceState);
        if (rootView != null && rootView.getLayoutParams() == null) {
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getLayoutHeight()));
        }
        try {
            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * The fragment's view; null for a fragment without one.
     */
    @Nullable
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The height the page's view takes in its container, as a LayoutParams value.
     */
    public int getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * The name the page is reported under.
     */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * The page needs a signed-in user.
     */
    public boolean requireLogin() {
        return false;
    }

    /**
     * The page shown inside this one, for containers of pages.
     */
    @Nullable
    protected CommonFragment getCurrentFragment() {
        return null;
    }

    @Nullable
    protected CommonFragment getCurrentPage() {
        return getCurrentFragment();
    }

    /**
     * An activity result offered by the host; a container hands it to its current page.
     *
     * @return true when handled
     */
    public boolean onActivityResult(int requestCode, @Nullable Intent data) {
        CommonFragment current = getCurrentFragment();
        return current != null && current != this && current.onActivityResult(requestCode, data);
    }

    /**
     * A reenter result offered by the host; a container hands it to its current page.
     *
     * @return true when handled
     */
    public boolean onActivityReenter(int resultCode, @Nullable Intent data) {
        CommonFragment current = getCurrentFragment();
        return current != null && current != this && current.onActivityReenter(resultCode, data);
    }
}
