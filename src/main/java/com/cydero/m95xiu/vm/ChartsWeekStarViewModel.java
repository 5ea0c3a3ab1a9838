/*
 * Builds the weekly-star ranking as a list of gift groups, each holding the anchors parsed from
 * one entry of the response's "data" array. The constructor fixes three things for the instance's
 * lifetime: which week drives getRankType, an optional option code that pickDefaultOption prefers,
 * and a flag that picks which active type to keep when the account is locked. fillOptions supplies
 * a "this week" and a "last week" option. parseRankList appends parsed groups to the list from
 * getDataList. addRequestParams adds one extra parameter when the account is locked.
 */
package com.cydero.m95xiu.vm;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.m95xiu.bean.AnchorGroupBean;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChartsWeekStarViewModel extends RankingViewModel<AnchorGroupBean> {

    /**
     * Option code to preselect; null or empty means the superclass chooses.
     */
    private final String selectedKey;
    private final boolean thisWeek;
    /**
     * Used only when the account is locked: true keeps groups whose active_type is 2, false keeps
     * all other groups.
     */
    private final boolean activeTypeFlag;

    public ChartsWeekStarViewModel(GenericMenuView<AnchorGroupBean> iView, boolean thisWeekStar, String whichSelected) {
        this(iView, thisWeekStar, whichSelected, false);
    }

    public ChartsWeekStarViewModel(GenericMenuView<AnchorGroupBean> iview, boolean thisWeekStar, String whichSelected, boolean activeType) {
        super(iview);
        this.thisWeek = thisWeekStar;
        this.selectedKey = whichSelected;
        this.activeTypeFlag = activeType;
    }

    @Override
    public String getRankType() {
        // Depends only on the constructor flag, not on the option picked: true gives "5", false
        // gives "6".
        return thisWeek ? "5" : "6";
    }

    @Override
    public void fillOptions(List<PairBean> options) {
        options.add(new PairBean("本周", "week"));
        options.add(new PairBean("上周", "week_old"));
    }

    @Override
    protected void addRequestParams(RequestParams requestParams) {
        // Unlocked accounts get no extra parameters; locked ones add oversea_type=2.
        if (AppEnviron.isAccountLocked()) {
            requestParams.putString("oversea_type", "2");
        }
    }

    @Override
    public void styleMenu(ListPageBean iListPage) {
        // Writes fixed 0xff-prefixed int constants, one drawable resource and two false flags into
        // the page bean; nothing here depends on the data.
        iListPage.setPageNo(0xff666666);
        iListPage.setPageSize(0xff333333);
        iListPage.setLoaded(R.drawable.bg_ranking_week_menu);
        iListPage.setLimit(0xffae4e5f);
        iListPage.setHasNext(false);
        iListPage.setEnabled(false);
        iListPage.setTotal(0xff999999);
        iListPage.setPages(0xff333333);
    }

    @Override
    protected void parseRankList(JSONObject jsonObject) {
        JSONArray jsonArray = jsonObject.optJSONArray("data");
        // A missing or empty "data" array adds nothing, and the list from getDataList is not
        // cleared here.
        if (ObjectUtils.isNotEmpty(jsonArray)) {
            for (int i = 0; i < jsonArray.length(); i++) {
                AnchorGroupBean nodeBean = new AnchorGroupBean();
                JSONObject data = jsonArray.optJSONObject(i);
                // gift_id is read as an int and stored as text, so a missing id becomes "0".
                nodeBean.title = data.optInt("gift_id", 0) + "";
                nodeBean.type = data.optInt("active_type", 0);
                nodeBean.tag = data.optString("gift_base", "");

                // Filter example: locked account with activeTypeFlag false and active_type 2 makes
                // the condition true, so the group is skipped; when the account is not locked
                // every group is kept.
                if (AppEnviron.isAccountLocked()
                        && !(activeTypeFlag ? (nodeBean.type == 2) : (nodeBean.type != 2))) {
                    continue;
                }
                JSONArray userInfos = data.optJSONArray("user_info");
                List<AnchorBean> beanList = new ArrayList<>();
                // A missing or empty user_info gives the group an empty anchor list rather than
                // null.
                if (userInfos != null && userInfos.length() > 0) {
                    for (int j = 0; j < userInfos.length(); j++) {
                        JSONObject userJSO = userInfos.optJSONObject(j);
                        AnchorBean anchorBean = new AnchorBean(userJSO);
                        if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                            // When screenshots are allowed, a random head frame from 0 to 9
                            // overwrites whatever AnchorBean parsed.
                            anchorBean.setHeadFrame(new Random().nextInt(10));
                        }
                        beanList.add(anchorBean);
                    }
                }
                nodeBean.anchors = beanList;
                getDataList().add(nodeBean);
            }
        }
    }

    @Override
    public PairBean pickDefaultOption(List<PairBean> options) {
        // Returns the first option whose code equals selectedKey; an empty key or no match falls
        // back to the superclass choice.
        if (!TextUtils.isEmpty(selectedKey)) {
            for (PairBean pair : options) {
                if (TextUtils.equals(selectedKey, pair.getCode())) {
                    return pair;
                }
            }
        }
        return super.pickDefaultOption(options);
    }

}
