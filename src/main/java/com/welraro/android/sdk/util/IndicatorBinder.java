/*
 * Builds tab strips for a MagicIndicator that is bound to a ViewPager, with one static bind method
 * per look: plain line, badged, clip text, offset line, scaled, rich text and image titles. Each
 * bind method checks its inputs and builds a navigator with an adapter that makes one title view
 * per entry in the titles list, plus one indicator. It installs the navigator, links it to the
 * pager through ViewPagerHelper and can jump to a start page taken from IndicatorOptions. Some
 * methods also add page-change listeners that restyle the titles on each selection. Title clicks
 * go first to an optional OnPageRefreshListener, which can stop the page switch.
 */
package com.welraro.android.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.widget.RichPagerTitleView;
import com.welraro.android.sdk.widget.q.CustomLineIndicator;
import com.welraro.android.sdk.widget.q.CustomNavigator;
import com.welraro.android.sdk.widget.q.CustomTitleView;
import com.welraro.android.sdk.widget.q.IconTitleAdapterBase;
import com.welraro.android.sdk.widget.indicator.OnPageRefreshListener;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class IndicatorBinder {

    /**
     * Fills a new DisplayMetrics from the window's default display. The context is cast straight
     * to Activity, so any other kind of Context throws ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    /**
     * Same as bindIndicatorWithListener with no click listener, so a title click always switches
     * the pager.
     */
    public static MagicIndicator bindIndicator(MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles,
        IndicatorOptions options) {
        return bindIndicatorWithListener(magicIndicator, viewPager, titles, options, null);
    }

    /**
     * Returns the indicator it was given once setup finishes, or null without touching anything
     * when a required argument is null or the titles list is empty.
     */
    public static MagicIndicator bindIndicatorWithListener(MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles,
        IndicatorOptions options,
        OnPageRefreshListener listener) {
        if (magicIndicator == null || viewPager == null || titles == null || titles.size() == 0 || options == null) {
            return null;
        }

        CommonNavigator navigator = new CommonNavigator(magicIndicator.getContext());
        // Adjust mode is always on here, so the titles share the strip's width instead of
        // scrolling. bindIndicatorWithContext takes this flag from the options instead.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new LineTitleAdapter(titles, options, listener, viewPager));

        // 选中的标题加粗，其余恢复正常字体
        if (options.getDynamicWidth()) {
            // Each call adds one more listener to the pager, and nothing here removes it. Binding
            // the same pager twice leaves two listeners restyling titles.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    LinearLayout titleContainer = navigator.getTitleContainer();
                    // Child index j is taken as the page index, which holds because the adapter
                    // adds one title view per title in order. For example, selecting page 1 of
                    // three makes child 1 bold and children 0 and 2 normal. Children that are not
                    // SimplePagerTitleView are skipped.
                    for (int j = 0; j < titleContainer.getChildCount(); j++) {
                        View view = titleContainer.getChildAt(j);
                        if (view instanceof SimplePagerTitleView) {
                            ((SimplePagerTitleView) view).setTypeface(Typeface.defaultFromStyle((j != i) ? Typeface.NORMAL : Typeface.BOLD));
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        // The navigator is set before ViewPagerHelper.bind, so the pager's scroll and selection
        // events reach a strip that already has its titles.
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A start index of -1 or lower leaves the pager on whatever page it already shows.
        if (options.getIndicatorStart() > -1) {
            viewPager.setCurrentItem(options.getIndicatorStart());
        }
        return magicIndicator;
    }

    /**
     * Like bindIndicatorWithListener, but it uses BadgedTitleAdapter, so titles can carry a badge,
     * and it takes adjust mode from the options. It returns nothing, and it stops early on a null
     * context or any other invalid argument.
     */
    public static void bindIndicatorWithContext(Context context,
        MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles,
        IndicatorOptions options,
        OnPageRefreshListener listener) {

        if (context == null || magicIndicator == null || viewPager == null || titles == null || titles.size() == 0 || options == null) {
            return;
        }

        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(options.getAdjustMode());
        navigator.setAdapter(new BadgedTitleAdapter(titles, options, listener, viewPager));

        // 选中的标题加粗，其余恢复正常字体
        if (options.getDynamicWidth()) {
            // Same bold-on-select listener as in bindIndicatorWithListener, added once per call.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    LinearLayout titleContainer = navigator.getTitleContainer();
                    for (int j = 0; j < titleContainer.getChildCount(); j++) {
                        View view = titleContainer.getChildAt(j);
                        // Titles wrapped in a BadgePagerTitleView are restyled through their
                        // inner title view.
                        if (view instanceof BadgePagerTitleView) {
                            // After unwrapping, the bold style lands on the text view, because the
                            // BadgePagerTitleView wrapper itself is not a SimplePagerTitleView.
                            view = (View) ((BadgePagerTitleView) view).getInnerPagerTitleView();
                        }
                        if (view instanceof SimplePagerTitleView) {
                            ((SimplePagerTitleView) view).setTypeface(Typeface.defaultFromStyle((j != i) ? Typeface.NORMAL : Typeface.BOLD));
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        if (options.getIndicatorStart() > -1) {
            viewPager.setCurrentItem(options.getIndicatorStart());
        }
    }

    /**
     * 绑定纯文字ViewPager
     */
    public static void bindTextIndicator(MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles,
        IndicatorOptions options) {
        // Returns silently on any null argument or an empty titles list.
        if (magicIndicator == null || viewPager == null || titles == null || titles.size() == 0 || options == null) {
            return;
        }

        CommonNavigator navigator = new CommonNavigator(magicIndicator.getContext());
        navigator.setAdjustMode(true);
        // The adapter is an anonymous class that reads titles and options directly. Later changes
        // to either list are seen the next time the navigator asks for views.
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomLineIndicator indicatorView = new CustomLineIndicator(context, options);
                // The indicator's line height comes from getIndicatorWidth. Gravity doubles as the
                // corner radius: with width 6 and gravity 0 the radius is 3, and with gravity 4 it
                // is 4.
                float width = options.getIndicatorWidth();
                int gravity = options.getGravity();

                indicatorView.setLineHeight((int) width);
                // 未指定圆角时取线高的一半
                indicatorView.setRoundRadius(gravity == 0 ? (int) (width / 2.0f) : gravity);
                indicatorView.setColors(options.getIndicatorColor()); // 设置滚动条的颜色
                return indicatorView;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                // ClipPagerTitleView draws its text in one colour and repaints the covered part in
                // the clip colour as the indicator passes. Here the text colour comes from
                // getSelectedColor and the clip colour from getNormalColor.
                ClipPagerTitleView simpleTitleView = new ClipPagerTitleView(context);
                simpleTitleView.setTextColor(options.getSelectedColor());
                simpleTitleView.setClipColor(options.getNormalColor());
                simpleTitleView.setText(titles.get(position));
                // The option's text size is run through SizeUtils.dp2px before it is handed to the
                // view.
                simpleTitleView.setTextSize(SizeUtils.dp2px(options.getTextSize()));
                // Clicking a title always switches the pager, because this method takes no
                // OnPageRefreshListener.
                simpleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simpleTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // After the pager is moved, the same start index is also passed to the indicator's c
        // method.
        if (options.getIndicatorStart() > -1) {
            viewPager.setCurrentItem(options.getIndicatorStart());
            magicIndicator.c(options.getIndicatorStart());
        }
    }

    /**
     * 绑定偏移文字ViewPager
     */
    public static void bindOffsetIndicator(Context context,
        MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles,
        IndicatorOptions options,
        OnPageRefreshListener listener) {

        // Returns silently on any null argument or an empty titles list.
        if (context == null || magicIndicator == null || viewPager == null || titles == null || titles.size() == 0 || options == null) {
            return;
        }

        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode is off, so each title keeps the fixed width set in OffsetLineTitleAdapter
        // and the strip can scroll when the titles are too wide for it.
        navigator.setAdjustMode(false);
        // This style adds no restyling listeners. Only the adapter's initial bold setting applies.
        navigator.setAdapter(new OffsetLineTitleAdapter(titles, options, listener, viewPager));
        magicIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(magicIndicator, viewPager);
        if (options.getIndicatorStart() > -1) {
            viewPager.setCurrentItem(options.getIndicatorStart());
        }
    }

    /**
     * 绑定缩放式取值ViewPager
     */
    public static void bindScaleIndicator(Context context,
        MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles,
        IndicatorOptions options,
        OnPageRefreshListener listener) {
        if (context == null || magicIndicator == null || viewPager == null || titles == null || titles.size() == 0 || options == null) {
            return;
        }

        // The top padding for unselected titles is the ascent of the selected text size minus the
        // ascent of the normal size, both taken from ViewBoundsUtils. For example, ascents of 20
        // and 14 give a padding of 6, and equal sizes give 0.
        int padding = ViewBoundsUtils.getTextAscent(options.getSelectedTextSize()) - ViewBoundsUtils.getTextAscent(options.getTextSize());
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new ScaleTitleAdapter(titles, options, viewPager, padding, listener));

        // 选中的标题加粗，其余恢复正常字体
        if (options.getDynamicWidth()) {
            // Bold-on-select listener, added only when dynamic width is on. It is registered
            // before the size listener below, so on each selection both run in that order.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    LinearLayout titleContainer = navigator.getTitleContainer();
                    for (int j = 0; j < titleContainer.getChildCount(); j++) {
                        View view = titleContainer.getChildAt(j);
                        if (view instanceof SimplePagerTitleView) {
                            ((SimplePagerTitleView) view).setTypeface(Typeface.defaultFromStyle((j != i) ? Typeface.NORMAL : Typeface.BOLD));
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        // 缩放式选中时，调整 padding
        if (options.getSelectedTextSize() != options.getTextSize()) {
            // Added only when the selected and normal text sizes differ. On each selection the
            // chosen title gets the selected size in sp with no top padding, and every other title
            // gets the normal size with the ascent padding. getTitleView uses the same rule when
            // it first builds the views.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    LinearLayout titleContainer = navigator.getTitleContainer();
                    for (int j = 0; j < titleContainer.getChildCount(); j++) {
                        View view = titleContainer.getChildAt(j);
                        if (view instanceof SimplePagerTitleView) {
                            SimplePagerTitleView cv = (SimplePagerTitleView) view;
                            ((SimplePagerTitleView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, (j == i) ? options.getSelectedTextSize() : options.getTextSize());
                            // cv and the cast view are the same object, so the size and the
                            // padding change the same title.
                            cv.setPadding(0, (j == i) ? 0 : padding, 0, 0);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        // The navigator is set only after both listeners are registered.
        magicIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(magicIndicator, viewPager);
        if (options.getIndicatorStart() > -1) {
            viewPager.setCurrentItem(options.getIndicatorStart());
            // The start index is also passed straight to the navigator, on top of whatever page
            // callbacks setCurrentItem triggers.
            navigator.onPageSelected(options.getIndicatorStart());
        }
    }

    /**
     * 绑定富文本标题ViewPager
     */
    public static void bindRichIndicator(Context context,
        MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<CharSequence> titles,
        List<CharSequence> subtitles, IndicatorOptions options) {

        // Both titles and subtitles must be non-empty. The count comes from titles alone and
        // subtitles is read at the same positions, so subtitles must have at least as many entries
        // as titles.
        if (context == null || magicIndicator == null || viewPager == null
            || titles == null || titles.size() == 0
            || subtitles == null || subtitles.size() == 0
            || options == null) {
            return;
        }

        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomLineIndicator indicatorView =
                    new CustomLineIndicator(context, options);
                indicatorView.setColors(options.getIndicatorColor()); // 设置滚动条的颜色
                return indicatorView;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                RichPagerTitleView simplePagerTitleView = new RichPagerTitleView(context);
                // The title's width comes from getLineHeight. Each title shows its title text when
                // unselected and its subtitle text when selected.
                simplePagerTitleView.setWidth(options.getLineHeight());
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalText(titles.get(position));
                simplePagerTitleView.setSelectedText(subtitles.get(position));
                // Clicks always switch the pager, because this method takes no listener.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(position));
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        if (options.getIndicatorStart() > -1) {
            viewPager.setCurrentItem(options.getIndicatorStart());
        }
    }

    /**
     * 指定 viewPager 绑定指示器
     */
    public static void bindIndicatorSimple(MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles,
        IndicatorOptions options) {
        // magicIndicator is dereferenced for its context before bindIndicatorWithContext runs its
        // null checks, so a null indicator here throws instead of returning.
        bindIndicatorWithContext(
            magicIndicator.getContext(),
            magicIndicator,
            viewPager,
            titles,
            options,
            null);
    }

    /**
     * 绑定指示器并添加事件
     */
    public static void bindIndicatorWithContextListener(MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles, IndicatorOptions options, OnPageRefreshListener listener) {
        // Same as bindIndicatorSimple but passes the click listener through. magicIndicator must
        // again be non-null, because its context is read first.
        bindIndicatorWithContext(magicIndicator.getContext(), magicIndicator, viewPager, titles, options, listener);
    }

    public static void bindOffsetIndicatorWithListener(MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles, IndicatorOptions options, OnPageRefreshListener listener) {
        // Uses the indicator's own context for bindOffsetIndicator, so magicIndicator must be
        // non-null.
        bindOffsetIndicator(magicIndicator.getContext(), magicIndicator, viewPager, titles, options, listener);
    }

    /**
     * 绑定图片ViewPager
     */
    public static void bindImageIndicator(Context context,
        MagicIndicator magicIndicator,
        ViewPager viewPager,
        List<String> titles,
        IndicatorOptions options,
        OnPageRefreshListener listener) {
        if (context == null || magicIndicator == null || viewPager == null || titles == null || titles.size() == 0 || options == null) {
            return;
        }

        // Uses CustomNavigator rather than CommonNavigator, because it exposes a second row of
        // background views from getTitleBg in addition to the title container. The code below
        // resizes both rows.
        CustomNavigator navigator = new CustomNavigator(context);
        navigator.setAdapter(new ImageTitleAdapter(titles, options, listener, viewPager));
        magicIndicator.setNavigator(navigator);

        // Both containers are read after setNavigator, because the loop below expects their
        // children to exist by this point.
        LinearLayout titleContainer = navigator.getTitleContainer();
        LinearLayout titleBg = navigator.getTitleBg();

        // Sizes each title and its background view. The title's width comes from getLineHeight and
        // its height from getLineWidth. Its background block is getIndicatorHeight wide and
        // getIndicatorWidth tall.
        for (int i = 0; i < titleBg.getChildCount(); i++) {
            View view = titleContainer.getChildAt(i);

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            titleParams.width = options.getLineHeight();
            titleParams.height = options.getLineWidth();
            view.setLayoutParams(titleParams);

            // The margins center the block in its title. For example, a title 100 by 40 with a
            // block 60 by 20 gives 20 on the left and right and 10 on the top and bottom. Odd
            // differences lose one pixel to integer division.
            int titlePadding = (titleParams.width - options.getIndicatorHeight()) / 2;
            int titleMargin = (titleParams.height - options.getIndicatorWidth()) / 2;

            // 背景块居中于标题
            View viewBg = titleBg.getChildAt(i);
            LinearLayout.LayoutParams bgParams = (LinearLayout.LayoutParams) viewBg.getLayoutParams();
            bgParams.width = options.getIndicatorHeight();
            bgParams.height = options.getIndicatorWidth();
            bgParams.setMargins(titlePadding, titleMargin, titlePadding, titleMargin);
            viewBg.setLayoutParams(bgParams);
        }

        // The pager is bound only after the layout params are set, so the first scroll events act
        // on views that are already sized.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        if (options.getIndicatorStart() > -1) {
            viewPager.setCurrentItem(options.getIndicatorStart());
        }
    }

    /**
     * 线条标题适配器
     */
    private static class LineTitleAdapter extends CommonNavigatorAdapter {
        /**
         * Raw List fields. The click listener casts each item to String, which matches the
         * List<String> taken by the public bind methods.
         */
        final List titles;
        final IndicatorOptions options;
        final OnPageRefreshListener listener;
        final ViewPager pager;

        LineTitleAdapter(List titles, IndicatorOptions options, OnPageRefreshListener listener, ViewPager pager) {
            this.titles = titles;
            this.options = options;
            this.listener = listener;
            this.pager = pager;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Corner radius is fixed at 1.5dp and the mode at 1, whatever the options hold. Only
            // the colours come from the options.
            CustomLineIndicator indicatorView = new CustomLineIndicator(context, options);
            indicatorView.setMode(1);
            indicatorView.setColors(options.getIndicatorColor());
            indicatorView.setRoundRadius(SizeUtils.dp2px(1.5F));
            return indicatorView;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            // Padding is cleared so the text fills the width that adjust mode assigns.
            IPagerTitleView titleView = new CustomTitleView(context);
            ((CustomTitleView) titleView).setNormalColor(options.getSelectedColor());
            ((CustomTitleView) titleView).setSelectedColor(options.getNormalColor());
            ((CustomTitleView) titleView).setTextSize(TypedValue.COMPLEX_UNIT_SP, options.getTextSize());

            ((CustomTitleView) titleView).setText((CharSequence) titles.get(position));

            ((CustomTitleView) titleView).setPadding(0, 0, 0, 0);

            ((CustomTitleView) titleView).setTypeface(Typeface.defaultFromStyle((options.getIndicatorStart() == position
                && options.getDynamicWidth()) ? Typeface.BOLD
                : (options.getSmoothMode() ? Typeface.BOLD : Typeface.NORMAL)));

            ((CustomTitleView) titleView).setOnClickListener(new LineTitleClickListener(this, position));
            return titleView;
        }

        /**
         * Holds the adapter and the position, so a click can reach the adapter's listener, titles
         * and pager.
         */
        private static class LineTitleClickListener implements View.OnClickListener {
            final LineTitleAdapter adapter;
            final int position;

            LineTitleClickListener(LineTitleAdapter lineTitleAdapter, int position) {
                this.adapter = lineTitleAdapter;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // The page switches when there is no listener or when onPageRefresh returns false.
                // A true result consumes the click and leaves the pager where it is.
                if ((adapter.listener == null || !adapter.listener.onPageRefresh(view, position,
                    (String) this.adapter.titles.get(this.position)))) {
                    adapter.pager.setCurrentItem(position);
                }

            }
        }
    }

    /**
     * 图片标题适配器
     */
    private static class ImageTitleAdapter extends IconTitleAdapterBase {
        final List titles;
        final IndicatorOptions options;
        final OnPageRefreshListener listener;
        final ViewPager pager;

        ImageTitleAdapter(List titles, IndicatorOptions options, OnPageRefreshListener listener, ViewPager pager) {
            this.titles = titles;
            this.options = options;
            this.listener = listener;
            this.pager = pager;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The indicator is shaped to match the background blocks that bindImageIndicator
            // sizes.
            CustomLineIndicator indicatorView = new CustomLineIndicator(context, options);

            // 滚动条样式
            indicatorView.setColors(options.getIndicatorColor());
            indicatorView.setMode(2);
            // As in bindImageIndicator, getIndicatorHeight gives the horizontal size and
            // getIndicatorWidth the vertical one. The radius of half the line height gives the
            // line fully rounded ends.
            indicatorView.setLineWidth(options.getIndicatorHeight());
            indicatorView.setRoundRadius(options.getIndicatorWidth() / 2);
            indicatorView.setLineHeight(options.getIndicatorWidth());
            // Centers the line vertically in a title whose height comes from getLineWidth. For
            // example, a height of 40 and a line of 20 give an offset of 10, the same as the top
            // margin of the background block.
            indicatorView.setYOffset((options.getLineWidth() - options.getIndicatorWidth()) / 2);

            return indicatorView;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            CustomTitleView titleView = new CustomTitleView(context);
            titleView.setNormalColor(options.getSelectedColor());
            titleView.setSelectedColor(options.getNormalColor());

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.getTextSize());
            titleView.setText((CharSequence) titles.get(position));
            // Same initial bold rule as LineTitleAdapter. No listener is added later to change it
            // in this style.
            titleView.setTypeface(Typeface.defaultFromStyle((options.getIndicatorStart() == position
                && options.getDynamicWidth()) ? Typeface.BOLD
                : (options.getSmoothMode() ? Typeface.BOLD : Typeface.NORMAL)));

            titleView.setOnClickListener(new ImageTitleClickListener(this, position));
            return titleView;
        }

        private static class ImageTitleClickListener implements View.OnClickListener {
            final ImageTitleAdapter adapter;
            final int position;

            ImageTitleClickListener(ImageTitleAdapter imageTitleAdapter, int position) {
                this.adapter = imageTitleAdapter;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // Same rule as the other adapters: a listener returning true keeps the current
                // page.
                if ((adapter.listener == null || !adapter.listener.onPageRefresh(view, position, (String) this.adapter.titles.get(this.position)))) {
                    adapter.pager.setCurrentItem(position);
                }

            }
        }

        /**
         * Each position gets its own new ImageView. The drawable background is applied only when
         * AppEnviron.isOverlayOutdated() returns true, and otherwise the view stays blank.
         */
        @Override
        public View getBackgroundView(Context context, int position) {

            ImageView imgView = new ImageView(context);
            if (AppEnviron.isOverlayOutdated()) {
                imgView.setBackgroundResource(R.drawable.magic_indicator_title_normal_bg);
            }
            return imgView;
        }
    }

    /**
     * 缩放标题适配器
     */
    private static class ScaleTitleAdapter extends CommonNavigatorAdapter {
        final List titles;
        final IndicatorOptions options;
        final ViewPager pager;
        /**
         * The top padding computed in bindScaleIndicator, given to every title except the current
         * page's.
         */
        final int offset;
        final OnPageRefreshListener listener;

        ScaleTitleAdapter(List titles, IndicatorOptions options,
            ViewPager viewPager, int offset,
            OnPageRefreshListener listener) {
            this.titles = titles;
            this.options = options;
            this.pager = viewPager;
            this.offset = offset;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            CustomLineIndicator indicatorView = new CustomLineIndicator(context, options);

            // The options' indicator sizes are treated as dp and converted with SizeUtils.dp2px.
            if (options.getIndicatorHeight() > 0) {
                indicatorView.setMode(3);
                indicatorView.setLineWidth(SizeUtils.dp2px(options.getIndicatorHeight()));
            } else {
                indicatorView.setMode(1);
            }

            // 滚动条样式
            if (options.getIndicatorWidth() > 0) {
                // This check runs after the height check, so it decides the final mode. For
                // example, height 4 with width 0 sets the line width but ends in mode 1, and
                // height 0 with width 3 ends in mode 3.
                indicatorView.setMode(3);
                indicatorView.setLineHeight(SizeUtils.dp2px(options.getIndicatorWidth()));
            } else {
                indicatorView.setMode(1);
            }

            indicatorView.setColors(options.getIndicatorColor());
            indicatorView.setRoundRadius(SizeUtils.dp2px(2.0F));
            indicatorView.setYOffset(0);

            return indicatorView;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            CustomTitleView titleView = new CustomTitleView(context);
            // Titles keep a fixed width because adjust mode is off in bindScaleIndicator. It is
            // getLineHeight when positive and 60dp otherwise.
            titleView.setWidth(options.getLineHeight() > 0 ? options.getLineHeight() : SizeUtils.dp2px(60.0F));

            titleView.setGravity(Gravity.CENTER);
            titleView.setNormalColor(options.getSelectedColor());
            titleView.setSelectedColor(options.getNormalColor());

            // Size and padding follow the pager's current item when the view is created, so the
            // selected-size state matches the pager even before any selection callback.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                (position == pager.getCurrentItem() ? options.getSelectedTextSize()
                    : options.getTextSize()));
            titleView.setText((CharSequence) titles.get(position));
            // Unselected titles are pushed down by the ascent difference, and the current title
            // gets none.
            titleView.setPadding(0, (position == pager.getCurrentItem() ? 0 : offset), 0, 0);

            titleView.setTypeface(Typeface.defaultFromStyle((options.getIndicatorStart() == position
                && options.getDynamicWidth()) ? Typeface.BOLD
                : (options.getSmoothMode() ? Typeface.BOLD : Typeface.NORMAL)));

            titleView.setOnClickListener(new ScaleTitleClickListener(this, position));
            return titleView;
        }

        private static class ScaleTitleClickListener implements View.OnClickListener {
            final ScaleTitleAdapter adapter;
            final int position;

            ScaleTitleClickListener(ScaleTitleAdapter scaleTitleAdapter, int position) {
                this.adapter = scaleTitleAdapter;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // A listener returning true keeps the current page. Otherwise the pager switches
                // to this title.
                if ((adapter.listener == null || !adapter.listener.onPageRefresh(view, position, (String) this.adapter.titles.get(this.position)))) {
                    adapter.pager.setCurrentItem(position);
                }
            }
        }
    }

    /**
     * 偏移线条标题适配器
     */
    private static class OffsetLineTitleAdapter extends CommonNavigatorAdapter {

        final List titles;
        final IndicatorOptions options;
        final ViewPager pager;
        final OnPageRefreshListener listener;

        OffsetLineTitleAdapter(List titles, IndicatorOptions options, OnPageRefreshListener listener, ViewPager viewPager) {
            this.titles = titles;
            this.options = options;
            this.listener = listener;
            this.pager = viewPager;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            CustomLineIndicator indicatorView = new CustomLineIndicator(context, options);

            // 设置滚动条的颜色
            indicatorView.setColors(options.getIndicatorColor());
            // The line width is fixed at 30dp. Every size below is set in dp through
            // SizeUtils.dp2px, and the options supply only the colours.
            indicatorView.setMode(2);

            indicatorView.setLineWidth(SizeUtils.dp2px(30.0F));

            // AppEnviron.isPayEnabled() picks one of two fixed line shapes. In both, the radius is
            // half the line height, 1.5 of 3 or 3 of 6 dp, so the ends are fully round. Only the
            // other branch sets a vertical offset.
            if (AppEnviron.isPayEnabled()) {
                indicatorView.setXOffset(-SizeUtils.dp2px(20.0F));
                indicatorView.setRoundRadius(SizeUtils.dp2px(1.5F));
                indicatorView.setLineHeight(SizeUtils.dp2px(3.0F));
            } else {
                indicatorView.setYOffset(SizeUtils.dp2px(15.0F));
                indicatorView.setXOffset(-SizeUtils.dp2px(14.0F));
                indicatorView.setRoundRadius(SizeUtils.dp2px(3.0F));
                indicatorView.setLineHeight(SizeUtils.dp2px(6.0F));
            }

            return indicatorView;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            CustomTitleView titleView = new CustomTitleView(context);
            // Text sits at the left of an 80dp title, so the negative X offsets above apply
            // against left-aligned text.
            titleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            titleView.setWidth(SizeUtils.dp2px(80.0F));

            titleView.setNormalColor(options.getSelectedColor());
            titleView.setSelectedColor(options.getNormalColor());

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.getTextSize());
            titleView.setText((CharSequence) titles.get(position));
            titleView.setPadding(0, 0, 0, 0);

            // Same initial bold rule as the other adapters. bindOffsetIndicator adds no listener
            // to change it.
            titleView.setTypeface(Typeface.defaultFromStyle(
                (options.getIndicatorStart() == position && options.getDynamicWidth()) ? Typeface.BOLD
                    : (options.getSmoothMode() ? Typeface.BOLD
                    : Typeface.NORMAL)));

            titleView.setOnClickListener(new OffsetLineTitleClickListener(this, position));
            return titleView;
        }

        private static class OffsetLineTitleClickListener implements View.OnClickListener {
            final OffsetLineTitleAdapter adapter;
            final int position;

            OffsetLineTitleClickListener(OffsetLineTitleAdapter offsetLineTitleAdapter, int position) {
                this.adapter = offsetLineTitleAdapter;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // The page switches when there is no listener or when onPageRefresh returns false.
                if ((adapter.listener == null || !adapter.listener.onPageRefresh(view, position, (String) adapter.titles.get(position)))) {
                    adapter.pager.setCurrentItem(position);
                }
            }
        }
    }

    /**
     * 标题红点气泡适配器
     */
    private static class BadgedTitleAdapter extends CommonNavigatorAdapter {
        final List titles;
        final IndicatorOptions options;
        final OnPageRefreshListener listener;
        final ViewPager pager;

        BadgedTitleAdapter(List titles, IndicatorOptions options,
            OnPageRefreshListener listener, ViewPager pager) {
            this.titles = titles;
            this.options = options;
            this.listener = listener;
            this.pager = pager;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            CustomLineIndicator indicatorView = new CustomLineIndicator(context, options);

            // A gap of -1 selects mode 1, and any other value is passed straight through as the
            // mode.
            if (options.getIndicatorGap() == -1) {
                indicatorView.setMode(1);
            } else {
                indicatorView.setMode(options.getIndicatorGap());
            }

            // The line width and height are set only when positive, so a zero or negative option
            // leaves the indicator's own default in place.
            if (options.getIndicatorHeight() > 0) {
                indicatorView.setLineWidth(options.getIndicatorHeight());
            }

            // A positive width gives a radius of half of it, for example 8 gives 4. Otherwise the
            // radius is 1.5dp.
            indicatorView.setRoundRadius(options.getIndicatorWidth() > 0 ? options.getIndicatorWidth() / 2 : SizeUtils.dp2px(1.5F));
            if (options.getIndicatorWidth() > 0) {
                indicatorView.setLineHeight(options.getIndicatorWidth());
            }

            // The offset is applied only when positive. Zero keeps the indicator's default.
            if (options.getLineOffset() > 0) {
                indicatorView.setYOffset(options.getLineOffset());
            }

            indicatorView.setColors(options.getIndicatorColor());

            return indicatorView;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int position) {
            CustomTitleView titleView = new CustomTitleView(context);

            IPagerTitleView pagerTitleView = titleView;

            // A positive getLineHeight fixes the width. Otherwise the value from
            // t_2.p(DobyApp.app()) is split evenly across the titles, so a value of 1000 with 4
            // titles gives 250 each, with integer division dropping any remainder.
            titleView.setWidth(options.getLineHeight() > 0 ? options.getLineHeight() : (t_2.p(DobyApp.app()) / titles.size()));
            titleView.setNormalColor(options.getSelectedColor());
            titleView.setSelectedColor(options.getNormalColor());

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.getTextSize());
            titleView.setText((CharSequence) titles.get(position));
            titleView.setPadding(0, 0, 0, 0);

            titleView.setTypeface(Typeface.defaultFromStyle(
                (options.getIndicatorStart() == position && options.getDynamicWidth()) ? Typeface.BOLD
                    : (options.getSmoothMode() ? Typeface.BOLD
                    : Typeface.NORMAL)));

            // The title is wrapped only when the options carry an anchor view. The same view
            // object is handed to every title that shows a badge.
            BadgePagerTitleView badgeTitleView = null;
            View badgeView = options.getAnchorView();

            if (badgeView != null) {
                badgeTitleView = new BadgePagerTitleView(context);
                badgeTitleView.setInnerPagerTitleView(pagerTitleView);
                // The badge positions are read from getSelectedColors. With a null array, the
                // title is still wrapped but no badge view is set.
                int[] badgePositions = options.getSelectedColors();

                // 位置列表为空时所有标题都显示角标，否则只在列出的位置显示
                if (badgePositions != null) {
                    if (badgePositions.length == 0) {
                        if (options.getNavigator() != null) {
                            badgeTitleView.setXBadgeRule(options.getNavigator());
                        }
                        if (options.getSecondaryNavigator() != null) {
                            badgeTitleView.setYBadgeRule(options.getSecondaryNavigator());
                        }

                        badgeTitleView.setBadgeView(badgeView);
                    } else {
                        // Only the position that matches gets the badge rules and the badge view.
                        // A duplicate entry repeats the same setup.
                        for (int p : badgePositions) {
                            if (p == position) {
                                if (options.getNavigator() != null) {
                                    badgeTitleView.setXBadgeRule(options.getNavigator());
                                }
                                if (options.getSecondaryNavigator() != null) {
                                    badgeTitleView.setYBadgeRule(options.getSecondaryNavigator());
                                }

                                badgeTitleView.setBadgeView(badgeView);
                            }
                        }
                    }

                }
            }

            // The click listener sits on the inner title view and gets the wrapper, which may be
            // null, so a click can clear the badge.
            titleView.setOnClickListener(new BadgedTitleClickListener(this, position, badgeTitleView));
            // The wrapper is returned when it exists, so the navigator lays out the badge around
            // the title, and otherwise the plain title.
            pagerTitleView = (badgeTitleView != null ? badgeTitleView : titleView);
            return pagerTitleView;
        }

        private static class BadgedTitleClickListener implements View.OnClickListener {
            final BadgedTitleAdapter adapter;
            final int position;
            final BadgePagerTitleView badgeTitleView;

            BadgedTitleClickListener(BadgedTitleAdapter badgedTitleAdapter,
                int position,
                BadgePagerTitleView badgeTitleView) {
                this.adapter = badgedTitleAdapter;
                this.position = position;
                this.badgeTitleView = badgeTitleView;
            }

            @Override
            public void onClick(View view) {

                // A listener returning true keeps the current page. Without a listener the page
                // always switches.
                if (adapter.listener != null) {
                    if (!adapter.listener.onPageRefresh(view, position, (String) adapter.titles.get(position))) {
                        adapter.pager.setCurrentItem(position);
                    }
                } else {
                    adapter.pager.setCurrentItem(position);
                }

                // 点击后记录并移除角标
                if (badgeTitleView != null) {
                    // Runs for any title that has a wrapper, even one that showed no badge,
                    // because a wrapper exists whenever an anchor view is set. It stores true
                    // under "click_head_frame" and then drops the badge view from this title.
                    PrefsUtils.putBooleanDefault("click_head_frame", true);
                    badgeTitleView.setBadgeView(null);
                }
            }
        }
    }

}
