/*
 * Shows one page of gift cells as a grid of at most two rows by four columns, or a drawn hint text
 * when the current tab has nothing to show. A GridAdapter supplies per-tab item lists, and its
 * layoutTabs splits them into Tab page ranges so that one absolute page index, set through
 * setPageIndexOfAll, maps to a tab and a page inside it. refreshItems asks the adapter for a
 * reusable GiftItemHolder for each cell, binds it and adds its root view; onMeasure and onLayout
 * then place those views in reading order. Each cell's view id packs its tab, page and position,
 * which onClick unpacks for the OnItemClickListener. A sticky EventBus event sets which tab gets
 * the split, tappable empty hint.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GiftGridView extends ViewGroup implements View.OnClickListener {
    public static final int COLUMN_COUNT = 4;
    public static final int ROW_COUNT = 2;
    /**
     * Static, so one selected position is shared by every GiftGridView instance; deselectItem
     * reads it to uncheck the previously selected child.
     */
    private static int selectPosition = 0;
    private GridAdapter adapter;

    private String emptyTips;
    private boolean empty;

    private OnItemClickListener listener;
    private int pageIndex = 0;
    private int tabIndex;
    private int pageInTab;
    private List items = new ArrayList();
    /**
     * Tab index whose empty hint is drawn in three parts and opens the props page when tapped; set
     * by onEventGiftSplitPkIndex, and -1 matches no tab.
     */
    private int splitPkIndex = -1;// 默认是-1

    private int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downX;
    private float downY;

    private boolean moved;

    /**
     * Bounds and origin of the last drawn hint line, kept by drawEmptyTips for the tap hit test in
     * dispatchTouchEvent.
     */
    private Rect textBounds = new Rect();
    private float textX;
    private float textY;

    private Paint dividerPaint = new Paint();

    public GiftGridView(Context context) {
        super(context);

        dividerPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(ContextCompat.getColor(DobyApp.app(), R.color.live2_gift_grid_divider));
        try {
            // Registered here and again on attach, unregistered in onDetachedFromWindow. The
            // subscriber is sticky, so the last posted IndexEvent is delivered right away.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs the values as tab << 16 | page << 8 | index, because + binds tighter than <<. Example:
     * tab 2, page 1, index 3 gives ((512 + 1) << 8) + 3 = 131331. index must stay within 0..255 so
     * it does not spill into the page bits.
     */
    private int packId(int tabIndex, int pageInTab, int index) {
        return (((tabIndex << 8) + pageInTab << 8) + index);
    }

    /**
     * Reverses packId. For 131331: ret[2] = 3; 131331 >> 8 = 513, which masks to 1; ret[0] = 2.
     * Only the low four bits of the page survive, so only pages 0..15 round-trip.
     */
    private int[] unpackId(int id) {
        int[] ret = new int[3];
        ret[2] = id & 0xff;
        ret[1] = (id >> 8) & 0xff & 0xf;    //取第9到16位，再取到前4位
        ret[0] = id >> 16;
        return ret;
    }

    /**
     * Draws the hint centred in the view. On the split tab the text is cut at character offsets 22
     * and 26, so it must be at least 26 characters long or substring throws. The first 22
     * characters form a white first line. Characters 22..25 are drawn in the highlight colour
     * below it, and the rest follows on that second line, shifted right by the highlighted width
     * plus 2dp. The second line is centred using the width of everything from offset 22 on.
     */
    private void drawEmptyTips(Canvas canvas) {

        if (TextUtils.isEmpty(emptyTips)) {
            return;
        }

        Paint p = new Paint();
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        p.setTextSize(SizeUtils.dp2px(13));

        if (splitPkIndex == tabIndex) {
            Rect textBoundsTemp = new Rect();
            p.getTextBounds(emptyTips.substring(22), 0, emptyTips.length() - 22, textBoundsTemp);

            p.getTextBounds(emptyTips.substring(0, 22), 0, 22, textBounds);
            // textX and textY are kept for the hit test; drawText treats textY as the baseline.
            textX = (getWidth() - textBounds.width()) / 2f;
            textY = (getHeight() - textBounds.height()) / 2f;
            canvas.drawText(emptyTips.substring(0, 22), textX,
                    textY, p);

            Paint p2 = new Paint();
            Rect textBoundsTemp2 = new Rect();
            p2.setAntiAlias(true);
            p2.setTextSize(SizeUtils.dp2px(13));
            p2.setColor(getResources().getColor(R.color.cfed428));
            p2.getTextBounds(emptyTips.substring(22, 26), 0, 4, textBoundsTemp2);
            canvas.drawText(emptyTips.substring(22, 26), (getWidth() - textBoundsTemp.width()) / 2f,
                    (getHeight() + textBounds.height()) / 2f + SizeUtils.dp2px(4), p2);

            Rect textBoundsTemp3 = new Rect();
            p.getTextBounds(emptyTips.substring(26), 0,
                    emptyTips.length() - 22 - 4, textBoundsTemp3);
            canvas.drawText(emptyTips.substring(26), (getWidth() - textBoundsTemp.width()) / 2f + textBoundsTemp2.width() + SizeUtils.dp2px(2),
                    (getHeight() + textBounds.height()) / 2f + SizeUtils.dp2px(5), p);
        } else {
            p.getTextBounds(emptyTips, 0, emptyTips.length(), textBounds);
            textX = (getWidth() - textBounds.width()) / 2f;
            textY = (getHeight() - textBounds.height()) / 2f;
            canvas.drawText(emptyTips, textX,
                    textY, p);
        }
    }

    private void drawBottomLine(Canvas canvas, View view, Paint p) {
        canvas.drawLine(view.getLeft(), view.getBottom() - 1, view.getRight(),
                view.getBottom() - 1, p);
    }

    private void drawLeftLine(Canvas canvas, View view, Paint p) {
        canvas.drawLine(view.getLeft(), view.getTop(), view.getLeft(),
                view.getBottom(), p);
    }

    private void drawRightLine(Canvas canvas, View view, Paint p) {
        canvas.drawLine(view.getRight() - p.getStrokeWidth(), view.getTop(),
                view.getRight() - p.getStrokeWidth(), view.getBottom(), p);
    }

    private void drawTopLine(Canvas canvas, View view, Paint p) {
        canvas.drawLine(view.getLeft(), view.getTop(), view.getRight(),
                view.getTop(), p);
    }

    public static void setSelectPosition(int selectPosition) {
        GiftGridView.selectPosition = selectPosition;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // While empty, children are not drawn at all, only the hint.
        if (empty) {
            drawEmptyTips(canvas);
        } else {
            getChildCount();
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only on the split tab while empty: DOWN and MOVE are consumed so the gesture stays here.
        // An UP that stayed within touch slop and falls in the box around the first hint line
        // opens the props page. That box runs from one text height above the baseline to one
        // height plus 7dp below it.
        if (empty && splitPkIndex == tabIndex) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)
                    moved = true;
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!moved && event.getX() >= textX
                        && event.getY() >= (textY - textBounds.height())
                        && event.getX() <= (textX + textBounds.width())
                        && event.getY() <= (textY + textBounds.height() + SizeUtils.dp2px(7))) {
                    RoomJumper.openPropsWeb();
                    return true;
                }
                // Reset for the next gesture; this UP then falls through to the normal dispatch.
                moved = false;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Derives the tab from pageIndex on each call; needs the adapter set and its tabs laid out,
     * and gives 0 for an unknown or -1 page.
     */
    public int getCurrentTabIndex() {
        return adapter.getTabIndexOfPage(pageIndex);
    }

    public List getItems() {
        return items;
    }

    public int getPageIndexOfAll() {
        return pageIndex;
    }

    public int getTabIndexUnchecked() {
        return tabIndex;
    }

    /**
     * Rebuilds the children for pageIndex. adapter must already be set, because getCurrentTabIndex
     * uses it before the null check below.
     */
    public void refreshItems() {
        tabIndex = getCurrentTabIndex();

        // Holders go back to the adapter before their views are detached, so getHolder can hand
        // them out again.
        if (getChildCount() > 0) {
            if (adapter != null) {
                adapter.recycleViews(this);
            }
            this.removeAllViews();
        }

        // A -1 page or missing groups leaves the grid with no children and the empty flag
        // unchanged.
        if (adapter == null || adapter.getTabGroups() == null
                || pageIndex == -1)
            return;

        List currTabGroup = (List) adapter.getTabGroups().get(tabIndex);
        if (ObjectUtils.isEmpty(currTabGroup)) {
            setEmpty(true);
            return;
        }

        Tab tab = (Tab) adapter.getTabs().get(tabIndex);
        if (tab.isEmpty()) {
            setEmpty(true);
            return;
        } else {
            empty = false;
        }

        // Example: with a tab starting at absolute page 3 and pageIndex 4, pageInTab is 1 and
        // startIndex 8, so items 8..15 of the group are shown, or fewer if the group ends first.
        pageInTab = pageIndex - tab.getStartPage();
        if (pageInTab < 0) pageInTab = 0;

        int startIndex = pageInTab * ROW_COUNT * COLUMN_COUNT;
        items.clear();
        for (int j = 0; j < ROW_COUNT * COLUMN_COUNT; j++) {
            int index = startIndex + j;

            if (index >= currTabGroup.size())
                break;

            Object item = currTabGroup.get(index);

            // Null entries are skipped, so later items take the next child slot and the child
            // index no longer equals j.
            if (item == null)
                continue;

            // Holders are keyed by the adapter's item id; a new one tags its root view with itself
            // so the view can lead back to its holder.
            int itemId = adapter.getItemId(item, tab, pageInTab, j);
            GiftItemHolder itemHolder = adapter.getHolder(itemId);
            if (itemHolder == null) {
                itemHolder = adapter.createHolder(this, itemId, tab, pageInTab, j);
                itemHolder.getRootView().setTag(itemHolder);
            }
            itemHolder.setPosition(itemId);
            adapter.bindHolder(itemHolder, item, tab, pageInTab, j);

            // The view id carries tab, page and cell so onClick can report them without looking up
            // the item.
            int id = packId(tabIndex, pageInTab, j);
            itemHolder.getRootView().setId(id);
            itemHolder.getRootView().setOnClickListener(this);
            // A root view that already has a parent is not added again, and its item is then not
            // recorded in items.
            if (itemHolder.getRootView().getParent() == null) {
                items.add(item);
                addView(itemHolder.getRootView());
            }
        }
    }

    //标记选择
    boolean selectItem(int tabIndex, int pageInTab, int position) {
        // Checks the child at position only if the tab and page match what this grid shows.
        // Returns the Selectable's setChecked result, true for a non-Selectable child, and false
        // on a mismatch or an out-of-range position.
        if (tabIndex == this.tabIndex && pageInTab == this.pageInTab && getChildCount() > position && position >= 0) {
            View view = getChildAt(position);
            if (view instanceof Selectable) {
                return ((Selectable) view).setChecked(true);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    //清除选择标记
    void deselectItem(int tabIndex, int pageInTab, int position) {

        // There is nothing to clear when the request targets the already selected cell of this
        // page. Otherwise the child at the shared selectPosition, if present, is unchecked.
        if (position == selectPosition && tabIndex == this.tabIndex && pageInTab == this.pageInTab) {
            return;
        }
        if (getChildCount() > selectPosition && selectPosition >= 0) {

            View view = getChildAt(selectPosition);

            if (view instanceof Selectable) {
                ((Selectable) view).setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Inverse of the id set in refreshItems; the page arrives masked to four bits.
        int[] ids = unpackId(v.getId());
        if (listener != null)
            listener.onItemClick(v, ids[0], ids[1], ids[2]);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor normally registers already; the check avoids a second registration,
        // which EventBus rejects, after a detach and re-attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            // Only printed, so super.onDetachedFromWindow still runs.
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    @Subscribe(sticky = true)
    public void onEventGiftSplitPkIndex(LiveEvents.IndexEvent e) {
        // A new value takes effect on the next draw or touch; nothing is invalidated here.
        splitPkIndex = e.index;

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Without an adapter, children stay unplaced.
        if (adapter == null)
            return;
        int count = getChildCount();
        // Each column is a quarter of the width and each row is one child's measured height.
        // Example: a width of 1080 gives w = 270, and child 5 lands in row 1, column 1, at left
        // 270 and top one child height.
        int w = getMeasuredWidth() / COLUMN_COUNT;
        for (int i = 0; i < ROW_COUNT; i++) {
            for (int j = 0; j < COLUMN_COUNT; j++) {
                int idx = i * COLUMN_COUNT + j;
                if (idx < count) {
                    View view = getChildAt(idx);
                    // A GONE child keeps its cell, so later children do not shift into it.
                    if (view.getVisibility() == View.GONE) {
                        // GONE children are not laid out.
                    } else {
                        view.layout(w * j, view.getMeasuredHeight() * i, w * (j + 1), view.getMeasuredHeight() * (i + 1));
                    }
                } else {
                    // Children fill cells in order, so the first missing index ends the layout.
                    return;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The grid's own size comes from the parent's specs, not from its children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() / COLUMN_COUNT, MeasureSpec.EXACTLY);
        // Children are forced to exactly a quarter of the width and the fixed item height from
        // resources.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelOffset(R.dimen.live2_gift_item_heigh), MeasureSpec.EXACTLY);
        measureChildren(childWidthSpec, childHeightSpec); // 测量子View

    }

    public void setAdapter(GridAdapter adapter) {
        // A null adapter is ignored, so an adapter once set cannot be cleared.
        if (adapter == null)
            return;

        this.adapter = adapter;
    }

    /**
     * The value is applied directly as a colour, not resolved as a resource.
     */
    public void setDividerColor(@ColorInt int colorId) {
        dividerPaint.setColor(colorId);
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        // Forces a redraw so dispatchDraw switches between the hint and the children.
        invalidate();
    }

    public void setEmptyTips(String tips) {
        this.emptyTips = tips;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setPageIndexOfAll(int pageIndex) {
        // Rebuilds the grid at once, so setAdapter and layoutTabs must have run first.
        this.pageIndex = pageIndex;
        refreshItems();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int tabIndex, int pageInTab, int position);
    }

    public interface Selectable {
        boolean isChecked();

        boolean setChecked(boolean check);
    }

    /**
     * Supplies the per-tab item lists and owns holder creation, lookup and recycling; layoutTabs
     * turns the lists into Tab page ranges that the grid reads.
     */
    public static abstract class GridAdapter<T> {
        private ArrayList<Tab> tabs = new ArrayList<>();
        private int pageCount;

        public GridAdapter() {

        }

        public abstract void bindHolder(GiftItemHolder holder, T data, Tab tab, int pageInTab, int position);

        public abstract GiftItemHolder createHolder(ViewGroup parent, int itemId, Tab tab, int pageInTab, int position);

        public int getPageCount() {
            return pageCount;
        }

        public abstract void recycleViews(ViewGroup parent);

        public abstract GiftItemHolder getHolder(int itemId);

        /**
         * 指定GridView item项的唯一ID
         */
        public abstract int getItemId(T item, Tab tab, int pageInTab, int position);

        /**
         * 返回Tab组
         */
        public abstract ArrayList<ArrayList<T>> getTabGroups();

        /**
         * 根据tabGroups静态孵化Tab类和获取全部的pageCount
         */
        public int layoutTabs() {
            // Rebuilt from scratch on each call. getTabGroups is called more than once, so it must
            // return the same groups each time.
            tabs.clear();
            int page = 0;
            if (getTabGroups() != null) {
                ArrayList<ArrayList<T>> tabGroups = getTabGroups();
                for (int i = 0; i < tabGroups.size(); i++) {
                    ArrayList<T> tabGroup = tabGroups.get(i);

                    //静态创建Tab
                    Tab tab = new Tab();
                    tabs.add(tab);
                    tab.tabIndex = i;
                    tab.startPage = page;

                    // Each tab takes ceil(size / 8) pages, and an empty or null group still takes
                    // one page so its hint can be shown. Example: group sizes 10, 0 and 8 give
                    // pages [0,2), [2,3) marked empty and [3,4), and a pageCount of 4.
                    if (ObjectUtils.isNotEmpty(tabGroup)) {
                        page += tabGroup.size() / (ROW_COUNT * COLUMN_COUNT);
                        if (tabGroup.size() % (ROW_COUNT * COLUMN_COUNT) > 0) {
                            page += 1;
                        }
                    } else {
                        tab.empty = true;
                        page += 1;
                    }
                    tab.setItems(tabGroup);
                    tab.endPage = page;
                }
            }
            return pageCount = page;
        }

        /**
         * Linear search; returns null for a page past the last tab.
         */
        public Tab findTab(int pageIndex) {
            for (Tab tab : tabs) {
                if (tab.containsPage(pageIndex))
                    return tab;
            }
            return null;
        }

        public Tab getTab(int tabIndex) {
            if (tabIndex < 0 || tabIndex >= tabs.size())
                return null;
            return tabs.get(tabIndex);
        }

        public int getTabCount() {
            return tabs.size();
        }

        /**
         * Falls back to tab 0 for -1 or for a page that no tab covers.
         */
        public int getTabIndexOfPage(int page) {
            if (tabs != null && page != -1) {
                Tab tab = findTab(page);
                if (tab != null)
                    return tab.tabIndex;
            }
            return 0;
        }

        public ArrayList<Tab> getTabs() {
            return tabs;
        }
    }

    /**
     * Page range of one tab in absolute page numbers, with startPage inclusive and endPage
     * exclusive.
     */
    public static class Tab {
        /**
         * Null until setItems is called; layoutTabs always calls it with a non-null list.
         */
        private List items = null;
        private int startPage;
        private int endPage;
        private int tabIndex;
        private boolean empty = false;


        public Tab() {

        }

        public boolean containsPage(int pageIndex) {
            return pageIndex >= startPage && pageIndex < endPage;
        }

        public int getStartPage() {
            return startPage;
        }

        public List getItems2() {
            return items;
        }

        public int getPageCount() {
            return endPage - startPage;
        }

        /**
         * Returns a subList view backed by items holding at most eight entries, or a new empty
         * list when the page starts past the end. Example: with 10 items, page 1 gives indices
         * 8..10, which is two items.
         */
        public List getPageItems(int pageInTab) {
            int fromIndex = (pageInTab) * ROW_COUNT * COLUMN_COUNT;
            if (fromIndex > items.size() - 1) {
                return new ArrayList();
            } else {
                if (fromIndex < 0) fromIndex = 0;

                int toIndex = (pageInTab + 1) * ROW_COUNT * COLUMN_COUNT;
                int maxIndex = items.size();
                if (toIndex > maxIndex) {
                    toIndex = maxIndex;
                } else if (toIndex < 0) {
                    toIndex = 0;
                }
                return items.subList(fromIndex, toIndex);
            }
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public boolean isEmpty() {
            return empty;
        }

        /**
         * Not clamped, so a page before startPage gives a negative result.
         */
        public int toLocalPage(int absPage) {
            return absPage - startPage;
        }

        public void setItems(List items) {
            if (items == null)
                items = new ArrayList();
            this.items = items;
        }
    }
}
