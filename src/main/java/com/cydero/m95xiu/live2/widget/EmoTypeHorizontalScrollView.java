/*
 * Builds a horizontally scrolling strip of icon items from a list of EmoType and tracks which one
 * is selected. setEmoTypes rebuilds the whole strip, tagging each ImageView with its position and
 * registering this view as its click listener. onClick reads that tag and calls selectType, which
 * restyles the old and new items, scrolls the strip, and on success reports the new index through
 * the ProgressListener. selectedIndex is not reset by setEmoTypes, so a rebuild shows the previous
 * position as selected if it still exists.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.abs.ProgressListener;
import com.cydero.m95xiu.live2.bean.EmoType;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类选择控件
 *
 */
public class EmoTypeHorizontalScrollView extends RelativeLayout implements View.OnClickListener {
    /**
     * 每个Item的默认宽度
     */
    private static final int ITEM_WIDTH = SizeUtils.dp2px(60);
    /**
     * 包含所有Item的容器
     */
    private LinearLayout container;
    /**
     * 滚动控件
     */
    private HorizontalScrollView scrollView;
    /**
     * 分类对象列表
     */
    private List<EmoType> emoTypes;
    /**
     * 每个Item的 View 列表
     */
    private List<ImageView> itemViews;
    /**
     * 当前选中分类的位置下标
     */
    private int selectedIndex = 0;
    /**
     * 选中颜色
     */
    private int selectedColor;
    /**
     * 未选中颜色
     */
    private int unselectedColor;
    /**
     * 分类被选中时的监听器
     */
    private ProgressListener listener = null;

    public EmoTypeHorizontalScrollView(Context context) {
        super(context);
    }

