/*
 * Pages through groups of items, where each group is a tab that may span several pages and every
 * page is drawn by a GiftGridView. An inner GridAdapter, shared by all grids, forwards holder
 * creation, binding and span to the subclass's abstract methods, and it recycles holders into
 * per-key queues when a page is torn down. PagerGridAdapter creates or reuses the grid pages,
 * keeps the selection (tab, page in tab, position in page) in step across the live grids, and
 * makes every page rebuild after a data change. Edits to groups go through refresh(), and
 * itemViewMap links each bound item to its holder for findItemView until releaseItems drops it.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class TabGridViewPager<T> extends ViewPager {

    public interface OnTabChangeListener {
        public void onTabChanged(GiftGridView.Tab tab, int pageOfTab);// pageOfTab从0开始
    }

    public interface ItemMatcher<T> {

        boolean matches(T t, GiftItemHolder holder);
    }

    private PagerGridAdapter adapter;
    private GiftGridView.OnItemClickListener itemClickListener;
    private ArrayList<ArrayList<T>> groups = new ArrayList<>();
    private int gridDividerColor = 0;
    /**
     * Empty-state text per tab index, filled by setEmptyTips and handed to each grid as it is
     * instantiated.
     */
    private SparseArray<String> emptyTips = new SparseArray<String>();
    private int currentPage = 0;
    /**
     * Idle holders queued per key; recycleViews fills these queues and getHolder drains them.
     */
    private SparseArray<Queue<GiftItemHolder>> recycledItems = new SparseArray<>();
    /**
     * Items currently bound to a holder, keyed by the item itself; items that are equal by
     * equals/hashCode share one entry, and the later binding wins.
     */
    private Map<T, GiftItemHolder> itemViewMap = new HashMap<>();
    private OnTabChangeListener tabListener;
    private GiftGridView.GridAdapter<T> gridAdapter;
    private Context context;
    private SimpleOnPageChangeListener pageChangeListener;

    public TabGridViewPager(Context context) {
        super(context);
        init(context);
    }

    public TabGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        adapter = new PagerGridAdapter();
        gridAdapter = new GiftGridView.GridAdapter<T>() {

            @Override
            public void recycleViews(ViewGroup gridContainer) {
                // A null container counts as having no children.
                int childCount = gridContainer == null ? 0 : gridContainer.getChildCount();
                if(childCount > 0){
                    for(int i = 0; i < childCount; i++){
                        View child = gridContainer.getChildAt(i);
                        if(child == null){
                            continue;
                        }
                        GiftItemHolder tag = (GiftItemHolder)child.getTag();
                        if(tag != null){
                            tag.setSelected(false);
                            // Holders are queued under the key from getPosition(), which getHolder
                            // later looks up as the view type; the contains check keeps one holder
                            // from being queued twice.
                            int viewType = tag.getPosition();
                            Queue<GiftItemHolder> holders = recycledItems.get(viewType);
                            if(holders == null){
                                holders = new LinkedList<>();
                                recycledItems.put(viewType, holders);
                            }
                            if(!holders.contains(tag)){
                                holders.offer(tag);
                            }
                        }
                    }
                    // Detaching every child clears their parent, which getHolder requires before
                    // handing a holder out again.
                    gridContainer.removeAllViews();
                }
            }

            @Override
            public GiftItemHolder getHolder(int viewType) {
                if(ObjectUtils.isNotEmpty(recycledItems)) {
                    Queue<GiftItemHolder> queue = recycledItems.get(viewType);
                    if(ObjectUtils.isNotEmpty(queue)){
                        // poll() removes the holder from the queue even when it is rejected, so a
                        // holder that still has a parent or has no root view is dropped and null
                        // is returned.
                        GiftItemHolder holder = queue.poll();
                        if(holder != null && holder.getRootView() != null && holder.getRootView().getParent() == null){
                            return holder;
                        }
                    }
                }
                return null;
            }

            @Override
            public int getItemId(T t, GiftGridView.Tab tab, int localPageOfTab, int globalPage) {
                return TabGridViewPager.this.getItemSpan(t, tab, localPageOfTab, globalPage);
            }

            @Override
            public ArrayList<ArrayList<T>> getTabGroups() {
                if(groups != null){
                    return groups;
                }

                throw new NullPointerException("getList 不能返回为空");
            }

            @Override
            public void bindHolder(GiftItemHolder holder, T t, GiftGridView.Tab tab, int position,
                                      int globalPage) {
                TabGridViewPager.this.bindItemView(holder, t, tab, position, globalPage);
            }

            @Override
            public GiftItemHolder createHolder(ViewGroup parent, int viewType,
                                                  GiftGridView.Tab tabId,
                                                  int localPageOfTab, int globalPageOfTab) {
                return TabGridViewPager.this.createItemView(parent, viewType, tabId, localPageOfTab,
                        globalPageOfTab);
            }
        };
        setAdapter(adapter);
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                GiftGridView.Tab tab;
                // Reports the tab that owns the newly selected global page, together with that
                // page's index inside the tab, counted from 0.
                if (tabListener != null && (tab = gridAdapter.findTab(position)) != null) {
                    tabListener.onTabChanged(tab, tab.toLocalPage(position));
                }
            }
        };
        addOnPageChangeListener(pageChangeListener);
    }

    public @Nullable T getSelectedItem() {
        int tabId;
        int localPage;
        // -1 in the selected tab or page means nothing is selected; a tab index beyond groups, for
        // example after removeTab, also yields null.
        if ((tabId = adapter.selectedTab) == -1 || (localPage = adapter.selectedPage) == -1
                || tabId >= groups.size()) {
            return null;
        }
        ArrayList<T> tab = groups.get(tabId);
        // 8 items per page
        int globalPos = localPage * 8 + adapter.selectedPosition;
        // For local page 2 and position 3 the index is 2 * 8 + 3 = 19; null is returned when the
        // tab has fewer items than that.
        if (tab != null && globalPos < tab.size()) {
            return tab.get(globalPos);
        }
        return null;
    }// -1表示没有选中

    public int getSelectedPageIndex() {
        return adapter.getSelectedPage();
    }// -1表示没有选中

    /** 返回tab中选择的item的索引，如果=-1表示没有选择[0,1..] */
    public int getSelectedPosition() {
        return adapter.getSelectedPosition2();
    }

    public int getSelectedTabIndex() {
        return adapter.getSelectedTab();
    }// -1表示没有选中

    public void addTab(int pageIndex2AddTabedToGroup, ArrayList<T> items) {
        if (groups != null) {
            // ArrayList.add inserts at the index and shifts later tabs up; it throws
            // IndexOutOfBoundsException when the index exceeds the tab count.
            groups.add(pageIndex2AddTabedToGroup, items);
            refresh();
        }
    }

    public @Nullable
    GiftItemHolder findItemView(ItemMatcher<T> matcher) {
        if(itemViewMap != null && matcher != null){
            // HashMap iteration has no defined order, so when several entries match, which holder
            // is returned is not fixed.
            for(T item : itemViewMap.keySet()){
                if(matcher.matches(item, itemViewMap.get(item))){
                    return itemViewMap.get(item);
                }
            }
        }
        return null;
    }

    public abstract int getItemSpan(T t, GiftGridView.Tab tab, int localPage, int page);

    /**
     * Re-lays out the tabs from groups, refreshes the visible grid, then notifies the pager
     * adapter so every page is rebuilt.
     */
    void refresh() {
        gridAdapter.layoutTabs();
        if (adapter.primaryGrid != null) {
            adapter.primaryGrid.refreshItems();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Subclasses must call super, because this records the item-to-holder link that findItemView
     * searches and releaseItems clears.
     */
    @CallSuper
    public void bindItemView(final GiftItemHolder holder, T t, GiftGridView.Tab tab,
            int localPageOfTab, int globalPageOfTab) {
        if (itemViewMap != null) {
            itemViewMap.put(t, holder);
        }
    }

    public abstract GiftItemHolder createItemView(ViewGroup parent, int viewType,
            GiftGridView.Tab giftTabIndex,
            int localPageOfTab, int globalPageOfTab);

    /**
     * Called from destroyItem with the torn-down page's items. Each holder found is reset and its
     * entry removed; subclasses must call super so itemViewMap does not keep holders of destroyed
     * pages.
     */
    @CallSuper
    public void releaseItems(List<T> items, ViewGroup container, int position, Object object) {
        if (items != null && !items.isEmpty() && itemViewMap != null) {
            for (T type : items) {
                GiftItemHolder itemHolder = itemViewMap.get(type);
                if (itemHolder != null) {
                    itemHolder.reset();
                }
                itemViewMap.remove(type);
            }
        }
    }

    public void removeTab(int pageIndex2RemoveTabedToGroup) {
        if (groups != null) {
            // ArrayList.remove(int) throws IndexOutOfBoundsException for an index outside the
            // tabs.
            groups.remove(pageIndex2RemoveTabedToGroup);
            refresh();
        }
    }

    public void removeItem(int pageIndex2RemoveTabedToGroup, T removeRet) {
        // groups.get throws for a bad tab index. remove(Object) drops only the first equal item,
        // and refresh runs even if nothing matched.
        ArrayList<T> group = groups.get(pageIndex2RemoveTabedToGroup);
        if (group != null) {
            group.remove(removeRet);
            refresh();
        }
    }

    public void setCurrentTab(int index) {
        GiftGridView.Tab tabInfo = gridAdapter.getTab(index);
        if (tabInfo != null) {
            // Jumps to the tab's first page in global page numbering; an unknown index leaves the
            // pager where it is.
            super.setCurrentItem(tabInfo.getStartPage());
        }
    }

    public void setGridDividerColor(@ColorInt int gridDividerColor) {
        this.gridDividerColor = gridDividerColor;
    }

    public void setList(ArrayList<ArrayList<T>> list) {
        // Only the outer list is copied; the inner tab lists are shared with the caller, so later
        // edits to them show up after the next refresh.
        groups.clear();
        groups.addAll(list);
        refresh();
    }

    public void setOnItemClickListener(GiftGridView.OnItemClickListener l) {
        itemClickListener = l;
    }

    public void setOnTabChangeListener(OnTabChangeListener tabListener) {
        this.tabListener = tabListener;
    }

    public void selectItem(int toTab, int pageInTab, int posInPage) {
        // No view is passed, so updateSelection uses the child at posInPage of the grid that
        // accepts the selection.
        adapter.updateSelection(null, toTab, pageInTab, posInPage);
    }

    public void setEmptyTips(String emptyTips, int... tabs) {
        String common = null;
        // A tab of -1 marks the text as the default for every tab that lacks its own tip.
        for(int i = 0; i < tabs.length; i++){
            int tab = tabs[i];
            if(tab != -1)
                this.emptyTips.put(tab, emptyTips);
            else
                common = emptyTips;
        }

        // Fills only tabs whose entry is still null. With 3 tabs, setEmptyTips("empty", 1, -1)
        // gives all three tabs the text, while a call without -1 leaves the other tabs without a
        // tip. Grids already on screen are not given the new text here; instantiateItem passes it
        // to pages created later.
        for(int index = 0; index < gridAdapter.getTabCount(); index++){
            String tips = this.emptyTips.get(index);
            if(tips == null){
                this.emptyTips.put(index, common);
            }
        }

        invalidate();
    }

    private class PagerGridAdapter extends PagerAdapter implements GiftGridView.OnItemClickListener{

        /**
         * Selection in tab coordinates, where -1 means none; values stored before any grid exists
         * are applied by instantiateItem.
         */
        private int selectedTab = -1;
        private int selectedPage = -1;
        private int selectedPosition = -1;
        /**
         * Grids currently attached to the pager; updateSelection searches only these.
         */
        private List<GiftGridView> gridViews = new ArrayList<>();
        /**
         * Most recently destroyed grid, which the next instantiateItem reuses instead of creating
         * a new one.
         */
        private GiftGridView currentGrid;
        private GiftGridView primaryGrid;
        /**
         * How many upcoming getItemPosition calls must answer POSITION_NONE so the pager discards
         * and rebuilds its pages.
         */
        private int forceRefreshCount = 0;
        /**
         * Limits instantiateItem's tab callback to once per data change; notifyDataSetChanged
         * clears it.
         */
        private boolean tabNotified;

        private GiftGridView createGrid(Context context) {
            GiftGridView grid = new GiftGridView(context);
            grid.setAdapter(gridAdapter);
            grid.setOnItemClickListener(this);
            return grid;
        }

        /**
         * Returns false as soon as any non-null tab is not empty, and true when the adapter or the
         * tab list is null or every tab is empty.
         */
        private boolean allItemsReady(GiftGridView.GridAdapter gridAdapter) {
            if(gridAdapter != null) {
                ArrayList<GiftGridView.Tab> tabs = gridAdapter.getTabs();
                if (tabs != null) {
                    for (GiftGridView.Tab tab : tabs) {
                        if (tab != null) {
                            if (!tab.isEmpty()) {
                                return false;
                            }
                        }
                    }
                }
            }
            return true;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The grid is removed and its holders recycled before its items are read. It also
            // leaves gridViews so later selection changes skip it, and -1 marks it as showing no
            // page.
            currentGrid = (GiftGridView) object;
            container.removeView(currentGrid);
            gridAdapter.recycleViews(currentGrid);
            currentGrid.setPageIndexOfAll(-1);
            gridViews.remove(currentGrid);
            List<T> items = currentGrid.getItems();
            releaseItems(items, container, position, object);
        }

        public int getSelectedPage() {
            return selectedPage;
        }

        @Override
        public int getCount() {
            return gridAdapter.getPageCount();
        }

        @Override
        public int getItemPosition(Object object) {
            // While the counter lasts, every page is reported as gone; after that, the default
            // answer applies.
            if (forceRefreshCount > 0) {
                forceRefreshCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        public int getSelectedPosition2() {
            return selectedPosition;
        }

        @Override
        public void onItemClick(View view, int toTab, int pageInTab, int posInPage) {
            updateSelection(view, toTab, pageInTab, posInPage);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GiftGridView grid;
            // Reuses the single grid kept from the last destroyItem, if there is one.
            if (currentGrid != null) {
                grid = currentGrid;
                currentGrid = null;
            } else {
                grid = createGrid(context);
            }
            grid.setPageIndexOfAll(position);
            grid.setEmptyTips(emptyTips.get(grid.getTabIndexUnchecked()));
            // Reapplies the stored selection so a page rebuilt after scrolling or a data change
            // shows it.
            grid.selectItem(selectedTab, selectedPage, selectedPosition);
            container.addView(grid);
            if(!gridViews.contains(grid)){
                gridViews.add(grid);
            }
            // Fires once per data change, for the first page instantiated while at least one tab
            // has items, and reports that page's tab with local page 0.
            if (!allItemsReady(gridAdapter) && !tabNotified) {
                tabNotified = true;
                if(tabListener != null) {
                    GiftGridView.Tab tabInfo = gridAdapter.findTab(position);
                    tabListener.onTabChanged(tabInfo, 0);
                }
            }
            return grid;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public int getSelectedTab() {
            return selectedTab;
        }

        void updateSelection(View view, int toTab, int pageInTab, int posInPage) {
            GiftGridView selectedGrid = null;
            // The first live grid whose selectItem accepts the coordinates takes the selection.
            // The listener gets the view passed in, or the child at posInPage when none was
            // passed.
            for (GiftGridView grid : gridViews) {
                if (grid.selectItem(toTab, pageInTab, posInPage)) {
                    selectedGrid = grid;
                    selectedTab = toTab;
                    selectedPage = pageInTab;
                    selectedPosition = posInPage;
                    if (view == null && posInPage < grid.getChildCount()) {
                        view = grid.getChildAt(posInPage);
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, toTab, pageInTab, posInPage);
                    }
                    break;
                }
            }

            // With no grids yet, the selection is only stored, so instantiateItem can apply it to
            // the next page.
            if(this.gridViews.isEmpty()){
                selectedTab = toTab;
                selectedPage = pageInTab;
                selectedPosition = posInPage;
                GiftGridView.setSelectPosition(posInPage);
            }

            // If live grids exist but none accepted the selection, the stored state and the other
            // grids are left unchanged.
            if (selectedGrid == null) {
                return;
            }
            // Every live grid, the selected one included, gets deselectItem with the new
            // coordinates before the static position is updated.
            for (GiftGridView otherGrid : gridViews) {
                otherGrid.deselectItem(toTab, pageInTab, posInPage);
            }
            GiftGridView.setSelectPosition(posInPage);
        }

        @Override
        public void notifyDataSetChanged() {
            tabNotified = false;
            // Set before super, so the getItemPosition calls the pager makes during this
            // notification return POSITION_NONE; for example, 5 pages with 3 live grids gives 5.
            forceRefreshCount = Math.max(getCount(), gridViews.size());
            super.notifyDataSetChanged();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            primaryGrid = (GiftGridView) object;
            // object may be null when the pager has no current page; otherwise the grid's page
            // index is corrected to the position the pager reports.
            if (object != null && primaryGrid.getPageIndexOfAll() != position) {
                primaryGrid.setPageIndexOfAll(position);
            }
        }
    }
}
