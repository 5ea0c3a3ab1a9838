/*
 * Configures RankingViewModel for rank type 1 with day, week, month and super options, defaulting
 * to the second one. The overseas flag is fixed at construction and is false for the one-argument
 * constructor. It switches the request between two page count resources and adds an oversea_type
 * parameter.
 */
package com.cydero.m95xiu.vm;

import com.welraro.android.sdk.http.RequestParams;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.util.List;

public class RankingStarViewModel extends RankingViewModel<AnchorBean> {

    public RankingStarViewModel(GenericMenuView<AnchorBean> host) {
        this(host, false);
    }

    private final boolean overseas;

    public RankingStarViewModel(GenericMenuView<AnchorBean> host, boolean overseas) {
        super(host);
        this.overseas = overseas;
    }


    @Override
    public void notifyListChanged() {
        for (int i = 0; i < getDataCount(); i++) {
            getDataList().get(i).setItemType(i < 3 ? 1 : 0);
        }
    }
    @Override
    public String getRankType() {
        return "1";//明星
    }

    @Override
    public void fillOptions(List<PairBean> list) {
        list.add(new PairBean("日榜", "day"));
        list.add(new PairBean("周榜", "week"));
        list.add(new PairBean("月榜", "month"));
        list.add(new PairBean("超榜", "super"));
    }

    @Override
    protected void addRequestParams(RequestParams params) {
        // Overseas requests add oversea_type 2 and read the count from mars_ranking_page_count.
        // Other requests send only the ranking_page_count value.
        if (overseas) {
            params.putInt("oversea_type", 2);//海外
            params.putInt("count", getContext2().getResources().getInteger(R.integer.mars_ranking_page_count));
        } else {
            params.putInt("count", getContext2().getResources().getInteger(R.integer.ranking_page_count));
        }
    }

    @Override
    public void styleMenu(ListPageBean listPageBean) {
        listPageBean.setPageNo(-2837505);
        listPageBean.setPageSize(-1);

        listPageBean.setLoaded(R.drawable.bg_ranking_menu);//设置menu 的背景

        listPageBean.setLimit(-11004514);
        listPageBean.setTotal(-11004514);

        listPageBean.setPages(-13421773);


    }

    /**
     * Index 1 is the week option, added second by fillOptions. A list with fewer than two entries
     * would throw IndexOutOfBoundsException rather than the base class's IllegalArgumentException.
     */
    @Override
    public PairBean pickDefaultOption(List<PairBean> list) {
        // 默认选中周榜
        return list.get(1);
    }
}
