/*
 * Shows the family gathering reward screen: after the activity is created it builds the loading
 * guide, requests /app/family/boxes.php for the current user, and turns a successful reply into a
 * BoxBean before revealing the content. showContent then writes the family level, a tip chosen by
 * whether that level reaches 40, the count of gathered days, and a three-page pager of box
 * fragments. Every page receives the same BoxBean plus its own box type, and each page fragment
 * moves the pager by calling back into onArrowClick. The boxBean field is the state shared by the
 * request callback, the pager adapter and the choice of starting page.
 */
package com.cydero.m95xiu.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.helpers.LoadingGuideView;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.BoxBean;
import com.cydero.m95xiu.view.FamilyDayRecordView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 帮会聚集
 *
 */
@Route(path = "/95xiu/fragment/familyMassReward", name = "帮会集结奖励")
public class FamilyMassRewardFragment extends BaseFragment implements FamilyMassRewardBoxFragment.OnArrowClickListener {

    private static final String TAG = "family_mass_reward";
    @BindView(R.id.tv_family_level)
    protected TextView tv_family_level;

    @BindView(R.id.tv_family_current_mass_tips)
    protected TextView tv_family_current_mass_tips;

    @BindView(R.id.vp_box)
    protected ViewPager vp_box;

    @BindView(R.id.cvpi)
    protected CirclePageIndicator cvpi;

    @BindView(R.id.ll_family_mass_reward)
    protected LinearLayout ll_family_mass_reward;
    @BindView(R.id.day_record_view)
    protected FamilyDayRecordView familyDayRecordView;

    /**
     * Created in initLoader before the request goes out, so showContent can always hide its guide
     * when data arrives.
     */
    private LoadingGuideView loadingHelper;
    /**
     * Stays null until a boxes request succeeds; the pager is only set up after it has been
     * assigned.
     */
    private BoxBean boxBean;
    /**
     * Views that highlightBoxes gives the highlighted background, indexed by gathered day; cleared
     * in onDestroy.
     */
    private ArrayList<TextView> tipViews;

    @Override
    public String getPageName() {
        return "帮会集结奖励";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and kept in rootView, which LoadingGuideView wraps in
        // initLoader.
        rootView = inflater.inflate(R.layout.fragment_framily_mass_reward, null);
        return rootView;
    }

    private void initLoader() {
        initEmptyState();
        loadingHelper = new LoadingGuideView(rootView);
    }