    public EmoTypeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoTypeHorizontalScrollView(Context context, AttributeSet attrs,
                                       int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置分类对象列表，并生成相关布局
     *
     * @param context
     * @param emoTypes 分类对象列表
     */
    public void setEmoTypes(Context context, List<EmoType> emoTypes) {
        // Rebuilding starts from an empty view, so repeated calls replace the previous scroll view
        // instead of stacking a new one. If the list fails the ObjectUtils.isNotEmpty check, the view is left
        // empty.
        removeAllViews();
        EmoType emoType;
        this.emoTypes = emoTypes;
        itemViews = new ArrayList<>();
        // These hold color resource IDs, not color values; each use resolves them through
        // getResources().getColor.
        unselectedColor = R.color.transparent;
        selectedColor = R.color.emo_type_selected_color;
        if (ObjectUtils.isNotEmpty(emoTypes)) {
            // The size is read once, so the loop below covers the list as it was at this moment.
            final int TYPES_NUM = this.emoTypes.size();
            // 添加滚动容器
            scrollView = new HorizontalScrollView(context);
            android.widget.RelativeLayout.LayoutParams rlpScrollView = new android.widget.RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            scrollView.setLayoutParams(rlpScrollView);
            scrollView.setHorizontalScrollBarEnabled(false);
            addView(scrollView);
            // 添加线性容器
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER_VERTICAL);
            android.widget.RelativeLayout.LayoutParams rlpConatiner = new android.widget.RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            container.setLayoutParams(rlpConatiner);
            scrollView.addView(container);
            // 填充容器内容
            itemViews = new ArrayList<>();
            for (int i = 0; i < TYPES_NUM; i++) {
                emoType = this.emoTypes.get(i);
                ImageView tv = new ImageView(context);
                // The position is stored as a boxed Integer, which onClick later casts back to int
                // to find the item.
                tv.setTag(i);
                tv.setOnClickListener(this);

                // When isOverlayCurrent holds, selection is shown through setSelected on a
                // selector background; otherwise the background color itself is swapped between
                // the two color resources.
                if (AppEnviron.isOverlayCurrent()) {
                    tv.setBackgroundResource(R.drawable.expression_type_selector);
                }
                if (i == selectedIndex) {
                    tv.setImageResource(emoType.getSelectedIconRes());
                    if(AppEnviron.isOverlayCurrent()){
                        tv.setSelected(true);
                    }else{
                        tv.setBackgroundColor(getResources().getColor(selectedColor));
                    }
                } else {
                    tv.setImageResource(emoType.getIconRes());
                    if(AppEnviron.isOverlayCurrent()){
                        tv.setSelected(false);
                    }else{
                        tv.setBackgroundColor(getResources().getColor(unselectedColor));
                    }
                }
                // In this layout each item has the fixed ITEM_WIDTH and is followed by a 1px
                // divider, including after the last item, so the container holds two children per
                // type.
                if (AppEnviron.isOverlayOutdated()) {
                    tv.setScaleType(ImageView.ScaleType.CENTER);
                    android.widget.LinearLayout.LayoutParams llpTypeItem = new android.widget.LinearLayout.LayoutParams(
                            ITEM_WIDTH,
                            LayoutParams.MATCH_PARENT);
                    llpTypeItem.gravity = Gravity.CENTER;
                    tv.setLayoutParams(llpTypeItem);
                    container.addView(tv);

                    // Divider ids are offset from the item index, so the 3rd item's divider gets
                    // id 5002.
                    View line = new View(context);
                    line.setId(i + 5000);
                    android.widget.LinearLayout.LayoutParams part = new android.widget.LinearLayout.LayoutParams(1,LayoutParams.MATCH_PARENT);
                    line.setBackgroundColor(context.getResources().getColor(R.color.line_divider));
                    line.setLayoutParams(part);
                    container.addView(line);
            } else {
                    // The SizeUtils.dp2px(10) spacer goes only between items, never before the first. Each
                    // icon also has SizeUtils.dp2px(10) margins on both sides.
                    if (i > 0) {
                        View part = new View(context);
                        android.widget.LinearLayout.LayoutParams llpPart = new android.widget.LinearLayout.LayoutParams(SizeUtils.dp2px(10),
                                1);
                        container.addView(part, llpPart);
                    }
                    // In this layout an icon takes 36dp, plus 10dp margins on each side and a 10dp
                    // spacer before it, so an item after the first adds 66dp.
                    tv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    android.widget.LinearLayout.LayoutParams llpTypeItem = new android.widget.LinearLayout.LayoutParams(
                            SizeUtils.dp2px(36),
                            SizeUtils.dp2px(36));
                    llpTypeItem.leftMargin = llpTypeItem.rightMargin = SizeUtils.dp2px(10);
                    llpTypeItem.gravity = Gravity.CENTER;
                    tv.setLayoutParams(llpTypeItem);
                    int padding = SizeUtils.dp2px(6);
                    tv.setPadding(padding,padding,padding,padding);
                    container.addView(tv);
                }
                // itemViews holds only the icons, not dividers or spacers, so its indices match
                // emoTypes indices.
                itemViews.add(tv);
            }
        }
    }

