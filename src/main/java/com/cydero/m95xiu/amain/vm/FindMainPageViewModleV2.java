/*
 * Builds the ordered list of header titles for the menu page. initData fills a fresh list from the
 * live-entrance config, the account-lock state and game availability, and always ends with the
 * other title; getTitles then hands that list to the view.
 */
package com.cydero.m95xiu.amain.vm;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.amain.view.page.MenuPageView;
import com.cydero.m95xiu.live2.bean.LiveEntranceConfig;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveConfig;

import java.util.ArrayList;
import java.util.List;

public class FindMainPageViewModleV2 extends BaseMainPageViewModle<MenuPageView> {

    public FindMainPageViewModleV2(MenuPageView menuPageView) {
        super(menuPageView);
    }

    /**
     * Stays null until initData runs. Each run replaces it with a new list, so calling initData
     * again never duplicates titles.
     */
    private List<String> titles;

    /**
     * 获取首页标题栏标题组
     */
    @Override
    public void initData() {
        super.initData();
        titles = new ArrayList<>();
        LiveEntranceConfig liveEntranceConfig = LiveConfig.getInstance().getEntranceConfig();
        // A null config means no ranking title. For example, with the entrance enabled, the
        // account not locked and no games, the list holds two titles: ranking, then other.
        if (liveEntranceConfig != null && liveEntranceConfig.isEntrance()) {
            titles.add(host.getContext().getString(R.string.find_title_ranking));
        }
        if (AppEnviron.isAccountLocked()) {
            titles.add(host.getContext().getString(R.string.find_rank_mars));
        }
        if (LiveGameManager.getInstance().hasAvailableGames()) {
            // This title alone is resolved through ResourceText rather than the host context.
            titles.add(ResourceText.getText(R.string.find_title_game));
        }
        titles.add(host.getContext().getString(R.string.find_title_other));
    }

    public String getTabName() {
        return "发现";
    }

    public List<String> getTitles() {
        // Before initData runs, callers get a new empty list instead of null, and nothing they add
        // to it is kept.
        if (null == titles) {
            return new ArrayList<>();
        }
        // Returns the field itself, so a caller's edits change what later calls return.
        return titles;
    }

}
