/*
 * Shows the members of a family reward as a paged list, lets the user select up to the remaining
 * number of shares, and submits the selection. The view model's requestData posts session id, uid
 * and the routed id to the members endpoint. Each successful page is parsed into rewardInfo, its
 * members are appended to the shared data list and the tips line is refreshed. Item taps flip
 * isSelected on that list and recount selectedCount, which the confirm button checks before
 * submitSelectedMembers sends the selected ids and closes the page.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityFamilyRewardMemberBinding;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient.RequestParams;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.FamilyRewardAllMemberAdapter;
import com.cydero.m95xiu.bean.FamilyRewardMemberBean;

import org.json.JSONObject;

@Route(path = "/95xiu/activity/familyRewardAllMember", name = "帮会奖励")
public class FamilyRewardAllMemberActivity extends BaseMVVMRecyclerViewActivity<FamilyRewardMemberBean.MemberBean,ActivityFamilyRewardMemberBinding, BaseActRecyclerViewModle<FamilyRewardMemberBean.MemberBean, ValueCallback2>> {

    /**
     * Set by the ARouter injector from the "id" intent extra and sent as "id" in both the members
     * request and the submit request.
     */
    @Autowired
    String id;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.tv_sure)
    TextView tvSure;

    private FamilyRewardAllMemberAdapter memberAdapter;

    /**
     * Number of list items whose isSelected is true; rebuilt from the whole list after every tap,
     * so it also counts selections on earlier pages.
     */
    private int selectedCount;
    /**
     * Replaced by every page that parses; its num is both the remaining-share limit for selection
     * and the second number in the tips text. It stays null until the first page parses.
     */
    private FamilyRewardMemberBean rewardInfo;

    @Override
    public String getPageName() {
        return "全部成员";
    }

    @Override
    protected BaseActRecyclerViewModle<FamilyRewardMemberBean.MemberBean, ValueCallback2> createViewModel() {
        return new BaseActRecyclerViewModle<FamilyRewardMemberBean.MemberBean, ValueCallback2>(this) {
            @Override
            protected void requestData(boolean isLoadMore, @NonNull PagedListPresenter.PageConfig.Builder2 config) {
                RequestParams params = new RequestParams();
                BaseUser loginUser = UserManager.getInstance().getUser();
                params.putString("session_id", loginUser.getuSessionId());
                params.putInt("uid", loginUser.getuId());
                params.putString("id", FamilyRewardAllMemberActivity.this.id);
                config.setStartPage(2);
                loadPage(isLoadMore, "/app/family/boxes_members.php", params, config.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>(FamilyRewardAllMemberActivity.this, true) {
                    @Override
                    protected String getTag() {
                        return "RQ_FAMILY_BOXES_MEMBERS";
                    }

                    @Override
                    protected boolean checkResult(boolean httpResult, @NonNull JSONObject result) {
                        // A response counts as successful only when its "code" field is 1.
                        return result.optInt("code") == 1;
                    }

                    @Override
                    public boolean isPageComplete(boolean httpResult, JSONObject result) {
                        // Parsing happens here rather than in checkResult, so the members reach
                        // getDataList() before the base class decides whether the page is the last
                        // one.
                        if (ObjectUtils.isNotEmpty(result)){
                            if (result.optInt("code") == 1){
                                try {
                                    JSONObject datas = result.optJSONObject("data");
                                    // If "data" is missing, datas is null and toString throws
                                    // before rewardInfo is assigned, so the previous rewardInfo
                                    // and list are kept and the exception is only printed.
                                    rewardInfo = JsonUtils.fromJson(datas.toString(),FamilyRewardMemberBean.class);
                                    // Appends rather than replaces, so members from every loaded
                                    // page build up in one list.
                                    getDataList().addAll(rewardInfo.members);
                                    updateTipsText();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        return super.isPageComplete(httpResult, result);
                    }
                });
            }
        };
    }

    @Override
    protected ActivityFamilyRewardMemberBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_family_reward_member);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("选择成员");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        getSmartRefreshLayout().O(false);
        memberAdapter = new FamilyRewardAllMemberAdapter(R.layout.item_family_reward_memberr,getDatas());
        memberAdapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Members with status 0 cannot be selected or deselected; the tap returns before
                // selectedCount is recounted.
                if (getDatas().get(position).status == 0){
                    return;
                }

                // Below the limit a tap simply flips the item's selection. For example, with num 2
                // and one item selected, tapping another selects it and the recount gives 2.
                if (rewardInfo.num > selectedCount) {
                    boolean isSelected = getDatas().get(position).isSelected;
                    getDatas().get(position).isSelected = !isSelected;
                    memberAdapter.notifyDataSetChanged();
                }else { //最多能选多少个,在选就不能选了
                    // At the limit, tapping an unselected item only shows the not-enough message,
                    // while tapping a selected one clears it. If selectedCount were ever above
                    // num, neither branch runs and the tap changes nothing.
                    if (rewardInfo.num == selectedCount){
                        if (!getDatas().get(position).isSelected){
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_name_not_enough));
                        }else {
                            getDatas().get(position).isSelected = false;
                            memberAdapter.notifyDataSetChanged();
                        }
                    }
                }

                //重新计算选择的个数
                selectedCount = 0;
                // Counting the whole list keeps selectedCount correct whichever branch ran above,
                // including the branches that changed nothing.
                for (int i = 0; i <getDatas().size(); i++) {
                    if (getDatas().get(i).isSelected){
                        selectedCount ++;
                    }
                }
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(memberAdapter));
        // Runs after the layout manager and adapter are attached to the recycler view.
        super.initViews(savedInstanceState);
    }

    /**
     * Needs rewardInfo to be set, so it is only called right after a page has parsed.
     */
    private void updateTipsText() {
        SpannableStringBuilder builder = new SpannableStringBuilder("已分配 ");
        // With sendNum 3 and num 5 the text reads "已分配 3 份，剩余5 份", and only the 3 and the 5 are
        // styled.
        builder.append(highlightText(rewardInfo.sendNum + "")).append(" 份，").append("剩余").append(highlightText(rewardInfo.num + "")).append(" 份");
         tvTips.setText(builder);
    }

    /**
     * Styles the whole given text with a colour span and a size span, both covering index 0 to its
     * length.
     */
    private SpannableString highlightText(String text){
        SpannableString highlightText = new SpannableString(text);
        // Opaque ARGB colour literal; the alpha byte FF makes it fully opaque.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFF1744);
        highlightText.setSpan(colorSpan,0,highlightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SizeUtils.dp2px turns 15dp into pixels, because AbsoluteSizeSpan built this way takes
        // its size in pixels.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.dp2px(15.0F));
        highlightText.setSpan(absoluteSizeSpan,0,highlightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return highlightText;
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_sure:
                // Submission needs at least one selected member; otherwise only a message is
                // shown.
                if (selectedCount <= 0){
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_select_not_user));
                    return;
                }
                submitSelectedMembers();
                break;
        }
    }

    /**
     * Sends the reward id and the selected member ids, then finishes the activity when the
     * response listener runs.
     */
    private void submitSelectedMembers() {
        StringBuilder idBuilder = new StringBuilder();
        for (int i = 0; i < getDatas().size(); i++) {
            if (getDatas().get(i).isSelected){
                // Every selected id is followed by a comma, so selecting members 3 and 7 gives
                // "3,7,", and that string is sent as "uids".
                idBuilder.append(getDatas().get(i).id).append(",");
            }
        }
        String ids = idBuilder.toString();
        if (ids.endsWith(",")){
        }
        RequestParams params = new RequestParams();
        BaseUser loginUser = UserManager.getInstance().getUser();
        params.putString("session_id", loginUser.getuSessionId());
        params.putInt("uid", loginUser.getuId());
        params.putString("id", id);
        params.putString("uids", idBuilder.toString());
        HttpRequests.sendSimple("/app/family/boxes_sendGift.php", params, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return "RQ_FAMILY_BOXES_SENDGIFT";
            }

            @Override
            protected boolean checkResult(boolean httpResult, @NonNull JSONObject result) {
                return result.optInt("code") == 1;
            }

            @Override
            protected String getErrorMsg(boolean success, JSONObject result, boolean checkResult, String msg) {
                // The base message is looked up with checkResult forced to false.
                msg = super.getErrorMsg(success, result, false, msg);
                // When the base class yields no text, the message falls back to the distribution
                // success or failure string.
                return TextUtils.isEmpty(msg)?ResourceText.getRequestUrl((httpResult?R.string.xiu_distribution_sucess:R.string.xiu_distribution_fail)):msg;
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject result) {
                super.onHttpListener(httpResult, result);
                // Runs after the base listener for any response, so the page closes whether the
                // distribution succeeded or failed.
                FamilyRewardAllMemberActivity.this.finish();
            }
        });
    }
}
