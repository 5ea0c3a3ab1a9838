package com.cydero.m95xiu.amain.vm;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.h.ScreenStateWatcher;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.amain.view.page.MainHostView;
import com.cydero.m95xiu.amain.view.page.MainPageView;
import com.cydero.m95xiu.application.LokApp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * View model of the main activity. It holds the five main pages (one instance each, shared with
 * the pages' getMainPageFragment), switches between them through the host, and hands login and
 * screen-state changes on to the host.
 */
public class MainViewModle extends BaseViewModel<MainHostView> implements ScreenStateWatcher.ScreenStateCallback {

    /**
     * File holding the dynamic that is being uploaded (written before upload, deleted after).
     */
    public static final String UPLOAD_DIR = LokApp.app().getFilesDir().getAbsolutePath() + File.separator + "upload_dynamic";

    // These names are the fragments' tags; MainActivity restores the pages by them.
    public static final String NAME_LIVING = "xiu_main_fragment_living";
    public static final String NAME_LIKE = "xiu_main_fragment_like";
    public static final String NAME_FIND = "xiu_main_fragment_find";
    public static final String NAME_AVCLIP = "xiu_main_fragment_avclip";
    public static final String NAME_MINE = "xiu_main_fragment_mine";
    public static final String NAME_MESSAGE = "xiu_main_fragment_message";

    private static MainPageView livingFragment;
    private static MainPageView likeFragment;
    private static MainPageView findFragment;
    private static MainPageView avclipFragment;
    private static MainPageView mineFragment;
    private static MainPageView messageFragment;

    private ScreenStateWatcher screenStateWatcher;

    public MainViewModle(MainHostView host) {
        super(host);
    }

    /**
     * Called when a page switch has been handed to the host; page is the instance now shown.
     */
    public interface PageSwitchListener {
        void onPageFragmentReady(MainPageView page);
    }

    /**
     * Builds a main page through its route, with the arguments MainPageFragment reads.
     */
    private static MainPageView createPage(Object page, String name) {
        MainPageView view = (MainPageView) page;
        view.setName(name);
        return view;
    }

    /**
     * The living page opens on the tab of the given br type the first time it is created; later
     * calls return the same instance.
     */
    public static synchronized MainPageView getLivingFragment(int brType) {
        if (livingFragment == null) {
            livingFragment = createPage(RouteFactory.liveMainFragment().withString("name", NAME_LIVING)
                    .withInt("main_page_br_type", brType).navigate(), NAME_LIVING);
        }
        return livingFragment;
    }

    public static synchronized MainPageView getLikeFragment() {
        if (likeFragment == null) {
            likeFragment = createPage(RouteFactory.likeFragment().withString("name", NAME_LIKE).navigate(), NAME_LIKE);
        }
        return likeFragment;
    }

    public static synchronized MainPageView getFindFragment() {
        if (findFragment == null) {
            findFragment = createPage(RouteFactory.findFragment().withString("name", NAME_FIND).navigate(), NAME_FIND);
        }
        return findFragment;
    }

    public static synchronized MainPageView getAvclipFragment() {
        if (avclipFragment == null) {
            avclipFragment = createPage(RouteFactory.avClipFragment().withString("name", NAME_AVCLIP).navigate(), NAME_AVCLIP);
        }
        return avclipFragment;
    }

    public static synchronized MainPageView getMineFragment() {
        if (mineFragment == null) {
            mineFragment = createPage(RouteFactory.mineFragment().withString("name", NAME_MINE).navigate(), NAME_MINE);
        }
        return mineFragment;
    }

    public static synchronized MainPageView getMessageFragment() {
        if (messageFragment == null) {
            messageFragment = createPage(RouteFactory.messageFragment().withString("name", NAME_MESSAGE).navigate(), NAME_MESSAGE);
        }
        return messageFragment;
    }

    public String getPageTitle() {
        return "主界面";
    }

    /**
     * Shows page to in place of current. A switch to the page already shown only tells the
     * listener; otherwise the host swaps the content and the listener gets the page shown.
     */
    public void switchPage(MainPageView current, MainPageView to, PageSwitchListener listener) {
        if (to == null) {
            return;
        }
        if (current != null && current == to) {
            if (listener != null) {
                listener.onPageFragmentReady(to);
            }
            return;
        }
        host.switchPageContent(false, current, to, to, listener);
        if (listener != null) {
            listener.onPageFragmentReady(to);
        }
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        // The app hands this screen to the pages and services that reach the main screen (getXiuMainActivity).
        LokApp.app().setXiuMainActivity(host.getMainActivity());
        if (savedInstanceState == null) {
            // A fresh main screen starts with fresh pages.
            clearPages();
        }
        screenStateWatcher = new ScreenStateWatcher(host.getActivity(), this);
        screenStateWatcher.registerReceiver();
    }

    @Override
    public void onScreenStateChanged(boolean isScreenOn) {
        host.onScreenStateChanged(isScreenOn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCode(Event.CodeEvent event) {
        host.onEventLoginSuccess(event);
    }

    @Override
    public void onDestroy2() {
        if (screenStateWatcher != null) {
            screenStateWatcher.unregisterReceiver();
            screenStateWatcher = null;
        }
        super.onDestroy2();
    }

    private static synchronized void clearPages() {
        livingFragment = null;
        likeFragment = null;
        findFragment = null;
        avclipFragment = null;
        mineFragment = null;
        messageFragment = null;
    }
}