    private void initEmptyState() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The loader must exist before the request is sent, because the response handler calls
        // loadingHelper.showGuide.
        initLoader();
        requestFamilyBoxes();
        super.onActivityCreated(savedInstanceState);
    }

    private void requestFamilyBoxes() {
        HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
        BaseUser user = UserManager.getInstance().getUser();
        // Expects a logged-in user; the session id and uid identify whose family boxes are
        // returned.
        requestParams.putString("session_id", user.getuSessionId());
        requestParams.putInt("uid", user.getuId());
        HttpRequests.sendSimple("/app/family/boxes.php", requestParams, new BaseHttpCallback<JSONObject>() {

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject response) {
                super.onHttpListener(isSuccess, response);
                // Only a reply whose code is 1 counts as success; any other reply, or a failed
                // request, leaves the content hidden.
                if (isSuccess && response != null && response.optInt("code") == 1) {
                    try {
                        // The reply can arrive after the fragment has left its host, so views are
                        // touched only while it is still added.
                        if (isAdded() && !isDetached()) {
                            JSONObject dataObject = response.optJSONObject("data");
                            if (dataObject != null) {
                                boxBean = new BoxBean(dataObject);
                                showContent();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected String getTag() {
                return "RQ_FAMILY_BOXES";
            }
        });
    }

    private void showContent() {
        // Gives 0 when the user has no family, which sends showLevelTips to the level-required
        // message.
        int userFamilyLevel = getUserFamilyLevel();
        LogUtils.logWarnWithTag(TAG, "userFamilyLevel " + userFamilyLevel);
        setLevelText(userFamilyLevel + "");
        showLevelTips(userFamilyLevel);
        updateMassTimes(boxBean.getLastDays());
        setupViewPager();
        // The content layout is made visible only after every view in it has been filled.
        loadingHelper.showGuide(false);
        ll_family_mass_reward.setVisibility(View.VISIBLE);
    }

    private void setupViewPager() {
        vp_box.setAdapter(new BoxPagerAdapter(getChildFragmentManager()));
        cvpi.setCentered(true);
        cvpi.setRadius(5f);
        cvpi.setPageColor(getContext().getResources().getColor(R.color.tips_custom));
        cvpi.setFillColor(getContext().getResources().getColor(R.color.main_color));
        cvpi.setStrokeWidth(0);
        cvpi.setViewPager(vp_box);
        // The starting page is the one whose box type equals own, matching getItem: own 3 opens
        // page 0, own 2 opens page 1, own 1 opens page 2.
        if (boxBean != null && boxBean.getOwn() != 0) {
            LogUtils.logWarnWithTag(TAG, "initFamilyMassBoxView boxType " + boxBean.getOwn());
            int initIndex;
            if (boxBean.getOwn() == 3) {
                initIndex = 0;
            }
            else if (boxBean.getOwn() == 1) {
                initIndex = 2;
            }
            else {
                // Any own value other than 1, 2 or 3 falls back to the first page.
                initIndex = boxBean.getOwn() == 2 ? 1 : 0;
            }
            vp_box.setCurrentItem(initIndex);
        }
        else {
            vp_box.setCurrentItem(0);
        }
    }

    /**
     * Builds one box fragment per page; FragmentPagerAdapter keeps created pages in the child
     * fragment manager, so getItem runs once per position while they live.
     */
    class BoxPagerAdapter extends FragmentPagerAdapter {

        public BoxPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The circle indicator draws dots only, so no page has a title.
            return null;
        }

        @Override
        public int getCount() {
            // Fixed to three pages, one for each box type 3, 2 and 1.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle;
            // Position maps to box type in reverse: 0 gives type 3, 1 gives type 2, 2 gives type
            // 1, and any other position is treated like 2.
            switch (position) {
                case 0:
                    bundle = new Bundle();
                    bundle.putSerializable("box_bean", boxBean);
                    bundle.putInt("type", 3);
                    break;
                case 1:
                    bundle = new Bundle();
                    bundle.putSerializable("box_bean", boxBean);
                    bundle.putInt("type", 2);
                    break;
                case 2:
                default:
                    bundle = new Bundle();
                    bundle.putSerializable("box_bean", boxBean);
                    bundle.putInt("type", 1);
                    break;

            }
            // The route is expected to build a FamilyMassRewardBoxFragment; the cast fails if it
            // yields another type.
            FamilyMassRewardBoxFragment fragment = (FamilyMassRewardBoxFragment) RouteFactory.familyMassRewardBoxFragment()
                    .withBundle(bundle).navigation();
            // Lets the page's arrow taps reach onArrowClick so the pager can move.
            fragment.setListener(FamilyMassRewardFragment.this);
            return fragment;
        }
    }

    /**
     * Maps a family level to a box name by range: 40–59 gives 青铜宝箱, 60–79 gives 白银宝箱, 80–99 gives
     * 黄金宝箱, and any other level keeps the 青铜宝箱 default; for example, level 65 yields 白银宝箱.
     */
    private String getBoxName(int familyCurrentLevel) {
        String name = "青铜宝箱";
        if (familyCurrentLevel >= 40 && familyCurrentLevel <= 59) {
            name = "青铜宝箱";
        }
        else if (familyCurrentLevel >= 60 && familyCurrentLevel <= 79) {
            name = "白银宝箱";
        }
        else if (familyCurrentLevel >= 80 && familyCurrentLevel <= 99) {
            name = "黄金宝箱";
        }
        return name;

    }

    /**
     * Returns 0 when there is no user or the user has no family.
     */
    private int getUserFamilyLevel() {
        User user = UserManager.getInstance().getUser();
        int userFamilyLevel = 0;
        if (user != null) {
            FamilyBean userFamily = user.getUserFamily();
            if (userFamily != null) {
                userFamilyLevel = userFamily.getFamilyLevel();
            }
        }
        return userFamilyLevel;
    }

    /**
     * Appends 级 at 0.66 of the number's size, so level 45 reads as 45 followed by a smaller 级.
     */
    private void setLevelText(String levelText) {
        SpannableStringBuilder sb = new SpannableStringBuilder(levelText);
        SpannableString levelTipsText = new SpannableString("级");
        levelTipsText.setSpan(new RelativeSizeSpan(0.66f), 0, levelTipsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(levelTipsText);
        tv_family_level.setText(sb);

    }

    /**
     * Levels below 40, including 0 for no family, get the requirement message; 40 and above get
     * the reward message.
     */
    private void showLevelTips(int familyCurrentLevel) {
        if (familyCurrentLevel < 40) {
            showLevelRequiredTips();
        }
        else {
            showContinuousTips(familyCurrentLevel);
        }
    }

    /**
     * Builds the reward sentence with the day count 7 and the box name from getBoxName both drawn
     * in the accent color.
     */
    private void showContinuousTips(int familyCurrentLevel) {
        SpannableStringBuilder sb = new SpannableStringBuilder("根据当前等级连续集结");
        SpannableString dayText = new SpannableString("7");
        dayText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.family_mass_reward_box_distribute_btn_bg_color)), 0, dayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(dayText);
        sb.append("天,次日可获得");
        String boxName = getBoxName(familyCurrentLevel);
        SpannableString boxNameText = new SpannableString(boxName);
        boxNameText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.family_mass_reward_box_distribute_btn_bg_color)), 0, boxNameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(boxNameText);
        tv_family_current_mass_tips.setText(sb);
    }

    /**
     * Tells the user that the family must reach level 40, with the 40 drawn in the accent color.
     */
    private void showLevelRequiredTips() {
        SpannableStringBuilder sb = new SpannableStringBuilder("￣O￣)ノ哎呀,帮会要到达 ");
        SpannableString dayText = new SpannableString("40");
        dayText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.family_mass_reward_box_distribute_btn_bg_color)), 0, dayText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(dayText);
        sb.append(" 级才能获得宝箱哟~");
        tv_family_current_mass_tips.setText(sb);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Type 1 moves back one page when not on the first page; otherwise the pager moves forward one
     * page unless it is already on page 2, the last.
     */
    @Override
    public void onArrowClick(int type) {
        int currentItem = vp_box.getCurrentItem();
        if (type == 1 && currentItem != 0) {
            vp_box.setCurrentItem(currentItem - 1);
        }
        else {
            if (currentItem == 2) {
                return;
            }
            vp_box.setCurrentItem(currentItem + 1);
        }
    }

    /**
     * Sends the gathered day count to both the day record view and the highlighted tip views.
     */
    private void updateMassTimes(int massTimes) {
        setDayRecordTimes(massTimes);
        highlightBoxes(massTimes);

    }

    private void setDayRecordTimes(int massTimes) {
        familyDayRecordView.setCurrentMassTimes(massTimes);
    }

    /**
     * When tipViews has entries, the first massTimes of them get the highlighted background.
     */
    private void highlightBoxes(int massTimes) {
        LogUtils.logWarnWithTag(TAG, "setFamilyMassCurrentTimes " + massTimes);
        if (ObjectUtils.isNotEmpty(tipViews)) {
            // massTimes must not exceed the size of tipViews, or get throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < massTimes; i++) {
                TextView currentTextView = tipViews.get(i);
                if (currentTextView != null) {
                    currentTextView.setBackgroundDrawable(ContextCompat.getDrawable(LokApp.app(), R.drawable.bg_family_mass));
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Drops the held view references when the fragment is destroyed.
        if (tipViews != null) {
            tipViews.clear();
        }
        super.onDestroy();
    }
}
