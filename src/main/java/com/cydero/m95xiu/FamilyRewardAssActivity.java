/*
 * Shows how a family's reward boxes are shared out, in three rows: an svip entry, a dvip entry,
 * and a wealth entry that takes either of two wealexp ids. onResume builds the row adapters,
 * requests the gift list and binds the row click handlers. The response is parsed into
 * rewardBeans, and refreshRewardViews fills each row from the matching entry. The click handlers
 * read the same rewardBeans list when they open the all-member page, so they always see the latest
 * parsed data.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.google.gson.reflect.TypeToken;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.FamilyAssBean;
import com.cydero.m95xiu.view.FamilyRewardTitleView;
import com.cydero.m95xiu.view.FamilyRewardView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Reached through its ARouter path. The whole page stays hidden until the first gift response has
 * been handled.
 */
@Route(path = "/95xiu/activity/familyRewardAss", name = "奖励分配")
public class FamilyRewardAssActivity extends BaseActivity {
    @BindView(R.id.item_svip)
    FamilyRewardTitleView itemSvip;
    @BindView(R.id.rc_svip)
    RecyclerView rcSvip;
    @BindView(R.id.item_dvip)
    FamilyRewardTitleView itemDvip;
    @BindView(R.id.rc_dvip)
    RecyclerView rcDvip;
    @BindView(R.id.item_wealth)
    FamilyRewardTitleView itemWealth;
    @BindView(R.id.rc_wealth)
    RecyclerView rcWealth;
    @BindView(R.id.root)
    ScrollView root;
    private int boxId;
    /**
     * Starts as an empty list so the click handlers can loop safely before any response arrives.
     * Each successful response replaces it with a new list rather than appending.
     */
    private ArrayList<FamilyAssBean> rewardBeans = new ArrayList<>();
    private ArrayList<FamilyAssBean.AssUser> svipUsers;
    private List<FamilyAssBean.AssUser> dvipUsers;
    private List<FamilyAssBean.AssUser> wealthUsers;
    /**
     * Index 0 is the svip row, 1 the dvip row and 2 the wealth row, matching the first argument
     * later passed to showReward. The array is null until setupRecyclerViews runs.
     */
    private FamilyRewardTitleView[] titleViews;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_family_reward_apply);
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the intent has no boxId extra.
            boxId = intent.getIntExtra("boxId", 0);
        }
        // INVISIBLE rather than GONE, so the layout keeps its size while the page waits for data.
        root.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setupRecyclerViews must run first because it builds titleViews and the adapters, which
        // bindClickListeners and the response handler both index. Every resume rebuilds the
        // adapters and sends a new request.
        setupRecyclerViews();
        loadBoxesGift();
        bindClickListeners();

    }

    /**
     * 请求帮会宝箱礼物列表
     */
    private void loadBoxesGift() {
        RequestParams requestParams = new RequestParams();
        BaseUser user = UserManager.getInstance().getUser();
        requestParams.putString("session_id", user.getuSessionId());
        requestParams.putInt("uid", user.getuId());
        // The request carries the current user's session id and uid. The callback runs after this
        // method has already returned.
        HttpRequests.sendSimple("/app/family/boxes_gift.php", requestParams, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return "RQ_FAMILY_BOXES_GIFTS";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject jsonObject) {
                super.onHttpListener(success, jsonObject);
                // Only code 1 replaces the list and refreshes the rows. With any other code the
                // previous rewardBeans and row contents stay as they were.
                if (jsonObject.optInt("code") == 1) {
                    try {
                        rewardBeans = JsonUtils.fromJson(jsonObject.optJSONArray("data").toString(),
                                new TypeToken<ArrayList<FamilyAssBean>>() {
                                });
                        // A null parse result becomes an empty list, so later loops and click
                        // handlers never iterate over null.
                        if (rewardBeans == null) {
                            rewardBeans = new ArrayList<>();
                        }
                        refreshRewardViews();
                    } catch (Exception e) {
                        // A parse or refresh failure is only printed, and the page is still shown
                        // below.
                        e.printStackTrace();
                    }
                }
                // The page is made visible for every response, whatever its code, so a failed load
                // shows the rows as they were before.
                root.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Concatenates prefix, reward and suffix, with only the reward part coloured white. For
     * example, ("剩余 ", "3", " 份") renders as "剩余 3 份" with just the "3" in white.
     */
    private SpannableStringBuilder buildRewardTitle(String prefix, String reward, String suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);

        SpannableString content = new SpannableString(reward);
        content.setSpan(new ForegroundColorSpan(Color.WHITE), 0, content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(content).append(suffix);
        return builder;
    }

    /**
     * Each row's right-hand text opens the all-member page, passing the id of that row's entry in
     * the "id" extra.
     */
    private void bindClickListeners() {
        titleViews[0].getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = new Bundle();
                for (int i = 0; i < rewardBeans.size(); i++) {
                    // If no entry matches, the bundle stays empty and navigation still happens,
                    // just without an "id" extra.
                    if (rewardBeans.get(i).id.equals("svip_7")) {
                        bd.putString("id", rewardBeans.get(i).id);
                    }

                }
                RouteFactory.familyRewardAllMemberActivity(FamilyRewardAssActivity.this)
                        .withExtras(bd)
                        .navigate();

            }
        });
        titleViews[1].getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = new Bundle();
                for (int i = 0; i < rewardBeans.size(); i++) {
                    if (rewardBeans.get(i).id.equals("dvip_7")) {
                        bd.putString("id", rewardBeans.get(i).id);
                    }
                }
                RouteFactory.familyRewardAllMemberActivity(FamilyRewardAssActivity.this)
                        .withExtras(bd)
                        .navigate();
            }
        });
        titleViews[2].getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = new Bundle();
                for (int i = 0; i < rewardBeans.size(); i++) {
                    // If both wealexp ids are present, the one later in rewardBeans overwrites the
                    // earlier one in the bundle.
                    if (rewardBeans.get(i).id.equals("wealexp_10000") ||
                            rewardBeans.get(i).id.equals("wealexp_5000")) {
                        bd.putString("id", rewardBeans.get(i).id);
                    }
                }
                RouteFactory.familyRewardAllMemberActivity(FamilyRewardAssActivity.this)
                        .withExtras(bd)
                        .navigate();
            }
        });
    }

    private void refreshRewardViews() {
        // Read once per refresh. A value of 1 selects different setCorners codes in every row
        // below.
        int memberType = UserManager.getInstance().getUser().getUserFamily().getMemberType();
        for (int i = 0; i < rewardBeans.size(); i++) {
            FamilyAssBean familyAssBean = rewardBeans.get(i);
            // limitText is the plain title used when an entry has no users. remainTitle adds the
            // remaining count; for example, limitNum 1, total 10 and num 3 give "每人限 1 份，共 10 份
            // 剩余 3 份" with "3" in white.
            String limitText = "每人限 " + familyAssBean.limitNum + " 份，共 " + familyAssBean.total + " 份";
            SpannableStringBuilder remainTitle = buildRewardTitle(
                    "每人限 " + familyAssBean.limitNum + " 份，共 " + familyAssBean.total + " 份    剩余 ",
                    familyAssBean.num + "",
                    " 份");
            // Rows are matched by entry id, not by position, so the server's order does not
            // matter. Ids that match no branch are ignored.
            if (familyAssBean.id.equals("svip_7")) {
                LogUtils.logWarnWithTag("bqt", "svip_7++++++");
                svipUsers = familyAssBean.users;
                if (ObjectUtils.isNotEmpty(svipUsers)) {
                    rcSvip.setVisibility(View.VISIBLE);
                    ((FamilyRewardAdapter) rcSvip.getAdapter()).setUsers(svipUsers);
                    rcSvip.getLayoutManager().scrollToPosition(0);

                    // The true flag goes with the spanned remaining-count title. The empty-users
                    // branch passes false with the plain limit text.
                    titleViews[0].showReward(1, remainTitle, true);
                    // Trace: memberType 2 gives 4. With memberType 1, num 0 gives 3 and num 5
                    // gives 2.
                    if (memberType != 1) {
                        titleViews[0].setCorners(4);
                    } else if (familyAssBean.num == 0) {
                        LogUtils.logWarnWithTag("bqt", "测试svip_7++++++3");
                        titleViews[0].setCorners(3);
                    } else {
                        LogUtils.logWarnWithTag("bqt", "测试svip_7++++++2");
                        titleViews[0].setCorners(2);
                    }
                } else {
                    // Without users, the row's list visibility is left unchanged. The corner code
                    // is 5 for memberType other than 1, and 1 otherwise.
                    titleViews[0].showReward(1, limitText, false);
                    LogUtils.logWarnWithTag("bqt", "测试svip_7++++++1");

                    if (memberType != 1) {

                        titleViews[0].setCorners(5);
                    } else {
                        titleViews[0].setCorners(1);
                    }
                }
            } else if (familyAssBean.id.equals("dvip_7")) {
                LogUtils.logWarnWithTag("bqt", "dvip_7++++++");
                dvipUsers = familyAssBean.users;
                if (ObjectUtils.isNotEmpty(dvipUsers)) {
                    rcDvip.setVisibility(View.VISIBLE);
                    ((FamilyRewardAdapter) rcDvip.getAdapter()).setUsers(dvipUsers);
                    rcDvip.getLayoutManager().scrollToPosition(0);

                    titleViews[1].showReward(2, remainTitle, true);
                    LogUtils.logWarnWithTag("bqt", "dvip_7剩余数量++++++" + familyAssBean.num);
                    if (memberType != 1) {
                        titleViews[1].setCorners(4);
                    } else if (familyAssBean.num == 0) {
                        titleViews[1].setCorners(3);
                    } else {
                        titleViews[1].setCorners(2);
                    }
                } else {
                    titleViews[1].showReward(2, limitText, false);
                    if (memberType != 1) {
                        titleViews[1].setCorners(5);
                    } else {
                        titleViews[1].setCorners(1);
                    }
                }
            } else if (familyAssBean.id.equals("wealexp_10000") ||
                    familyAssBean.id.equals("wealexp_5000")) {
                LogUtils.logWarnWithTag("bqt", familyAssBean.id + "++++++");
                wealthUsers = familyAssBean.users;
                // Only the wealth title is made visible here; the svip and dvip titles are left as
                // the layout sets them.
                titleViews[2].setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(wealthUsers)) {
                    rcWealth.setVisibility(View.VISIBLE);
                    ((FamilyRewardAdapter) rcWealth.getAdapter()).setUsers(wealthUsers);
                    rcWealth.getLayoutManager().scrollToPosition(0);
                    titleViews[2].showReward(3, remainTitle, true);
                    if (memberType != 1) {
                        titleViews[2].setCorners(4);
                    } else if (familyAssBean.num == 0) {
                        titleViews[2].setCorners(3);
                    } else {
                        titleViews[2].setCorners(2);
                    }
                } else {
                    titleViews[2].showReward(3, limitText, false);
                    if (memberType != 1) {
                        titleViews[2].setCorners(5);
                    } else {
                        titleViews[2].setCorners(1);
                    }
                }
                // Only the 5000 entry changes the top label. For the 10000 entry, the label keeps
                // whatever text the view already holds.
                if (familyAssBean.id.equals("wealexp_5000")) {
                    titleViews[2].getTv_reward_top().setText("财富值 5000");
                }
            }
        }
    }

    /**
     * Creates a fresh adapter for each row on every call, so data shown by the previous adapters
     * is dropped until the next response refills it.
     */
    private void setupRecyclerViews() {
        titleViews = new FamilyRewardTitleView[]{
                itemSvip, itemDvip, itemWealth
        };
        rcSvip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcSvip.setAdapter(new FamilyRewardAdapter());
        rcDvip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcDvip.setAdapter(new FamilyRewardAdapter());
        rcWealth.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcWealth.setAdapter(new FamilyRewardAdapter());
    }

    @Override
    public String getPageName() {
        return "奖励分配";
    }

    /**
     * 设置 TitleBar
     */
    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("奖励分配");
        }
    }

    /**
     * Holds its own list of users, into which setUsers copies the given list.
     */
    private static class FamilyRewardAdapter extends RecyclerView.Adapter {

        private List<FamilyAssBean.AssUser> users = new ArrayList<>();

        /**
         * Clears and copies rather than keeping the caller's list, then redraws every item at
         * once.
         */
        void setUsers(List<FamilyAssBean.AssUser> users) {
            this.users.clear();
            this.users.addAll(users);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            FamilyRewardView itemView = (FamilyRewardView) viewHolder.itemView;
            FamilyAssBean.AssUser assUser = users.get(i);
            // Each item view receives the whole user object plus its uid separately.
            itemView.setFamilyWealth(assUser);
            itemView.setToUid(assUser.uid);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The item view is built in code, not inflated. The empty anonymous subclass is there
            // because RecyclerView.ViewHolder is abstract.
            FamilyRewardView familyRewardView = new FamilyRewardView(viewGroup.getContext());
            return new RecyclerView.ViewHolder(familyRewardView) {
            };
        }

    }
}
