/*
 * Emoji panel that splits the EmoManager list into pages of 27 entries plus a trailing delete
 * entry. Each page is shown as a seven-column grid in a ViewPager, with a row of page dots aligned
 * to the bottom. Every constructor runs init, which builds the pager before the dots because the
 * dot count comes from pageCount. The attribute constructors read without_craps first, so the flag
 * chooses the list. Grid taps come back through onExpressionSelected and onExpressionDeleted and
 * are forwarded to the listener set with setOnEmoClickListener, if any.
 */
package com.cydero.m95xiu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.adapter.ExpressionGridAdapter;
import com.cydero.m95xiu.live2.adapter.ExpressionPagerAdapter;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.util.EmoManager;

import java.util.ArrayList;
import java.util.List;

public class ExpressionView extends RelativeLayout implements
        ExpressionGridAdapter.ExpressionClickListener {

    private ViewPager viewPager;
    private List<View> pageViews;
    private ExpressionPagerAdapter pagerAdapter;
    /**
     * One dot per page in page order, so onPageSelected can fetch the dot for a page by its index.
     */
    private List<ImageView> dotViews;
    private LinearLayout dotsLayout;
    /**
     * Written by initViewPager and read by initDots; zero until the pager is built.
     */
    private int pageCount = 0;
    private ExpressionGridAdapter.ExpressionClickListener onEmoClickListener = null;

    private Context context;
    /**
     * True selects getEmoListWithoutCraps; stays false with the one-argument constructor, which
     * reads no attributes.
     */
    private boolean withoutCraps;

    public ExpressionView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(context, attrs);
        init();
    }

    public ExpressionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(context, attrs);
        init();
    }

    private GridView createGridView(Context context,
                                    List<ExpressionBean> emoList, int page) {
        ExpressionGridAdapter gridAdapter = new ExpressionGridAdapter(context,
                emoList, page);
        // The adapter reports taps back to this view, which relays them to the external listener.
        gridAdapter.setListener(this);

        GridView view = new GridView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        // A full page of 27 emoji plus delete is 28 cells, exactly four rows of seven.
        view.setNumColumns(7);
        view.setCacheColorHint(getResources().getColor(
                android.R.color.transparent));
        view.setSelector(android.R.color.transparent);
        view.setDescendantFocusability(GridView.FOCUS_AFTER_DESCENDANTS);
        view.setVerticalSpacing(SizeUtils.dp2px(10));
        view.setAdapter(gridAdapter);

        return view;
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.ExpressionView);
        withoutCraps = t.getBoolean(R.styleable.ExpressionView_without_craps, false);
        // The TypedArray is recycled right after the single flag is read.
        t.recycle();
    }


    @SuppressLint("ResourceType")
    private void initDots() {
        dotViews = new ArrayList<ImageView>();

        dotsLayout = new LinearLayout(context);
        dotsLayout.setId(45);
        RelativeLayout.LayoutParams dotsParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(10));
        dotsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                this.getId());
        dotsParams.addRule(RelativeLayout.CENTER_IN_PARENT, this.getId());
        dotsLayout.setLayoutParams(dotsParams);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < pageCount; i++) {

            int padding = SizeUtils.dp2px(10);
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.dot_normal);
            // Page 0 starts selected, matching setCurrentItem(0) in initViewPager.
            if (i == 0) {
                imageView.setImageResource(R.drawable.dot_selected);
            }
            imageView.setLayoutParams(params);
            imageView.setPadding(padding, 0, padding, 0);
            dotViews.add(imageView);
            dotsLayout.addView(imageView);
        }
        // Added after the pager, so the dots draw over it where the two overlap.
        addView(dotsLayout);
    }

    private void initViewPager() {
        viewPager = new ViewPager(context);
        viewPager.setBackgroundResource(R.drawable.live_input_top);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        viewPager.setPadding(0, SizeUtils.dp2px(10), 0, 0);
        viewPager.setLayoutParams(params);
        List<ExpressionBean> emoList;
        if (withoutCraps) {
            emoList = EmoManager.getInstance().getEmoListWithoutCraps();
        } else {
            emoList = EmoManager.getInstance().getEmoList();
        }
        int size = emoList.size();
        // Ceiling division: 54 entries give 2 pages and 55 give 3; an empty list gives 0 pages and
        // no dots.
        pageCount = size % 27 == 0 ? size / 27 : size / 27 + 1;
        pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            List<ExpressionBean> pageData = new ArrayList<>();
            for (int j = 0; j < 27; j++) {
                int index = i * 27 + j;
                // Ends the last page early, e.g. with 55 entries page 3 holds one emoji.
                if (index >= size) {
                    break;
                }
                pageData.add(emoList.get(index));
            }
            // Every page gets its own entry named delete after its emoji, so a page holds up to 28
            // items.
            ExpressionBean delexpressionBean = new ExpressionBean();
            delexpressionBean
                    .setImageResId(
                            R.drawable.delected_icon_selecotr);
            delexpressionBean.setName("delete");
            pageData.add(delexpressionBean);

            pageViews.add(createGridView(context, pageData, i));
        }

        pagerAdapter = new ExpressionPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Resets every dot, then marks the one at the selected index; this relies on
                // dotViews having one entry per page.
                for (int i = 0; i < dotViews.size(); i++) {
                    dotViews.get(i).setImageResource(R.drawable.dot_normal);
                }
                dotViews.get(arg0).setImageResource(R.drawable.dot_selected);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        addView(viewPager);
    }

    @Override
    public void onExpressionSelected(ExpressionBean bean) {
        if (onEmoClickListener != null) {
            onEmoClickListener.onExpressionSelected(bean);
        }
    }

    @Override
    public void onExpressionDeleted(ExpressionBean bean) {
        if (onEmoClickListener != null) {
            onEmoClickListener.onExpressionDeleted(bean);
        }
    }

    /**
     * Each call adds another pager and dot row as children; the constructors already call it once.
     */
    public void init() {
        initViewPager();
        initDots();
    }

    public ExpressionGridAdapter.ExpressionClickListener getOnEmoClickListener() {
        return onEmoClickListener;
    }

    public void setOnEmoClickListener(
            ExpressionGridAdapter.ExpressionClickListener onEmoClickListener) {
        this.onEmoClickListener = onEmoClickListener;
    }
}
