/*
 * Builds a four-page ranking screen: a ViewPager filled by the private adapter below, and a
 * MagicIndicator tab strip tied to it through IndicatorBinder.bindRichIndicator. initViews sets
 * the adapter and then builds two lists of styled titles in the same page order. One list uses
 * 0x66FFFFFF with 14sp leading text, the other uses white with 18sp leading text, and both are
 * passed to the binder with the pager and indicator. initViews depends on the @BindView fields
 * already being set by MarsRankingActivity_ViewBinding. The back button finishes the activity.
 */
package com.cydero.m95xiu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityChartsMarsBinding;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.FragmentPagerAdapterX;
import com.cydero.library.dobyfunction.base.MvvmView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Registers the activity with ARouter under this path, and the route name matches the string
 * returned by getPageName.
 */
@Route(path = "/95xiu/activity/chartsMars", name = "火星榜")
public class MarsRankingActivity extends BaseMVVMAvtivity<ActivityChartsMarsBinding, BaseViewModel<MvvmView>> {

    /**
     * The three view fields are assigned by MarsRankingActivity_ViewBinding, which throws if any
     * of these ids is missing from the layout.
     */
    @BindView(R.id.tl_ranking_mars)
    MagicIndicator tlRankingMars;
    @BindView(R.id.vp_ranking_mars)
    ViewPager vpRankingMars;
    @BindView(R.id.cl_mars)
    View clMars;

    @Override
    protected ActivityChartsMarsBinding createBinding() {
        // Inflates activity_charts_mars, makes it the activity's content view and returns its
        // binding in one call.
        return DataBindingUtil.setContentView(this, R.layout.activity_charts_mars);
    }

    @Override
    public String getPageName() {
        return "火星榜";
    }

    @Override
    protected BaseViewModel<MvvmView> createViewModel() {
        return BaseViewModel.of(this);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The adapter gets the support FragmentManager, so the four page fragments are managed as
        // children of this activity.
        vpRankingMars.setAdapter(new MarsRankingPagerAdapter(this, getSupportFragmentManager()));

        // Index i in this list is the title of adapter page i: week at 0, then wealth, star and
        // popular, which match mars_type 1, 2 and 3.
        List<CharSequence> stringList = new ArrayList<>();

        // The week title takes no format argument and gets a single 14sp span over all its text,
        // unlike the three ranked titles.
        SpannableString clsf1 = new SpannableString(getString(R.string.find_rank_week));
        // ARGB white at alpha 0x66, so these titles are dimmer than the Color.WHITE ones in the
        // second list.
        clsf1.setSpan(new ForegroundColorSpan(0x66FFFFFF), 0, clsf1.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clsf1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_14sp)), 0,
                clsf1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringList.add(clsf1);

        // The ranked titles are formatted with the integer resource mars_ranking_page_count.
        SpannableString clsf2 = new SpannableString(getString(R.string.find_rank_wealth,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        clsf2.setSpan(new ForegroundColorSpan(0x66FFFFFF), 0, clsf2.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Characters 0 and 1 get 14sp and the rest get 12sp. For a six-character title, indices
        // 0–1 are 14sp and 2–5 are 12sp. A formatted title shorter than two characters makes
        // setSpan throw IndexOutOfBoundsException.
        clsf2.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_14sp)), 0, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clsf2.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2,
                clsf2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringList.add(clsf2);

        SpannableString clsf3 = new SpannableString(getString(R.string.find_rank_star,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        clsf3.setSpan(new ForegroundColorSpan(0x66FFFFFF), 0, clsf3.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clsf3.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_14sp)), 0, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clsf3.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2,
                clsf3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringList.add(clsf3);

        SpannableString clsf4 = new SpannableString(getString(R.string.find_rank_popular,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        clsf4.setSpan(new ForegroundColorSpan(0x66FFFFFF), 0, clsf4.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clsf4.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_14sp)), 0, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clsf4.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2,
                clsf4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringList.add(clsf4);

        // Holds the same four strings in the same order, drawn in white with the leading two
        // characters at 18sp instead of 14sp.
        List<CharSequence> commonNmList = new ArrayList<>();

        SpannableString cmsf21 = new SpannableString(getString(R.string.find_rank_week));
        // A full-length colour span, so every character is white, including the 12sp tail.
        cmsf21.setSpan(new ForegroundColorSpan(Color.WHITE), 0, cmsf21.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cmsf21.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_18sp)), 0,
                cmsf21.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        commonNmList.add(cmsf21);

        SpannableString cmsf22 = new SpannableString(getString(R.string.find_rank_wealth,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        cmsf22.setSpan(new ForegroundColorSpan(Color.WHITE), 0, cmsf22.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cmsf22.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_18sp)), 0, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cmsf22.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2,
                cmsf22.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        commonNmList.add(cmsf22);

        SpannableString cmsf23 = new SpannableString(getString(R.string.find_rank_star,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        cmsf23.setSpan(new ForegroundColorSpan(Color.WHITE), 0, cmsf23.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cmsf23.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_18sp)), 0, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cmsf23.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2,
                cmsf23.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        commonNmList.add(cmsf23);

        SpannableString cmsf24 = new SpannableString(getString(R.string.find_rank_popular,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        cmsf24.setSpan(new ForegroundColorSpan(Color.WHITE), 0, cmsf24.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cmsf24.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_18sp)), 0, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cmsf24.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2,
                cmsf24.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        commonNmList.add(cmsf24);

        // The line is made invisible with a transparent colour. Its height is (t_2.o(this) -
        // SizeUtils.dp2px(41.0F)) divided by the title count, 4. For example, if those calls returned 1080
        // and 120, the height would be 240. The count is never zero because four titles are always
        // added above.
        IndicatorOptions options = new IndicatorOptions.IndicatorOptionsBuilder()
                .setIndicatorColor(Color.TRANSPARENT)
                .setLineHeight((t_2.o(this) - SizeUtils.dp2px(41.0F)) / stringList.size()).build();

        // Both title lists hold four entries, which equals the adapter's getCount, so each tab
        // lines up with one page.
        IndicatorBinder.bindRichIndicator(this, tlRankingMars, vpRankingMars, stringList, commonNmList, options);

    }

    @Override
    protected void setHolderBackground() {
        // Makes the holder behind the content transparent.
        super.setHolderBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Overrides without calling super, so the base class version does not run for this screen.
     */
    @Override
    protected void setStatusBarFontColor() {

    }

    /**
     * The binding class wires this method only to btn_back, through a debouncing listener. The id
     * check still means only that button finishes the screen.
     */
    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }

    /**
     * Serves exactly four pages, the same count as each title list built in initViews.
     */
    private static class MarsRankingPagerAdapter extends FragmentPagerAdapterX {

        /**
         * Only created from initViews, with this activity and its support FragmentManager.
         */
        private MarsRankingPagerAdapter(@NonNull Activity activity, @NonNull FragmentManager fm) {
            super(activity, fm);
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            // Page 0 is the week fragment. Pages 1 to 3 share one fragment type, told apart by
            // mars_type = position (1, 2 or 3). If the result of navigation() is not a Fragment, the cast
            // throws ClassCastException.
            return (Fragment) (position == 0 ? RouteFactory.marsRankingWeekFragment()
                    : RouteFactory.marsRankingFragment().withInt("mars_type", position)).navigation();
        }

        /**
         * Returns the same fixed string for every position, so this method does not tell the pages
         * apart.
         */
        @Override
        public @Nullable
        CharSequence getPageTitle(int position) {
            return "明星榜";
        }
    }
}
