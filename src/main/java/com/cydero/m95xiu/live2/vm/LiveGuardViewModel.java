/*
 * Holds the guard panel's tab labels (NamedCount), its fragments and the latest RoomData.
 * buildGuardItems appends a knight tab, plus two more tabs when AppEnviron.isOverlayOutdated() is
 * true, with counts taken from the RoomData lists. updateKnightCount and updateGuardCounts rewrite
 * those counts in place by index. Indices 1 and 2 are written only under the same switch that adds
 * those tabs. setGuardInfo supplies the data the counts read, and the two refresh methods only
 * trigger LiveViewModel requests.
 */
package com.cydero.m95xiu.live2.vm;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.NamedCount;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.view.callback.GuardView;

import java.util.ArrayList;
import java.util.List;

public class LiveGuardViewModel extends BaseViewModel<GuardView> {

    private RoomData guardInfo;
    private LiveViewModel liveViewModel;
    private List<NamedCount> guardItems = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public LiveGuardViewModel(LiveViewModel liveViewModel, GuardView host) {
        super(host);
        this.liveViewModel = liveViewModel;
    }

    public void addFragment(Fragment fragment) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void refreshKnightPage() {
        liveViewModel.requestGuardList();
    }

    public void refreshFansPage() {
        liveViewModel.requestFansList();
    }

    public RoomData getGuardInfo() {
        return guardInfo;
    }

    public List<NamedCount> getGuardItems() {
        return guardItems;
    }

    /**
     * The first tab changes only when the knight list is non-empty, so an emptied list leaves the
     * old count.
     */
    public void updateKnightCount() {
        if (guardItems != null && guardItems.size() > 0) {
            if (hasKnightList()) {
                guardItems.get(0).setCount(guardInfo.getItems().size());
            }
        }
    }

    /**
     * Appends to guardItems without clearing it first.
     */
    public void buildGuardItems() {
        if (guardItems == null) {
            fragments = new ArrayList<>();
        }
        int knightCount = 0;
        // Here both extra tabs get rewards plus records: 3 items, 2 rewards and 4 records give a
        // knight count of 3 and 6 for each of the other two tabs.
        int fansCount = 0;
        if (guardInfo != null) {
            if (guardInfo.getItems() != null && guardInfo.getItems().size() > 0) {
                knightCount += guardInfo.getItems().size();
            }
            if (guardInfo.getRewards() != null && guardInfo.getRewards().size() > 0) {
                fansCount += guardInfo.getRewards().size();
            }
            if (guardInfo.getRecords() != null && guardInfo.getRecords().size() > 0) {
                fansCount += guardInfo.getRecords().size();
            }
        }

        guardItems.add(new NamedCount(ResourceText.getRequestUrl(R.string.anchor_info_knight), knightCount));
        if (AppEnviron.isOverlayOutdated()) {
            guardItems.add(new NamedCount(ResourceText.getRequestUrl(R.string.anchor_info_fans_group), fansCount));
            guardItems.add(new NamedCount(ResourceText.getRequestUrl(R.string.anchor_info_manager), fansCount));
        }
    }

    public boolean hasGuardItems() {
        return ObjectUtils.isNotEmpty(guardItems);
    }

    public boolean hasKnightList() {
        if (guardInfo != null && guardInfo.getItems() != null && guardInfo.getItems().size() > 0) {
            return true;
        }
        return false;
    }

    public void updateGuardCounts() {

        if (!hasGuardItems())
            return;

        // All counts start at 0, so a null guardInfo resets the tabs to 0 instead of leaving them
        // unchanged.
        int guardCount = 0;
        int gifCount = 0;
        int recordCount = 0;

        if (guardInfo != null) {

            if (ObjectUtils.isNotEmpty(guardInfo.getItems())) {
                guardCount = guardCount + guardInfo.getItems().size();
            }

            if (ObjectUtils.isNotEmpty(guardInfo.getRewards())) {
                gifCount = gifCount + guardInfo.getRewards().size();
            }

            if (ObjectUtils.isNotEmpty(guardInfo.getRecords())) {
                gifCount = gifCount + guardInfo.getRecords().size();
            }

            if (ObjectUtils.isNotEmpty(guardInfo.getGifts())) {
                recordCount = recordCount + guardInfo.getGifts().size();
            }
        }

        guardItems.get(0).setCount(guardCount);
        // In this update, tab 1 takes the gift count and tab 2 takes rewards plus records. For
        // example, 5 gifts, 2 rewards and 4 records give 5 and 6.
        if (AppEnviron.isOverlayOutdated()) {
            guardItems.get(1).setCount(recordCount);
            guardItems.get(2).setCount(gifCount);
        }
    }

    public void setGuardInfo(RoomData guardInfo) {
        this.guardInfo = guardInfo;
    }
}
