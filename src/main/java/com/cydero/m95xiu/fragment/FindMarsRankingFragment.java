/*
 * Shows a fixed set of four ranking pages in a ViewPager, with a MagicIndicator on top whose tab
 * labels are styled text spans. The generated ButterKnife binder fills the three view fields.
 * onBindingCreated then sizes the status bar placeholder, sets up the menu bean, installs the
 * pager adapter and builds two parallel title lists, one for unselected tabs and one for the
 * selected tab. Both lists go to IndicatorBinder, and the base class setup runs last. When the
 * fragment pauses, the menu bean is handed to a parent MenuPageView with no menu list and no
 * selection.
 */
package com.cydero.m95xiu.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.base.FragmentPagerAdapterX;
import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.amain.view.page.MenuPageView;
import com.cydero.m95xiu.bean.ListPageBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The route path is the key ARouter uses to build this fragment, and the name is a display label.
 */
@Route(path = "/95xiu/fragment/findMarsRanking", name = "火星榜")
public class FindMarsRankingFragment extends BaseMVVMFragment<ViewDataBinding, BaseFragmentViewModel<MvvmHost>> {
    /**
     * This placeholder view gets the real status bar height in onBindingCreated, so content sits
     * below the system bar.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tl_ranking_mars)
    MagicIndicator tlRankingMars;
    @BindView(R.id.vp_ranking_mars)
    ViewPager vpRankingMars;

    @Override
    public String getPageName() {
        // The page name comes from a string resource passed through ResourceText.getRequestUrl,
        // not from a literal.
        return ResourceText.getRequestUrl(R.string.find_rank_mars);
    }

    @Override
    protected BaseFragmentViewModel<MvvmHost> createViewModel() {
        return BaseFragmentViewModel.create(this);
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the view is not
        // attached to any container here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find_mars_ranking, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        StatusBarUtils.setStatusBarHeight(getContext(), statusBar);

        // These two values live only on marsMenu, and onPause3 hands that bean to the parent menu
        // host.
        marsMenu.setPageNo(0x66FFFFFF);
        marsMenu.setPageSize(-1);
        // The child fragment manager keeps the four ranking pages nested under this fragment's
        // lifecycle.
        vpRankingMars.setAdapter(new MarsPagerAdapter(getActivity(), getChildFragmentManager()));

        // pageTitles holds unselected labels and pageTitleFocused holds selected labels. Index i
        // in each list must describe adapter page i, so both lists need four entries in the order
        // week, wealth, star, popular.
        List<CharSequence> pageTitles = new ArrayList<>();
        SpannableString each = new SpannableString(getString(R.string.find_rank_week));
        // In ARGB, 0x66FFFFFF is white with alpha 0x66, about 40 percent opaque, which dims
        // unselected tabs. The focused list below uses opaque white instead.
        each.setSpan(new ForegroundColorSpan(0x66FFFFFF), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_14sp)), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pageTitles.add(each);
        // The wealth, star and popular labels are format strings that take the integer resource
        // mars_ranking_page_count as their argument.
        each = new SpannableString(getString(R.string.find_rank_wealth,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        each.setSpan(new ForegroundColorSpan(0x66FFFFFF), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Only the first two characters get 14sp and the rest get 12sp, so the formatted string
        // must be at least two characters long or setSpan rejects the range.
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_14sp)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pageTitles.add(each);
        each = new SpannableString(getString(R.string.find_rank_star,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        each.setSpan(new ForegroundColorSpan(0x66FFFFFF), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_14sp)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pageTitles.add(each);
        each = new SpannableString(getString(R.string.find_rank_popular,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        each.setSpan(new ForegroundColorSpan(0x66FFFFFF), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_14sp)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pageTitles.add(each);
        List<CharSequence> pageTitleFocused = new ArrayList<>();
        each = new SpannableString(getString(R.string.find_rank_week));
        // The selected variant uses opaque white and 18sp for the whole week label.
        each.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_18sp)), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pageTitleFocused.add(each);
        each = new SpannableString(getString(R.string.find_rank_wealth,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        each.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The selected labels keep the same split: 18sp for the first two characters and 12sp for
        // the remainder.
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_18sp)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pageTitleFocused.add(each);
        each = new SpannableString(getString(R.string.find_rank_star,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        each.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_18sp)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pageTitleFocused.add(each);
        each = new SpannableString(getString(R.string.find_rank_popular,
                getResources().getInteger(R.integer.mars_ranking_page_count)));
        each.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_18sp)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        each.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_12sp)), 2, each.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pageTitleFocused.add(each);

        // The indicator line is transparent, so only the colour and size change of the labels
        // shows which tab is selected.
        IndicatorBinder.bindRichIndicator(getContext(), tlRankingMars, vpRankingMars, pageTitles, pageTitleFocused, new IndicatorOptions.IndicatorOptionsBuilder()
                .setIndicatorColor(Color.TRANSPARENT)
                .setLineHeight((t_2.o(getContext()) - SizeUtils.dp2px(41.0F)) / pageTitles.size())
                .build());
        // Base class setup runs only after the views, adapter and indicator are configured.
        super.onBindingCreated(binding);
    }

    @Override
    public void onPause3() {
        super.onPause3();
        // The parent gets no list and no selection, only marsMenu, and only when the parent
        // implements MenuPageView.
        if (getParentFragment() instanceof MenuPageView) {
            ((MenuPageView) getParentFragment()).setMenu(null, null, marsMenu);
        }
    }

    /**
     * The adapter is static and holds no reference to the fragment, so its page set cannot depend
     * on fragment state.
     */
    private static class MarsPagerAdapter extends FragmentPagerAdapterX {
        private MarsPagerAdapter(Activity activity, FragmentManager fm) {
            super(activity, fm);
        }

        @Override
        public int getCount() {
            // This count must match the four entries in each title list built in onBindingCreated.
            return 4;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 opens the weekly page. Positions 1 to 3 open the same ranking route with
            // "mars_type" set to the position, for example position 2 gives mars_type 2. The
            // object from navigate() is cast to Fragment.
            return (Fragment) (position == 0 ? RouteFactory.marsRankingWeekFragment() :
                    RouteFactory.marsRankingFragment()
                            .withInt("mars_type", position)).navigate();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Every position returns the same text. The styled labels shown by the indicator are
            // passed separately to bindRichIndicator.
            return "明星榜";
        }
    }

    /**
     * The bean is created with the fragment, filled in onBindingCreated and handed to the parent
     * in onPause3.
     */
    private final ListPageBean marsMenu = new ListPageBean();
}
