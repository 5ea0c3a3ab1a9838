/*
 * Supplies the eight entries of a ranking menu, each a title paired with a selector drawable.
 * beforeBindingCreated rebuilds the list in a fixed order. Each title comes from the live entrance
 * config item whose id is "1" to "8", and falls back to a string resource when the config gives
 * nothing usable.
 */
package com.cydero.m95xiu.vm;

import android.text.TextUtils;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.bean.RecordBean;
import com.cydero.m95xiu.dynamic.contract.MenuView;
import com.cydero.m95xiu.live2.bean.LiveEntranceConfig;
import com.cydero.m95xiu.live2.util.LiveConfig;

import java.util.ArrayList;
import java.util.List;

public class FindRankingViewModel extends BaseFragmentViewModel<MenuView> {

    private List<RecordBean> rankItems = new ArrayList<>();

    public FindRankingViewModel(MenuView host) {
        super(host);
    }

    /**
     * Falls back to the resource string when the config is null, the item is missing or its name
     * is empty; for example, item "3" with an empty name yields the find_ranking_3 string.
     */
    private String resolveTitle(String actionId, int backupNameResId) {
        LiveEntranceConfig config = LiveConfig.getInstance().getEntranceConfig();
        if (config != null) {
            LiveEntranceConfig.EntranceItem item = config.getItem(actionId);
            if (item != null) {
                String title = item.getName();
                if (!TextUtils.isEmpty(title)) {
                    return title;
                }
            }
        }
        return ResourceText.getRequestUrl(backupNameResId);
    }

    @Override
    public void beforeBindingCreated() {
        super.beforeBindingCreated();
        // Clearing first keeps repeated calls from duplicating entries; titles are read from the
        // config again on each call.
        rankItems.clear();
        rankItems.add(new RecordBean(resolveTitle("1", R.string.find_ranking_1), R.drawable.find_start_selector));
        rankItems.add(new RecordBean(resolveTitle("2", R.string.find_ranking_2), R.drawable.find_wealth_selector));
        rankItems.add(new RecordBean(resolveTitle("3", R.string.find_ranking_3), R.drawable.find_popular_selector));
        rankItems.add(new RecordBean(resolveTitle("4", R.string.find_ranking_4), R.drawable.find_family_top20_selector));
        rankItems.add(new RecordBean(resolveTitle("5", R.string.find_ranking_5), R.drawable.find_week_gift_selector));
        rankItems.add(new RecordBean(resolveTitle("6", R.string.find_ranking_6), R.drawable.find_week_rich_selector));
        rankItems.add(new RecordBean(resolveTitle("7", R.string.find_ranking_7), R.drawable.find_knight_selector));
        rankItems.add(new RecordBean(resolveTitle("8", R.string.find_ranking_8), R.drawable.find_super_star_selector));
    }

    /**
     * Returns the live list, which the next beforeBindingCreated call rebuilds in place.
     */
    public List<RecordBean> getRankItems() {
        return rankItems;
    }


    public String getTitle() {
        // The page title is fixed and does not come from the entrance config.
        return "榜单";
    }
}
