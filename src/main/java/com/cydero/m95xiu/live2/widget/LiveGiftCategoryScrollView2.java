/*
 * Horizontally scrolling row of gift category tabs. setCategories builds the scroll container and
 * one tab per category, and decides each tab's "new" mark from stored update times and click
 * flags. selectCategory applies a selection through applySelection, then posts a scroll that moves
 * the chosen tab toward the centre. Categories whose isVisible() is true are treated as backpack
 * tabs, and setBackpackContentVisibility shows either those tabs or the others. selectedIndex,
 * giftIndex and backpackIndex are shared by these methods, and clicks return through onClick using
 * each tab's index tag.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.abs.ProgressListener;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.LiveConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物类型选择
 */
public class LiveGiftCategoryScrollView2 extends RelativeLayout implements View.OnClickListener {

    /**
     * Used only by computeScrollOffset, which assumes every tab has exactly this width.
     */
    private static final int itemWidth = LiveChatSizes.giftCategoryWidth;
    private HorizontalScrollView scrollView;
    private FrameLayout contentFrame;
    private LinearLayout contentLayout;
    private List<CategoryItem> categories = new ArrayList<>();
    /**
     * All three start at 0, so tab 0 counts as selected before any selection is made. For
     * backpackIndex, 0 also serves as the "not yet found" marker in createCategoryItem and
     * getBackpackIndex.
     */
    private int selectedIndex, giftIndex, backpackIndex;
    private int normalTextColor;
    private int selectedTextColor;
    private ProgressListener categorySelectedListener = null;
    /**
     * While true, a call to applySelection for the already-selected index only clears this flag;
     * the tab is not marked as clicked.
     */
    private boolean firstSelection = true;
    // 包裹tab可见
    private boolean backpackVisible;
    /**
     * Written by createCategoryItem and passed to LiveConfig after the last tab is built. It
     * therefore holds the value from the last category that assigned it.
     */
    private boolean newTipVisible;

    public LiveGiftCategoryScrollView2(Context context) {
        super(context);
    }

