/*
 * Shows a looping pager of keyed items with a row of indicator dots beneath it, one dot per real
 * item. addItem and removeItem pass through to the inner adapter, which rebuilds its display list,
 * clears its view caches, rebuilds the dots and notifies the pager. Page selections from the pager
 * then move the highlighted dot. Page views come from the ItemViewCallback given to setCallBack;
 * until it is set, instantiateItem returns null.
 */
package com.cydero.m95xiu.live2.widget.circleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.CircleViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself with the pager as page-change listener, so only onPageSelected does work and it
 * drives the dots.
 */
public class CircleView extends LinearLayout implements ViewPager.OnPageChangeListener{
    @BindView(R.id.vp_special_acts)
    CircleViewPager vpSpecialActs;
    @BindView(R.id.ll_indicator)
    protected LinearLayout llyIndicator;
    private CircleAdapter adapter;

    /**
     * One ImageView per real item, built only when there are at least two items; stays null until
     * then.
     */
    private ArrayList<ImageView> dots;
    /**
     * Index into dots of the highlighted dot; selectDot un-highlights this entry before moving it.
     */
    private int currentIndex;
    private Context context;
    private ItemViewCallback callBack;

    public CircleView(@NonNull Context context) {
        super(context);
        initView(context);
    }
    public CircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public CircleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * 创建指示器
     */
    private void buildDots(int number) {
        // Reset first so selectDot(0) below un-highlights an index that exists in the new,
        // possibly shorter, dot list.
        currentIndex = 0;
        // Dots appear only for two or more items; with zero or one item the indicator is hidden.
        if (llyIndicator != null && number > 1 && context != null) {
            llyIndicator.removeAllViews();
            llyIndicator.setVisibility(VISIBLE);
            dots = new ArrayList<>();
            // A single params object is shared by every dot.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < number; i++) {
                // 2.5dp on each side, so adjacent dots sit 5dp apart.
                int padding = SizeUtils.dp2px(2.5f);
                ImageView dot = new ImageView(context);
                dot.setLayoutParams(params);
                dot.setImageResource(R.drawable.bg_action_dot_unselected);
                dot.setPadding(padding,0,padding,0);
                dots.add(dot);
                llyIndicator.addView(dot);
            }
            selectDot(0);
        } else {
            llyIndicator.setVisibility(GONE);
        }

    }
    private void initView(@NonNull Context context){
        // attachToRoot is true, so the layout's children become children of this view; the bind
        // after it must run before vpSpecialActs is used.
        LayoutInflater.from(context).inflate(R.layout.layout_circle_view,this,true);
        ButterKnife.bind(this,this);
        this.context = context;
        vpSpecialActs.setPageChangeListener(this);
        vpSpecialActs.setAdapter(adapter = new CircleAdapter(context));
        // The adapter starts empty, so this first call hides the indicator.
        buildDots(adapter.getItemCount());
    }
    /**
     * Un-highlights the current dot, then highlights index only if it is in range; for example
     * with 3 dots, current 1 and index 5, dot 1 goes grey, none is highlighted and currentIndex
     * stays 1. Errors are caught and printed.
     */
    private void selectDot(int index){
        try {
            if (ObjectUtils.isNotEmpty(dots)) {
                dots.get(currentIndex).setImageResource(R.drawable.bg_action_dot_unselected);
                if (index >= 0 && index < dots.size()) {
                    currentIndex = index;
                    dots.get(index).setImageResource(R.drawable.bg_action_dot_selected);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /****************************方法实现******************************/
    /**
     * 移除项目
     */
    public boolean removeItem(CircleItem item){
        if(adapter!=null) {
            boolean result = adapter.removeItem(item);
            // Highlights the last dot after removal; the result is true when the adapter has
            // nothing left to show, and true is also returned when there is no adapter.
            selectDot(adapter.getItemCount()-1);
            return result;
        }
        return true;
    }
    public void addItem(CircleItem item){
        if(adapter!=null){
            boolean result = adapter.addItem(item);
            if(result){
                // With several items the last display slot is a copy of the first, so getCount()-2
                // is the newly added last real item: items [a,b,c] give display [c',a,b,c,a'], and
                // 5-2=3 lands on c. With one item it is position 0.
                vpSpecialActs.setCurrentItem(adapter.getItemCount()>1 ? adapter.getCount()-2 : adapter.getCount()-1);
            }
            // Highlights the dot of the item just appended.
            selectDot(adapter.getItemCount()-1);
        }
    }
    /**
     * 设置回调接口
     */
    public void setCallBack(ItemViewCallback callBack){
        this.callBack = callBack;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {}
    @Override
    public void onPageSelected(int index) {
        selectDot(index);
    }
    @Override
    public void onPageScrollStateChanged(int state) {}
    /**
     * 循环播放适配器
     */
    private class CircleAdapter extends PagerAdapter{
        /**
         * Real items in insertion order; addItem keeps their keys unique.
         */
        private final List<CircleItem> items = new ArrayList<>();
        //VIEWPAGER展示用
        private final List<CircleItem> displayItems = new ArrayList<>();
        /**
         * Views in the order they were created; getItemPosition searches this list.
         */
        private final List<View> views = new ArrayList<>(); //顺序的VIEW
        /**
         * A key can map to several views, because the wrap-around copies share the key of the item
         * they copy.
         */
        private final Map<Integer,List<View>> viewsById = new HashMap<>(); //id对应的view

        private final Context context;
        private CircleAdapter(Context context){
            this.context = context;
        }
        private void refreshItems(){
            // An empty items list clears the display list and both view caches.
            if(ObjectUtils.isNotEmpty(items) && displayItems!=null){
                if(items.size()>1) {
                    displayItems.clear();
                    displayItems.addAll(items);
                    // Copies are used so the end entries are separate objects with the same key
                    // and data.
                    displayItems.add(0,CircleItem.copyOf(items.get(items.size() - 1)));
                    displayItems.add(CircleItem.copyOf(items.get(0)));
                }else{
                    displayItems.clear();
                    displayItems.addAll(items);
                }
                //重置视图信息
                if(views!=null){
                    views.clear();
                }
                if(viewsById!=null){
                    viewsById.clear();
                }
            }else{
                displayItems.clear();
                views.clear();
                viewsById.clear();
            }
        }
        /**
         * Linear scan over the real items, skipping null entries.
         */
        private boolean hasKey(int key){
            if(ObjectUtils.isNotEmpty(items)){
                for(int i=0;i<items.size();i++){
                    CircleItem item = items.get(i);
                    if(item!=null && item.key == key){
                        return true;
                    }
                }
            }
            return false;
        }
        /****************************目标操作方法******************************/
        /**
         * 移除项目
         */
        public boolean removeItem(CircleItem item){
            if(item!=null && hasKey(item.key)) {

                // Only the first item with a matching key is removed.
                for(int i=0;i<items.size();i++){
                    CircleItem existing = items.get(i);
                    if(existing!=null && existing.key == item.key){
                        items.remove(i);
                        break;
                    }
                }
                refreshItems();
                buildDots(getItemCount());

                notifyDataSetChanged();

                // Once at most one item is left, the pager's loop is refreshed.
                if(items.size()<=1){
                    vpSpecialActs.refreshLoop();
                }
            }
            // True only when nothing is left to display, including when item is null or its key is
            // absent and the list was already empty.
            return getCount()==0;
        }

        public boolean addItem(CircleItem item){
            // item must be non-null because its key is read; a key already present is rejected
            // with false.
            if(viewsById!=null && !hasKey(item.key)) {
                items.add(item);
                refreshItems();
                notifyDataSetChanged();
                buildDots(getItemCount());
                if(items.size()>1) {
                    vpSpecialActs.refreshLoop();
                }
                return true;
            }
            return false;
        }
        /****************************重要目标方法******************************/
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only the ordered views list is updated; viewsById keeps its entry until the next
            // refreshItems.
            if(object instanceof View && views!=null) {
                container.removeView((View) object);
                views.remove(object);
            }
        }
        public int getItemCount(){
            return items!=null?items.size():0;
        }
        @Override
        public int getCount() {
            return displayItems.size();
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Index of the view in views, or POSITION_NONE, which makes ViewPager rebuild the
            // page; since refreshItems clears views, every existing page is rebuilt after a
            // change.
            for(int i = 0;i<views.size();i++){
                if(views.get(i) == object){
                    return i;
                }
            }
            return POSITION_NONE;
        }
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Without a callback or with nothing to show, no view is created and null is returned.
            if(callBack!=null && ObjectUtils.isNotEmpty(displayItems)) {
                CircleItem item = displayItems.get(position);
                View view = callBack.createView(item);
                views.add(view);
                // Creates the key's list on first use, then appends the view to it.
                if(viewsById.get(item.key)==null){
                    viewsById.put(item.key,new ArrayList<>());
                }
                viewsById.get(item.key).add(view);
                container.addView(view);
                return view;
            }else{
                return null;
            }
        }
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
    public interface ItemViewCallback{
        View createView(CircleItem item);
        void recycleView(View view);
    }
    /**
     * key identifies an item for add and remove; data is any payload.
     */
    public static class CircleItem{
        public int key;
        public Object data;
        public CircleItem() { }

        public CircleItem(int key) {
            this.key = key;
        }

        /**
         * Shallow copy: data refers to the same object. A null argument leaves key 0 and data
         * null.
         */
        public CircleItem(CircleItem item) {
            if(item!=null) {
                this.key = item.key;
                this.data = item.data;
            }
        }
        public static CircleItem copyOf(CircleItem item){
            // Returns null for null input.
            return  item!=null?new CircleItem(item):null;
        }

        public Object getData() {
            return data;
        }
    }
}
