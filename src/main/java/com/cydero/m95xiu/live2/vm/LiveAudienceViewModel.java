/*
 * Builds the audience panel's tabs as two parallel lists: a NamedCount label per tab in items, and
 * its Fragment at the same index in fragments. Reload and seat requests are forwarded to the
 * shared LiveViewModel. Each add method appends to both lists or to neither, which keeps the
 * indexes aligned, and the order of add calls is the tab order.
 */
package com.cydero.m95xiu.live2.vm;

import androidx.fragment.app.Fragment;

import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.NamedCount;
import com.cydero.m95xiu.live2.fragment.LiveAudienceFragment2;
import com.cydero.m95xiu.live2.fragment.MicrophoneOrderFragment2;
import com.cydero.m95xiu.live2.fragment.TalentShowFragment;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.AudienceListView;

import java.util.ArrayList;
import java.util.List;

public class LiveAudienceViewModel extends BaseViewModel<AudienceListView> {

    private LiveViewModel liveViewModel;
    protected List<Fragment> fragments = new ArrayList<>();

    protected List<NamedCount> items = new ArrayList<>();
    protected int micCount;
    protected String tabKey;

    public LiveAudienceViewModel(LiveViewModel viewModel, AudienceListView host) {
        super(host);
        this.liveViewModel = viewModel;
    }

    public void addTabFragment(String name, Fragment fragment) {
        items.add(new NamedCount(name, 0, true));
        fragments.add(fragment);
    }

    public void addAudienceFragmentTab(String title, LiveAudienceFragment2 fragment) {
        if (null != liveViewModel) {
            fragments.add(fragment);
            // The label count is the room's audience count when live info is loaded, else 0.
            // Without a LiveViewModel no tab is added.
            items.add(new NamedCount(title, liveViewModel.getLiveInfo() != null ? liveViewModel.getLiveInfo().getAudienceCount() : 0, AppEnviron.isOverlayCurrent()));
        }
    }

    public void addMicOrderTab(boolean canMicro, MicrophoneOrderFragment2 fragment) {
        // Added only when the user cannot take the mic, the live room is open and the room is not
        // in mixed mode. The label takes micCount at this moment; a later setMicCount does not
        // change it.
        if (null != liveViewModel && false == canMicro && true == LiveConfig.getInstance().isLiveRoomOpen() && false == liveViewModel.isMixedMode()) {
            items.add(new NamedCount(ResourceText.getRequestUrl(R.string.anchor_info_mic), micCount));
            fragments.add(fragment);
        }
    }

    public void addTalentShowTab(TalentShowFragment fragment) {
        if (null != liveViewModel && false != liveViewModel.isCarouselMode()) {
            items.add(new NamedCount(ResourceText.getRequestUrl(R.string.anchor_info_talent_show), 0, true));
            fragments.add(fragment);
        }
    }

    /**
     * This and the other delegates below use liveViewModel without a null check, so they need the
     * view model passed to the constructor.
     */
    public void refreshAudience() {
        liveViewModel.requestAudienceList();
    }

    public void requestLinkMicList() {
        liveViewModel.requestMicList();
    }

    public void refreshAudienceCount() {
        liveViewModel.refreshAudienceCount();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public List<NamedCount> getItems() {
        return items;
    }

    public int getMicCount() {
        return micCount;
    }

    public String getTabKey() {
        return tabKey;
    }

    public void updateLinkMicState(int userFrom, int value) {
        liveViewModel.sendSeatOperation(userFrom, value);
    }

    public void setMicCount(int micCount) {
        this.micCount = micCount;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }
}