    public LiveGiftCategoryScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveGiftCategoryScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The index tag is what onClick reads back. The text colour depends on selectedIndex, so the
     * colours must be loaded first, which setCategories does before building tabs.
     */
    private GiftTypeItemView createCategoryItem(int index, GiftManager.GiftType category) {
        GiftTypeItemView view = new GiftTypeItemView(getContext());
        view.setTag(index);
        TextView tv = view.getTvName();
        tv.setText(category.getName());
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        view.setOnClickListener(this);
        int tab = selectedIndex;
        tv.setTextSize(13);
        tv.setTextColor(index == tab ? selectedTextColor : normalTextColor);
        if (category.isVisible()) {    // 包裹类比较特殊
            // Records the first backpack tab found. Because 0 means unset, a backpack tab at index
            // 0 leaves the value at 0.
            if (backpackIndex == 0)
                backpackIndex = index;
            view.setVisibility(backpackVisible ? View.VISIBLE : View.GONE);
        } else {
            long lastUtime = PrefsUtils.getLongDefaultOr("giftType_utime" + category.getTypeId(), 0L);
            long tabUtime = category.getUtimeMillis();
            long tabTime = AppSettings.getInstance().getLong("new_tab_tip_times");
            // The "new" window runs for new_tab_tip_times milliseconds after the category's update
            // time. For example, an update time of 1000 and a setting of 500 keep the mark visible
            // until time 1500.
            boolean visible = System.currentTimeMillis() < tabUtime + tabTime;
            // A newer update time than the stored one is saved, and the click flags for this type
            // and the shared "gift_clicked" are reset. The mark then depends only on the time
            // window.
            if (category.getUtimeMillis() > lastUtime) {
                PrefsUtils.putLongDefault("giftType_utime" + category.getTypeId(), category.getUtimeMillis());
                PrefsUtils.putBooleanDefault("giftType_clicked" + category.getTypeId(), false);
                PrefsUtils.putBooleanDefault("gift_clicked" , false);
                newTipVisible = visible;
                visible = newTipVisible;
            } else {
                // Otherwise the mark is shown only inside the window and only if the tab has not
                // been clicked since its last update.
                boolean clicked = PrefsUtils.getBooleanDefault("giftType_clicked" + category.getTypeId());
                if (visible) {
                    newTipVisible = !clicked;
                    visible = newTipVisible;
                }
            }
            view.setNewTxVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    /**
     * Returns the dx for scrollBy that brings the centre of the tab at index to the centre of the
     * viewport. itemLeft is in fact that tab's centre: with itemWidth 100 and index 5, it is 550.
     * If the content fits the viewport, the result is 0. A tab whose centre lies in the first
     * half-view scrolls back by maxScrollX to the start. Both remaining branches work out to about
     * itemLeft - viewWidth / 2 - scrollX. With viewWidth 400 and scrollX 0, that is 350.
     * HorizontalScrollView clamps the final position to its range.
     */
    private int computeScrollOffset(int index) {
        int gap = 0;
        if (contentLayout != null) {
            int contentWidth = contentLayout.getWidth();
            int viewWidth = scrollView.getWidth();
            int maxScrollX = contentWidth - viewWidth;

            int contentCenter = viewWidth / 2;
            int scrollX = scrollView.getScrollX();
            int itemLeft = (index + 1) * itemWidth - itemWidth / 2;
            if (contentWidth > viewWidth) {
                if (itemLeft <= contentCenter) {
                    gap = -maxScrollX;
                } else {
                    int sub = itemLeft / viewWidth;
                    if (sub > 0) {
                        gap = -scrollX + itemLeft - viewWidth + contentCenter;
                    } else {
                        gap = -scrollX + contentCenter - (viewWidth - itemLeft);
                    }
                }
            }
        }
        return gap;
    }

    /**
     * Returns true only when the selection moves to a different valid index. Reselecting the
     * current tab only hides its mark and stores it as clicked, and not even that on the first
     * call. An index or selectedIndex out of range returns false with no change.
     */
    private boolean applySelection(int index) {
        if (index<0||index>=categories.size()||selectedIndex<0||selectedIndex>=categories.size())
            return false;
        if(index == selectedIndex) {
            // 第一次选中当前项时只做初始化
            if (!firstSelection) {
                categories.get(index).getView().setNewTxVisibility(View.GONE);
                PrefsUtils.putBooleanDefault("giftType_clicked" + categories.get(index).getCategory().getTypeId(), true);
            }
            firstSelection = false;
            return false;
        }
        categories.get(selectedIndex).getView().setNameTxSize(13);
        categories.get(selectedIndex).getView().setNameTxColor(normalTextColor);
        categories.get(index).getView().setNameTxSize(13);
        categories.get(index).getView().setNameTxColor(selectedTextColor);
        categories.get(index).getView().setNewTxVisibility(View.GONE);
        PrefsUtils.putBooleanDefault("giftType_clicked" + categories.get(index).getCategory().getTypeId(), true);
        // Remembers the last selected index of each kind, so callers can return to the last gift
        // tab or the last backpack tab.
        if (!categories.get(index).getCategory().isVisible()) {
            giftIndex = index;
        } else {
            backpackIndex = index;
        }
        selectedIndex = index;
        if (categorySelectedListener != null) {
            // onStatusChanged fires on every successful change, including ones made through
            // select(). A click additionally triggers onProgressChanged in onClick.
            categorySelectedListener.onStatusChanged(index);
        }
        return true;
    }

    /**
     * Returns 0 for an index out of range, which includes every index when there are no
     * categories.
     */
    public int getCategoryId(int index) {
        if (index < 0 || index >= categories.size())
            return 0;
        return categories.get(index).category.getTypeId();
    }

    public static class CategoryItem {

        private GiftManager.GiftType category;
        private GiftTypeItemView view;

        public CategoryItem(GiftManager.GiftType category, GiftTypeItemView view) {
            this.category = category;
            this.view = view;
        }

        public GiftManager.GiftType getCategory() {
            return category;
        }

        public GiftTypeItemView getView() {
            return view;
        }
    }


    /**
     * Rebuilds all tabs from scratch and drops the previous scroll view. selectedIndex, giftIndex,
     * backpackIndex and firstSelection are kept, so a backpackIndex that is already non-zero is
     * not updated. A null or empty list leaves the view with no tabs.
     */
    public void setCategories(Context context, List<GiftManager.GiftType> categories) {
        removeAllViews();
        this.categories.clear();
        normalTextColor = ContextCompat.getColor(DobyApp.app(), R.color.live2_gift_tag_txtcolor_normal);
        selectedTextColor = ContextCompat.getColor(DobyApp.app(), R.color.live2_gift_tag_txtcolor_select);

        if (ObjectUtils.isNotEmpty(categories)) {
            scrollView = new HorizontalScrollView(context);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, -1);
            scrollView.setHorizontalScrollBarEnabled(false);
            // Makes the content stretch to the full width when the tabs are narrower than the
            // viewport.
            scrollView.setFillViewport(true);
            addView(scrollView, rlp);
            contentFrame = new FrameLayout(context);
            rlp = new RelativeLayout.LayoutParams(-1, -1);
            contentLayout = new LinearLayout(context);
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(-1, -1);
            contentFrame.addView(contentLayout, flp);
            scrollView.addView(contentFrame, rlp);
            // Reset before the loop, so the value sent to LiveConfig reflects only this list of
            // categories.
            newTipVisible = false;
            int index = 0;
            for (GiftManager.GiftType category : categories) {
                GiftTypeItemView view = createCategoryItem(index, category);
                contentLayout.addView(view);
                this.categories.add(new CategoryItem(category, view));
                index = index + 1;
            }
            LiveConfig.getInstance().setGiftEnabled(newTipVisible);
        }
    }

    public void select(int index) {
        selectCategory(index);
    }

    /**
     * Falls back to the last index when no backpack tab was recorded. With 5 categories that gives
     * 4, and with none it gives -1.
     */
    public int getBackpackIndex() {
        return backpackIndex <= 0 ? categories.size() - 1 : backpackIndex;
    }

    public int getCurrentCategoryId() {
        return getCategoryId(selectedIndex);
    }

    public int getGiftIndex() {
        return giftIndex;
    }

    public boolean selectCategory(int index) {
        if (categories.size() > 0) {
            if (!applySelection(index))
                return false;
            if (index >= 0 && index < categories.size()) {
                // The scroll is posted so it runs after layout, when the widths it reads are
                // known. It reads selectedIndex at run time, not the index passed in.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        int gap = computeScrollOffset(selectedIndex);
                        scrollView.scrollBy(gap, 0);
                        LogUtils.logVerboseWithTag("ffff", "gap: " + gap);
                    }
                });
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The tag is the index that createCategoryItem set on each tab.
        int index = (Integer) v.getTag();
        if (selectCategory(index) && categorySelectedListener != null) {
            categorySelectedListener.onProgressChanged(selectedIndex);
        }
    }

    /**
     * When true, backpack tabs are shown and all other tabs hidden; when false, the reverse. The
     * stored flag also sets the visibility of backpack tabs created later by setCategories.
     */
    public void setBackpackContentVisibility(boolean visible) {
        backpackVisible = visible;
        if (categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getCategory().isVisible()) {
                    categories.get(i).getView().setVisibility(visible ? View.VISIBLE : View.GONE);
                } else {
                    categories.get(i).getView().setVisibility(visible ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    public void setOnLiveGiftCategorySelectedListener(ProgressListener listener) {
        this.categorySelectedListener = listener;
    }
}
