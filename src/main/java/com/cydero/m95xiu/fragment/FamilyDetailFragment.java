/*
 * Shows one family's profile: the header, three top elite contributors, reputation anchors paged
 * three at a time, the intelligent members and up to three mass records. onActivityCreated calls
 * initViews first, which creates the four lists, the pager adapter and the indicator. It then
 * calls requestFamilyDetail, whose callback refills those lists, builds familyInfo and calls
 * showFamilyDetail to rebuild every section. AnchorPagerAdapter reads reputationList directly, so
 * the pager follows the list. The "all" links open fuller screens with familyId or massList, and
 * onResume re-applies the last familyInfo to the header.
 */
package com.cydero.m95xiu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.helpers.LoadingGuideView;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.FamilyExtraBean;
import com.cydero.m95xiu.live2.bean.ContributionBean;
import com.cydero.m95xiu.view.FamilyHeadView;
import com.cydero.m95xiu.view.NormalRankViewItem;
import com.cydero.m95xiu.view.NormalUserItem;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/fragment/familyDetail",name = "帮会详情")
public class FamilyDetailFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.vp_anchor)
    protected ViewPager vp_anchor;   // 获得主播
    @BindView(R.id.familyHeadView)
    protected FamilyHeadView mFamilyHeadView;
    @BindView(R.id.ll_star)
    protected LinearLayout ll_star;
    @BindView(R.id.cvpi)
    protected CirclePageIndicator cvpi;
    @BindView(R.id.ll_record)
    protected LinearLayout ll_record;
    @BindView(R.id.tv_anchor_all)
    protected TextView tv_anchor_all;
    @BindView(R.id.tv_elite_all)
    protected TextView tv_elite_all;
    @BindView(R.id.tv_record_all)
    protected TextView tv_record_all;

    @BindView(R.id.scrollview)
    protected ScrollView scrollview;

    private View contentView;
    private LoadingGuideView loadingView;
    /**
     * Always three slots, found by id in initViews, for the first, second and third elite
     * contributors.
     */
    private NormalRankViewItem[] eliteViews;
    private AnchorPagerAdapter anchorPagerAdapter;  //获得主播Adapter

    private List<ContributionBean> eliteList; // 幕后推手
    private List<ContributionBean> reputationList;  //获得主播
    private List<ContributionBean> intelligentList;   //抢星达人
    private List<String> massList;  //集结记录 String类型

    /**
     * The last family info parsed from a reply. It stays null until a reply carries "family_info",
     * and onResume reuses it.
     */
    private FamilyExtraBean familyInfo;

    @Autowired(name = "family_id")
    String familyId;
    @Autowired(name = "family_save")
    // 为 true 时把帮会信息保存到当前用户
    boolean isSaveFamilyInfo;
    /**
     * Each list is replaced only when the response has a matching array that passes ObjectUtils.isNotEmpty.
     * Otherwise the previous contents stay.
     */
    private void requestFamilyDetail() {
        // Sends the current user's uid and session id with familyId. It reads the user without a
        // null check.
        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id",UserManager.getInstance().getUser().getuSessionId());
        params.putString("family_id",familyId);
        HttpRequests.sendSimple("/app/family/familyprofile.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_FAMILY_DETAIL";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                if(httpResult){
                    JSONArray eliteArray = result.optJSONArray("elite");
                    if(ObjectUtils.isNotEmpty(eliteArray)){
                        eliteList.clear();
                        for (int i = 0; i < eliteArray.length(); i++) {
                            eliteList.add(new ContributionBean(eliteArray.optJSONObject(i)));
                        }
                    }
                    JSONArray reputationArray = result.optJSONArray("reputation");
                    if(ObjectUtils.isNotEmpty(reputationArray)){
                        reputationList.clear();
                        for (int i = 0; i < reputationArray.length(); i++) {
                            reputationList.add(new ContributionBean(reputationArray.optJSONObject(i)));
                        }
                    }
                    JSONArray intelligentArray = result.optJSONArray("intelligent");
                    if(ObjectUtils.isNotEmpty(intelligentArray)){
                        intelligentList.clear();
                        for (int i = 0; i < intelligentArray.length(); i++) {
                            intelligentList.add(new ContributionBean(intelligentArray.optJSONObject(i)));
                        }
                    }
                    JSONArray massArray = result.optJSONArray("mass");
                    if(ObjectUtils.isNotEmpty(massArray)){
                        massList.clear();
                        for (int i = 0; i < massArray.length(); i++) {
                            massList.add(massArray.optString(i));
                        }
                    }
                    JSONObject infoObj = result.optJSONObject("family_info");
                    // Without "family_info" the callback returns here. The lists may already be
                    // refreshed, but the screen is not redrawn and the loading view keeps its
                    // state.
                    if(infoObj == null){
                        return;
                    }
                    familyInfo = new FamilyExtraBean(infoObj);
                    // The counters in "others" are copied into familyInfo's setters exactly as
                    // paired here. hassign_today becomes enabled only when it equals 1, and
                    // sys_gang_forbidjoin defaults to 0 and also goes to
                    // UserManager.setCommentOpen.
                    JSONObject others =  result.optJSONObject("others");
                    if(others != null){
                        familyInfo.setRank(others.optInt("order_count"));
                        familyInfo.setCount(others.optInt("sign_count"));
                        familyInfo.setLevel(others.optInt("pushnews_count"));
                        familyInfo.setEnabled(others.optInt("hassign_today")==1);
                        familyInfo.setVip(others.optInt("box_own"));
                        familyInfo.setCoins(others.optInt("sys_gang_forbidjoin", 0));
                        UserManager.getInstance().setCommentOpen(others.optInt("sys_gang_forbidjoin", 0));
                        LogUtils.logWarnWithTag("dev","服务器中获取的宝盒数量"+others.optInt("box_own"));
                        LogUtils.logWarnWithTag("dev","服务器中获取的申请人数="+others.optInt("pushnews_count"));
                        // A missing etime reads as 0, and the stored value also defaults to 0. For
                        // example, with 100 stored and 120 received, hasClick is reset to false
                        // and 120 is stored. A later reply of 120 leaves hasClick alone.
                        int freshTime = others.optInt("etime");
                        if(freshTime != PrefsUtils.getIntOr("tips", "etime" ,0)) {
                            // etime 变化时重置点击状态
                            PrefsUtils.putBoolean("tips", "hasClick" ,false);
                        }
                        PrefsUtils.putInt("tips", "etime",freshTime);
                        // The user's family is replaced only inside this branch, so a reply
                        // without "others" never saves, even when isSaveFamilyInfo is true.
                        if(isSaveFamilyInfo){
                            UserManager.getInstance().getUser().setUserFamily(familyInfo);
                        }
                    }
                    // The screen is redrawn whether or not "others" was present.
                    showFamilyDetail(familyInfo);
                }
            }
        });
    }

    /**
     * Rebuilds every section from the current lists and familyInfo. It returns early with no
     * context because it runs from a network callback that can arrive after detach.
     */
    private void showFamilyDetail(FamilyExtraBean familyInfo) {
        if(getContext() == null){
            return;
        }
        // 避免重复加载的时候不断进行添加
        ll_star.removeAllViews();
        ll_record.removeAllViews();

        mFamilyHeadView.setFamilyInfo(familyInfo);
        //添加三个幕后推手
        ContributionBean firstContribution = null,secondContribution = null,thirdContribution = null;
        try {
            // An empty list leaves all three slots null. With 1 or 2 entries only the leading
            // slots are filled, and 3 or more fills all three, ignoring extras. For example, 5
            // entries bind indexes 0, 1 and 2.
            if (ObjectUtils.isNotEmpty(eliteList) ) {
                switch (eliteList.size()) {
                    case 1:
                        firstContribution = eliteList.get(0);
                        break;
                    case 2:
                        firstContribution = eliteList.get(0);
                        secondContribution = eliteList.get(1);
                        break;
                    case 3:
                        firstContribution = eliteList.get(0);
                        secondContribution = eliteList.get(1);
                        thirdContribution = eliteList.get(2);
                        break;
                    default:
                        firstContribution = eliteList.get(0);
                        secondContribution = eliteList.get(1);
                        thirdContribution = eliteList.get(2);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Slots without an entry are passed null.
        eliteViews[0].bindAnchor(firstContribution, 0);
        eliteViews[1].bindAnchor(secondContribution, 1);
        eliteViews[2].bindAnchor(thirdContribution, 2);

        //添加获得主播
        vp_anchor.setAdapter(anchorPagerAdapter);
        anchorPagerAdapter.notifyDataSetChanged();
        // More than 3 anchors means more than one page, so the indicator and the "all" link are
        // shown. The white pager background is set only on this branch and is not undone on the
        // other.
        if(reputationList.size() > 3){
            cvpi.setVisibility(View.VISIBLE);
            vp_anchor.setBackgroundColor(Color.WHITE);
            tv_anchor_all.setVisibility(View.VISIBLE);
        }else{
            cvpi.setVisibility(View.GONE);
            tv_anchor_all.setVisibility(View.GONE);
        }
        //添加抢星达人
        if (intelligentList == null || intelligentList.size() == 0) {
            TextView noStar = new TextView(getContext());
            noStar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            noStar.setTextSize(12f);
            noStar.setTextColor(getActivity().getResources().getColor(R.color.about_call_friend_color));
            noStar.setText("暂无抢星达人");
            ll_star.addView(noStar);
        }else {
            for (int i = 0; i < intelligentList.size(); i++) {
                NormalUserItem tem = new NormalUserItem(getContext());
                // Every item except the last is filled with setUserInfo, and the last one goes
                // through bindUser with true. Each item is 73dp tall.
                if (i != intelligentList.size() - 1) {
                    tem.setUserInfo(intelligentList.get(i));
                } else {
                    tem.bindUser(intelligentList.get(i), true);
                }
                tem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(73f)));
                ll_star.addView(tem);
            }
        }
        //添加集结记录
        if (massList == null || massList.size() == 0) {
            tv_record_all.setVisibility(View.GONE);
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setText("暂无集结记录");
            tv.setTextSize(12f);
            tv.setTextColor(getActivity().getResources().getColor(R.color.about_call_friend_color));
            ll_record.addView(tv);
        }else {
            // At most three records are shown. The "all" link appears only when more exist. For
            // example, 5 records show 3 lines and the link, and 3 records show 3 lines without it.
            int len = Math.min(3, massList.size());
            for (int i = 0; i < len; i++) {
                TextView tv = new TextView(getContext());
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setText(massList.get(i));
                tv.setTextSize(14f);
                tv.setTextColor(getActivity().getResources().getColor(R.color.about_call_friend_color));
                ll_record.addView(tv);
            }
            if(massList.size() > 3){
                tv_record_all.setVisibility(View.VISIBLE);
            }else{
                tv_record_all.setVisibility(View.GONE);
            }
        }
        // The loading view gets state false and the scroll view is made visible only after every
        // section is built.
        loadingView.setLoadingState(false);
        scrollview.setVisibility(View.VISIBLE);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_family_detailv2, null);
        return contentView;
    }

    /**
     * Must run before requestFamilyDetail and before any showFamilyDetail call, since both the
     * callback and the adapter use these lists and views. The indicator is configured and bound to
     * vp_anchor here, and the three "all" texts share this fragment's onClick.
     */
    protected void initViews() {
        loadingView = new LoadingGuideView(contentView);
        eliteViews = new NormalRankViewItem[]{contentView.findViewById(R.id.first_elite), contentView.findViewById(R.id.second_elite),contentView.findViewById(R.id.third_elite)};
        eliteList = new ArrayList<>();
        reputationList = new ArrayList<>();
        intelligentList = new ArrayList<>();
        massList = new ArrayList<>();

        anchorPagerAdapter = new AnchorPagerAdapter();
        vp_anchor.setAdapter(anchorPagerAdapter);
        cvpi.setCentered(true);
        cvpi.setRadius(SizeUtils.dp2px(2f));
        cvpi.setPageColor(getActivity().getResources().getColor(R.color.tips_custom));
        cvpi.setFillColor(getActivity().getResources().getColor(R.color.main_color));
        cvpi.setStrokeWidth(0);
        cvpi.setDividerPadding(5);
        cvpi.setViewPager(vp_anchor);

        tv_anchor_all.setOnClickListener(this);
        tv_elite_all.setOnClickListener(this);
        tv_record_all.setOnClickListener(this);
        eliteViews[0].setBackgroundColor(Color.WHITE);
        eliteViews[1].setBackgroundColor(Color.WHITE);
        eliteViews[2].setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initViews runs before the request so that the lists exist when the reply arrives; super
        // is called last.
        initViews();
        requestFamilyDetail();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        RouteBuilder builder;
        switch (v.getId()) {
            case R.id.tv_elite_all: //所有幕后推手
                builder = RouteFactory.familyMemberManageActivity(getContext()).withString("family_id",familyId);
                break;
            case R.id.tv_anchor_all://帮会所有主播
                builder = RouteFactory.familySupportAnchorActivity(getContext()).withString("family_id",familyId);
                break;
            case R.id.tv_record_all://集结记录
                // The cast holds because initViews creates massList as an ArrayList and later code
                // only clears and refills it.
                builder = RouteFactory.massActivity(getContext()).withStringArrayList("mass_extra", (ArrayList<String>) massList);
                break;
            default:
                // An unknown id leaves builder null, so nothing is opened.
                builder = null;
        }
        if(builder != null){
            builder.navigate();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getPageName() {
        return "帮会详情Fragment";
    }

    /**
     * 获得主播Adapter
     */
    class AnchorPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            if(reputationList.size()<= 3){
                return 1;
            }else{
                if(reputationList.size() % 3 == 0){
                    return reputationList.size()/3;
                }else{
                    return reputationList.size()/3 + 1;
                }
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(ViewGroup container, int position) {

            // Each page is a horizontal row of three equally weighted items that share one
            // LayoutParams.
            LinearLayout rootView = new LinearLayout(getContext());
            rootView.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);


            NormalRankViewItem first = new NormalRankViewItem(getContext());
            NormalRankViewItem second = new NormalRankViewItem(getContext());
            NormalRankViewItem third = new NormalRankViewItem(getContext());
            // Page n takes anchors 3n, 3n+1 and 3n+2. Reading past the end throws, the catch stops
            // there, and the remaining slots stay null. For example, with 4 anchors page 1 gets
            // index 3 in the first slot and null in the other two, and with no anchors page 0 gets
            // three nulls.
            ContributionBean firstContribution = null,secondContribution = null,thirdContribution = null;
            try {
                firstContribution = reputationList.get(position * 3);
                secondContribution = reputationList.get(position * 3 + 1);
                thirdContribution = reputationList.get(position * 3 + 2);
            } catch (Exception e) {
                e.printStackTrace();
            }

            first.setAnchorInfo(firstContribution);
            second.setAnchorInfo(secondContribution);
            third.setAnchorInfo(thirdContribution);
            first.setBackgroundColor(Color.WHITE);
            second.setBackgroundColor(Color.WHITE);
            third.setBackgroundColor(Color.WHITE);
            first.setLayoutParams(params);
            second.setLayoutParams(params);
            third.setLayoutParams(params);

            rootView.addView(first);
            rootView.addView(second);
            rootView.addView(third);

            // The row is added to the pager and also returned as the key, which isViewFromObject
            // compares by identity.
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page row that instantiateItem added.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages rather
            // than keep stale rows.
            return POSITION_NONE;
        }
    }

    @Override
    public void onResume() {
        // Re-applies the header only after a reply has produced familyInfo; before that, and
        // before binding, nothing is done.
        if(mFamilyHeadView != null && familyInfo != null){
            mFamilyHeadView.setFamilyInfo(familyInfo);
        }
        super.onResume();
    }
}
