/*
 * Controls the live hall's tab pager. Each page selection, onStop, and the screen turning back on
 * post a LevelEvent; the last two use the host's unread count as the position. The constructor
 * registers a screen-state receiver that clear() unregisters, so clear must run to release it. Tab
 * clicks record a statistics event chosen by title id, refresh the host when the current tab is
 * clicked again, and upload a click log for title id 23.
 */
package com.cydero.m95xiu.amain.vm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.h.ScreenStateWatcher;
import com.cydero.m95xiu.amain.view.page.UnreadCountView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.db.entity.TitleBean;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.LivingTabManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播大厅控制器
 */
public class MainTypeHallViewModle extends BaseFragmentViewModel<UnreadCountView> implements ViewPager.OnPageChangeListener,
        ScreenStateWatcher.ScreenStateCallback {

    /**
     * Replaced on every getTabs call by the filtered result; it starts null, so the first filter
     * receives null.
     */
    List<TitleBean> tabList = null;

    private ScreenStateWatcher tabHelper;

    public MainTypeHallViewModle(UnreadCountView host) {
        super(host);
        tabHelper = new ScreenStateWatcher(this.host.getActivity(), this);
        tabHelper.registerReceiver();
    }

    /**
     * Maps a tab's title id to its statistics event name; any id not listed falls back to the
     * initial value, e.g. 14 gives the city event.
     */
    public static String getTabClickEvent(int titleId) {
        String nextId = "u_click__main_tab_city";
        switch (titleId) {
            case 11:
                nextId = "u_click__main_tab_new";
                break;
            case 3:
                nextId = "u_click__main_tab_voice";
                break;
            case 10:
                nextId = "u_click__main_tab_star";
                break;
            case 2:
                nextId = "u_click__main_tab_lovely";
                break;
            case 1:
                nextId = "u_click__main_tab_goddess";
                break;
            case 15:
                nextId = "u_click__main_tab_phone";
                break;
            case 23:
                nextId = "u_click__line_chat_tab";
                break;
        }
        return nextId;
    }

    @Override
    public void onScreenStateChanged(boolean screenOn) {
        if(screenOn) {
            onPageSelected(host.getUnreadCount());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onPageSelected(host.getUnreadCount());
    }

    @Override
    public void clear() {
        super.clear();
        if(tabHelper != null)
            tabHelper.unregisterReceiver();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int i, float position, int positionOffsetPx) {

    }

    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new LiveEvent.LevelEvent(position));
    }

    public List<TitleBean> getTabs() {
        tabList = LivingTabManager.getInstance().filterTitles(tabList);
        return tabList;
    }

    /**
     * An index outside the filtered list, or any other failure, is printed and answered with an
     * empty TitleBean instead of an exception.
     */
    public TitleBean getTab(int i) {
        TitleBean ret = null;
        try {
            ret = getTabs().get(i);
        } catch (Exception ex) {
            ex.printStackTrace();
            ret = new TitleBean();
        }
        return ret;
    }

    public void onTabClick(View v, int i, int currentItem, TitleBean tab) {
        if(tab !=  null) {
            if(currentItem == i) {
                // 再次点击当前tab时刷新
                host.refresh();
            }
            // Tracked on every click, including repeat clicks on the current tab.
            StatisticsHelper.trackEvent(LokApp.app(), getTabClickEvent(tab.getTitleId()));
            if(tab.getTitleId() == 23) {
                LiveUtils.uploadClickLog(1);
            }
        }
    }
}
