/*
 * Configures RankingViewModel for rank type 7 with this-week and last-week options and its own
 * menu style. It adds no extra request parameters, and pages go through the base parseRankList
 * into AnchorBean entries.
 */
package com.cydero.m95xiu.vm;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.util.List;

public class RankingKnightViewModel extends RankingViewModel<AnchorBean> {
    public RankingKnightViewModel(GenericMenuView<AnchorBean> host) {
        super(host);
    }


    @Override
    public void notifyListChanged() {
        for (int i = 0; i < getDataCount(); i++) {
            // Marks positions 0 to 2 as type 1 and every later one as 0, overwriting types set
            // during parsing.
            getDataList().get(i).setItemType(i < 3 ? 1 : 0);
        }
    }
    @Override
    public String getRankType() {
        return "7";
    }

    @Override
    public void fillOptions(List<PairBean> list) {
        list.add(new PairBean("本周", "week"));
        list.add(new PairBean("上周", "week_old"));
    }

    @Override
    public void styleMenu(ListPageBean listPageBean) {
        listPageBean.setPageNo(-4009473);
        listPageBean.setPageSize(-1);

        listPageBean.setLoaded(R.drawable.bg_ranking_menu);//设置menu 的背景

        listPageBean.setLimit(-13611097);
        listPageBean.setTotal(-13611097);

        listPageBean.setPages(-13421773);
    }
}
