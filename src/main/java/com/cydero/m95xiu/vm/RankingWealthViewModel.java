/*
 * Configures the shared ranking list: the period options and the one picked first, the page-size
 * and region parameters on each request, the menu styling values, and an item type that marks the
 * top three entries. The oversea flag is fixed at construction and decides which parameters every
 * request carries.
 */
package com.cydero.m95xiu.vm;

import android.content.res.Resources;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.util.List;

public class RankingWealthViewModel extends RankingViewModel<AnchorBean> {

    private final boolean oversea;

    public RankingWealthViewModel(GenericMenuView<AnchorBean> host) {
        this(host, false);
    }

    public RankingWealthViewModel(GenericMenuView<AnchorBean> host, boolean oversea) {
        super(host);
        this.oversea = oversea;
    }

    @Override
    public void notifyListChanged() {
        // Walks the whole list on every change: indexes 0 to 2 get item type 1 and the rest get 0,
        // so five entries become 1,1,1,0,0.
        for (int i = 0; i < getDataCount(); i++) {
            getDataList().get(i).setItemType(i < 3 ? 1 : 0);
        }
    }

    @Override
    public String getRankType() {
        return "2";
    }

    @Override
    public void fillOptions(List<PairBean> options) {
        options.add(new PairBean("日榜", "day"));
        options.add(new PairBean("周榜", "week"));
        options.add(new PairBean("月榜", "month"));
        options.add(new PairBean("超榜", "super"));
    }

    @Override
    protected void addRequestParams(RequestParams params) {
        // Oversea requests add oversea_type and read the page count from a separate integer
        // resource, so both resources must exist.
        if (oversea) {
            params.putInt("oversea_type", 2);
            params.putInt("count", getContext2().getResources().getInteger(R.integer.mars_ranking_page_count));
        } else {
            params.putInt("count", getContext2().getResources().getInteger(R.integer.ranking_page_count));
        }
    }

    @Override
    public void styleMenu(ListPageBean data) {
        data.setPageNo(-9043);
        data.setPageSize(-1);
        data.setLoaded(R.drawable.bg_ranking_menu);
        data.setLimit(-6399735);
        data.setTotal(-6399735);
        data.setPages(-13421773);
    }

    @Override
    public PairBean pickDefaultOption(List<PairBean> options) {
        // Index 1 is the week entry when fillOptions alone filled the list; a list with fewer than
        // two entries throws.
        return options.get(1);
    }
}
