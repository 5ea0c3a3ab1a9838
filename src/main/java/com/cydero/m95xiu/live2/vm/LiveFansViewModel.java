/*
 * Holds the tab layout of the fans chart panel as two parallel lists, NamedCount labels and
 * fragments. The lists stay index-aligned because each add method appends to both or to neither.
 * The view reads them through getItems and getFragments. refreshLive forwards to
 * LiveViewModel.requestRankList, which is how the ranking pages ask for new data.
 */
package com.cydero.m95xiu.live2.vm;

import androidx.fragment.app.Fragment;

import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.NamedCount;
import com.cydero.m95xiu.live2.bean.LiveEntranceConfig;
import com.cydero.m95xiu.live2.fragment.WeekRankingFragment;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.FansChartsView;

import java.util.ArrayList;
import java.util.List;

public class LiveFansViewModel extends BaseViewModel<FansChartsView> {

    protected List<Fragment> fragments = new ArrayList<>();
    protected List<NamedCount> items = new ArrayList<>();
    private LiveViewModel liveViewModel;

    protected String title;

    public LiveFansViewModel(LiveViewModel liveViewModel, FansChartsView host) {
        super(host);
        this.liveViewModel = liveViewModel;
    }

    /**
     * The tab is added only when the entrance config and its room list both exist. Otherwise the
     * fragment is dropped, so the two lists keep the same length. The label is the room list name
     * with a count of 0.
     */
    public void addTabFragment(Fragment fragment) {
        LiveEntranceConfig config = LiveConfig.getInstance().getEntranceConfig();
        if (config != null) {
            LiveEntranceConfig.RoomListInfo roomList = config.getRoomList();
            if (roomList != null) {
                items.add(new NamedCount(roomList.getName(), 0, true));
                fragments.add(fragment);
            }
        }
    }

    public void addWeekRankingTab(WeekRankingFragment fragment) {
        // The label string resource is chosen by AppEnviron.isOverlayOutdated(); the count starts
        // at 0.
        items.add(new NamedCount(ResourceText.getRequestUrl(AppEnviron.isOverlayOutdated() ? R.string.anchor_info_fans_week_inter : R.string.anchor_info_fans_week), 0, true));
        fragments.add(fragment);
    }

    public void refreshLive() {
        if (liveViewModel != null)
            liveViewModel.requestRankList();
    }

    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public List<NamedCount> getItems(){
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
