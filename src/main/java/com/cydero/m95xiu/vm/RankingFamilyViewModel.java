/*
 * Configures RankingViewModel for family rankings with rank type 4, day and overall options, a
 * page count parameter and its own menu style. Pages are parsed into FamilyBean entries instead of
 * AnchorBean ones.
 */
package com.cydero.m95xiu.vm;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.RequestParams;
import com.fenretia.android.xiu.R;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RankingFamilyViewModel extends RankingViewModel<FamilyBean> {
    public RankingFamilyViewModel(GenericMenuView<FamilyBean> host) {
        super(host);
    }

    @Override
    public void notifyListChanged() {
        for (int i = 0; i < getDataCount(); i++) {
            // Resets item types by position: indices 0 to 2 become type 1 and the rest 0. A list
            // of 5 ends as 1,1,1,0,0, overwriting types set during parsing.
            getDataList().get(i).setItemType(i < 3 ? 1 : 0);
        }
    }


    @Override
    public String getRankType() {
        return "4";
    }

    @Override
    public void fillOptions(List<PairBean> list) {
        list.add(new PairBean("日榜", "day"));
        list.add(new PairBean("总榜", "super"));
    }

    @Override
    protected void addRequestParams(RequestParams params) {
        // The count comes from the same ranking_page_count resource used by the non-overseas
        // popular and star rankings.
        params.putInt("count", getContext2().getResources().getInteger(R.integer.ranking_page_count));
    }

    @Override
    public void styleMenu(ListPageBean listPageBean) {
        listPageBean.setPageNo(-2032385);
        listPageBean.setPageSize(-1);
        listPageBean.setLoaded(R.drawable.bg_ranking_menu);//设置背景

        listPageBean.setLimit(-14312543);
        listPageBean.setTotal(-14312543);

        listPageBean.setPages(-13421773);

    }

    @Override
    protected void parseRankList(JSONObject response) {
        JSONArray array = response.optJSONArray("data");
        if (ObjectUtils.isNotEmpty(array)) {
            for (int i = 0; i < array.length(); i++) {
                // Entries that parse to null are skipped.
                FamilyBean familyBean = FamilyBean.parseFromJson(array.optJSONObject(i));
                if (familyBean != null) {
                    // The size check counts entries already in the list. On a page loaded after
                    // three or more entries exist, no new entry is marked type 1.
                    if (getDataList().size() < 3) {
                        familyBean.setItemType(1);
                    }
                    getDataList().add(familyBean);
                }
            }
        }
    }
}