    /**
     * 根据当前选中分类的位置下标来计算需要滚动的距离
     *
     * @param curIndex
     * @return
     */
    private int calcScrollToCenter(int curIndex) {
        // Returns a horizontal delta for scrollBy that puts the center of item curIndex at the
        // center of the scroll view, assuming every item is ITEM_WIDTH wide.
        int gap;
        if (container != null) {
            // With one-based item count n, the item's center lies at n*ITEM_WIDTH - ITEM_WIDTH/2
            // from the container's left edge.
            int itemCount = curIndex + 1;
            // Before layout both widths are 0, so the containerW > scrollViewW test fails and the
            // result is 0.
            int containerW = container.getWidth();
            int scrollViewW = scrollView.getWidth();
            // 可以滚动的最大偏移量
            int maxScroll = containerW - scrollViewW;

            // 控件类的中心值
            int viewW_2 = scrollViewW / 2;

            // Example with ITEM_WIDTH 120, scrollViewW 400, containerW 1200, scrollX 0: for
            // curIndex 2, leftGap is 300, 300/400 is 0, so the middle branch gives
            // 0+200-(400-300)=100, placing the center at 300-100=200.
            int scrollX = scrollView.getScrollX();
            // 是否允许滚动判定
            if (containerW > scrollViewW) {
                // 计算当前按钮的中心点距离容器最左边的距离
                int leftGap = ITEM_WIDTH * itemCount - ITEM_WIDTH / 2;
                // 靠近左侧时滚回最左端
                if (leftGap <= viewW_2) {
                    // Scrolling left by the full range guarantees HorizontalScrollView's clamping
                    // lands at 0 from any current scrollX; with the example numbers, curIndex 0
                    // gives leftGap 60 and a delta of -800.
                    gap = -maxScroll;
                }
                // 右侧可以滚动
                else {
                    // 特殊处理情况
                    if (leftGap / scrollViewW > 0) {
                        // For curIndex 4 in the same example, leftGap is 540, and the delta is
                        // 540-400+200=340. With an even scrollViewW, both branches reduce to
                        // leftGap - scrollX - scrollViewW/2.
                        gap = -scrollX + leftGap - scrollViewW + viewW_2;
                    }
                    // 中间情况滚动
                    else {
                        gap = -scrollX + viewW_2 - (scrollViewW - leftGap);
                    }
                }
            } else {
                // When the content fits inside the view there is nothing to scroll.
                gap = 0;
            }
            return gap;
        }

        // container is only null before any non-empty list has been set.
        return 0;
    }

    /**
     * 设置选中的位置
     *
     * @param index
     * @return 是否选中成功【false表明已经是被选中的状态或者非法参数】
     */
    public boolean selectType(int index) {
        // Returns false when no items exist, the index is out of range, or the item is already
        // selected. onClick then skips the listener, so tapping the current item sends nothing.
        if (!ObjectUtils.isNotEmpty(itemViews) || index < 0 || index >= itemViews
                .size() || index == selectedIndex)
            return false;

        // 把原本的Item给滚原状
        if (selectedIndex < itemViews.size()) {
            // The size guard covers a selectedIndex carried over from a longer list before a
            // rebuild.
            itemViews.get(selectedIndex).setImageResource(emoTypes.get(selectedIndex).getIconRes());
            if(AppEnviron.isOverlayCurrent()){
                itemViews.get(selectedIndex).setSelected(false);
            }else{
                itemViews.get(selectedIndex).setBackgroundColor(getResources().getColor(unselectedColor));
            }
        }
        // 当前选中项
        selectedIndex = index;
        // 更换当前选中项样式
        itemViews.get(selectedIndex).setImageResource(emoTypes.get(selectedIndex).getSelectedIconRes());
        // The new item is styled the same way setEmoTypes styles a selected item, so both paths
        // must be kept in step.
        if(AppEnviron.isOverlayCurrent()){
            itemViews.get(selectedIndex).setSelected(true);
        }else{
            itemViews.get(selectedIndex).setBackgroundColor(getResources().getColor(selectedColor));
        }

        // 校准选中的Tab位置
        int gap = calcScrollToCenter(selectedIndex);
        // HorizontalScrollView clamps the resulting position to its scroll range, so oversized
        // deltas such as -maxScroll are safe to pass.
        scrollView.scrollBy(gap, 0);
        LogUtils.logVerboseWithTag("ffff", "gap: " + gap);
        return true;
    }

    /**
     * @return 获取选定时监听器
     */
    public ProgressListener getOnLiveGiftCategorySelectedListener() {
        return listener;
    }

    @Override
    public void onClick(View v) {
        // Every view this class registers as clickable carries an Integer tag from setEmoTypes.
        int index = (int) v.getTag();
        // 当view被选中成功时通知回调
        if (selectType(index) && null != listener) {
            // The listener is told the index after selectType has already updated the styling and
            // scrolled.
            listener.onProgressChanged(selectedIndex);
        }
    }

    /**
     * 设置分类被选中时的监听器
     *
     * @param listener
     */
    public void setOnLiveGiftCategorySelectedListener(
            ProgressListener listener) {
        // Passing null stops notifications, since onClick checks for null before calling.
        this.listener = listener;
    }
}
