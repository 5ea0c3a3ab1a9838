/*
 * Builds the find page's item lists. Rank and other entries get titles from string resources and
 * selector drawables, and game entries come from the games LiveGameManager marks visible. initData
 * runs from the base constructor, before this class's field initializers. The two list fields have
 * no initializers, so the lists it builds survive.
 */
package com.cydero.m95xiu.amain.vm;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.amain.view.page.FindPageView;
import com.cydero.m95xiu.bean.RecordBean;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

import java.util.ArrayList;
import java.util.List;

public class FindMainPageViewModle extends BaseMainPageViewModle<FindPageView> {

    private List<RecordBean> rankItems;
    private List<RecordBean> otherItems;

    public FindMainPageViewModle(FindPageView host) {
        super(host);
    }

    @Override
    public void initData() {
        super.initData();
        // Lists are created if null and then cleared, so calling initData again rebuilds them
        // instead of adding duplicates.
        if (null == rankItems) {
            rankItems = new ArrayList<>();
        }

        if (null == otherItems) {
            otherItems = new ArrayList<>();
        }

        rankItems.clear();
        otherItems.clear();

        rankItems.add(new RecordBean(getContext2().getString(R.string.find_rank_mars), R.drawable.find_rank_mars_selector));

        // The two counts are shared: popular fills rank titles 1 and 3, wealth fills 2 and 8. For
        // example, a popular count of 10 puts 10 into both of its titles.
        int topRankCountPopular = host.getContext().getResources().getInteger(R.integer.top_rang_count_popular);
        int topRankCountWealth = host.getContext().getResources().getInteger(R.integer.top_rang_count_wealth);

        rankItems.add(new RecordBean(getContext2().getString(R.string.find_rank_1, topRankCountPopular), R.drawable.find_start_selector));
        rankItems.add(new RecordBean(getContext2().getString(R.string.find_rank_2, topRankCountWealth), R.drawable.find_wealth_selector));
        rankItems.add(new RecordBean(getContext2().getString(R.string.find_rank_3, topRankCountPopular), R.drawable.find_popular_selector));
        rankItems.add(new RecordBean(getContext2().getString(R.string.find_rank_8, topRankCountWealth), R.drawable.find_family_top20_selector));
        // These entries take their title from ResourceText.getRequestUrl instead of a formatted
        // string.
        rankItems.add(new RecordBean(ResourceText.getRequestUrl(R.string.find_rank_4), R.drawable.find_week_gift_selector));
        rankItems.add(new RecordBean(ResourceText.getRequestUrl(R.string.find_rank_5), R.drawable.find_week_rich_selector));
        rankItems.add(new RecordBean(ResourceText.getRequestUrl(R.string.find_rank_7), R.drawable.find_knight_selector));
        rankItems.add(new RecordBean(ResourceText.getRequestUrl(R.string.find_rank_6), R.drawable.find_super_star_selector));

        otherItems.add(new RecordBean(ResourceText.getRequestUrl(R.string.xiu_family), R.drawable.find_family_selector));
        otherItems.add(new RecordBean(ResourceText.getRequestUrl(R.string.find_other_3), R.drawable.find_shop_selector));
    }

    public List<RecordBean> getRankItems() {
        // Returns a fresh empty list, not null, when the field is null; anything added to that
        // list is lost.
        return null == rankItems ? new ArrayList<>() : rankItems;
    }

    public List<RecordBean> getOtherItems() {
        return null == otherItems ? new ArrayList<>() : otherItems;
    }

    public List<RecordBean> getGameItems() {
        // Rebuilt on each call from the currently visible games. Null configs are skipped, and
        // each item gets the game id, name, 0 and the discovery image.
        List<RecordBean> result = new ArrayList<>();
        List<GameConfig> gameConfigs = LiveGameManager.getInstance().getVisibleGames();
        for (int i = 0; i < gameConfigs.size(); i++) {
            GameConfig mGameConfig = gameConfigs.get(i);
            if (mGameConfig != null) {
                result.add(new RecordBean(mGameConfig.getGameId(), mGameConfig.getName(), 0, mGameConfig.getIcDiscoveryImg()));
            }
        }
        return result;
    }

    /**
     * Returns a fixed literal.
     */
    public String getTitle() {
        return "主界面发现";
    }
}
