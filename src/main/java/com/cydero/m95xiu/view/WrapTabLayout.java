/*
 * Extends the material TabLayout to turn off the tab ripple, let a pager adapter supply per-tab
 * backgrounds, resize and embolden tab text on selection, keep the selected indicator's own
 * colours, and follow page changes without scroll-driven indicator motion. setupWithViewPager
 * records the pager before delegating, so addTab can ask its adapter for drawables. It then
 * replaces every page listener on the pager with a NoScrollOnPageChangeListener that only selects
 * tabs. After the first layout, the current tab is selected again through a posted runnable, and
 * the tab background resource is written by reflection into a private TabLayout field.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.drawable.DrawableWrapper;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Tablayout 主要增加字体和背景的动态修改,以及没有滑动动画
 *
 * @see NoScrollOnPageChangeListener
 */
public class WrapTabLayout extends TabLayout {

    /**
     * One-shot: posted after the first layout and then nulled, so it reselects the tab that is
     * selected when it runs, exactly once.
     */
    private Runnable pendingSelect = () -> selectTab(getTabAt(getSelectedTabPosition()));
    /**
     * Set by both setupWithViewPager overloads; addTab reads its adapter.
     */
    private ViewPager viewPager;
    private NoScrollOnPageChangeListener pageListener;

    public WrapTabLayout(@NonNull Context context) {
        super(context);
        // A null ripple colour turns the press ripple off; every constructor does this.
        setTabRippleColor(null);
    }

    public WrapTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTabRippleColor(null);
    }

    public WrapTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTabRippleColor(null);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // Without a pager, or when its adapter does not implement TabDrawableProvider, the tab
        // keeps its default background.
        if (viewPager == null) {
            return;
        }
        final PagerAdapter adapter = this.viewPager.getAdapter();
        if (adapter instanceof TabDrawableProvider) {
            // The drawable is looked up by the insertion position passed in, not by any position
            // the tab later moves to.
            final Drawable tabDrawable = ((TabDrawableProvider) adapter).getTabDrawable(position);
            tab.view.setBackground(tabDrawable);
        }
    }

    /**
     * @param unSelected 未被选中时的字体大小
     * @param selected   被选中时的字体大小
     * @param bold       选中字体情况下是否是加粗字体
     */
    public void styleTabText(final int unSelected, final int selected, final boolean bold) {
        // Each call adds another listener, so calling it twice applies both settings on every
        // change; sizes go to TextView.setTextSize(float), which reads them as sp.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                Log.d("TAGTAGTAGTAG", "onTabSelected: " + tab.getPosition());
                LinearLayout root = tab.view;
                TextView textView = null;
                // Only the first TextView child is handled, and the loop breaks right after it, so
                // removing a view inside the loop does not disturb the index.
                for (int i = 0; i < root.getChildCount(); i++) {
                    View view = root.getChildAt(i);
                    if (view instanceof TextView) {
                        if (view.getId() != R.id.title) {
                            // A text child without the title id is replaced by a copy that carries
                            // that id, the text, the colour list and the selected state. The copy
                            // is appended at the end of the tab view with the old layout
                            // parameters, so later selections find it directly.
                            root.removeView(view);
                            TextView copy = new TextView(view.getContext());
                            copy.setId(R.id.title);
                            copy.setText(((TextView) view).getText());
                            copy.setTextColor(((TextView) view).getTextColors());
                            copy.setSelected(view.isSelected());
                            root.addView(copy, view.getLayoutParams());
                            textView = copy;
                        } else {
                            textView = (TextView) view;
                        }

                        break;
                    }
                }
                if (textView != null) {
                    // Bold is applied only when requested; otherwise the typeface is left
                    // unchanged.
                    textView.setTextSize(selected);
                    if (bold) {
                        //设置字体为粗体
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                Log.d("TAGTAGTAGTAG", "onTabUnselected: " + tab.getPosition());
                LinearLayout root = tab.view;
                // Unlike selection, this acts on the first TextView whatever its id, and resets
                // the typeface only when bold styling was requested.
                for (int i = 0; i < root.getChildCount(); i++) {
                    View view = root.getChildAt(i);
                    if (view instanceof TextView) {
                        ((TextView) view).setTextSize(unSelected);
                        if (bold) {
                            //设置字体为正常
                            ((TextView) view).setTypeface(Typeface.DEFAULT);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        // Stored before calling super so that tabs added during setup can already read the
        // adapter.
        this.viewPager = viewPager;
        super.setupWithViewPager(viewPager, autoRefresh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingSelect != null) {
            // Posting defers the selection until the current layout pass has finished.
            post(pendingSelect);
            pendingSelect = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED height becomes AT_MOST with the same size, so the tab strip treats that
        // size as a limit.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Ignores all tint and colour-filter calls and reports no filter, so a wrapped drawable keeps
     * its own colours whatever colour TabLayout applies.
     */
    private static class NoTintDrawable extends DrawableWrapper {

        private NoTintDrawable(@Nullable Drawable drawable) {
            super(drawable);
        }

        @Override
        public void setTint(int tintColor) {
        }

        @Override
        public void setTintList(@Nullable ColorStateList tint) {
        }

        @Override
        public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
        }

        @Override
        public void setTintBlendMode(@Nullable BlendMode blendMode) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public void setColorFilter(int color, @NonNull PorterDuff.Mode mode) {
        }

        @Override
        public void clearColorFilter() {
        }

        @Nullable
        @Override
        public ColorFilter getColorFilter() {
            return null;
        }
    }

    @Override
    public void setSelectedTabIndicator(@Nullable Drawable tabSelectedIndicator) {
        // Every indicator passed in is wrapped, so indicator colour settings do not recolour it.
        super.setSelectedTabIndicator(new NoTintDrawable(tabSelectedIndicator));
    }

    /**
     * 设置 tabItem 的按下效果 ,{@link #tabBackgroundResId} ,通过反射
     */
    public void setTabBackground(@DrawableRes int tabBackgroundResId) {
        try {
            // If the private field is missing or cannot be set, the exception is printed and the
            // ripple line below does not run.
            Field field = TabLayout.class.getDeclaredField("tabBackgroundResId");
            field.setAccessible(true);
            field.set(this, tabBackgroundResId);
            field.setAccessible(false);
            // Runs only after the field write succeeds; the unbounded-ripple flag ends up opposite
            // to its previous value.
            setUnboundedRipple(!hasUnboundedRipple());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTabSelected(boolean enabled) {
        // Sets the activated state on every tab view, then redraws.
        for (int i = 0; i < getTabCount(); i++) {
            final Tab tabAt = getTabAt(i);
            tabAt.view.setActivated(enabled);
        }
        invalidate();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        this.viewPager = viewPager;

        super.setupWithViewPager(viewPager);

        if (viewPager != null) {
            //清除父类原有的PageChangeListener
            viewPager.clearOnPageChangeListeners();
            // The same listener instance is reused when the layout is set up again.
            if (this.pageListener == null) {
                this.pageListener = new NoScrollOnPageChangeListener(this);
            }
            viewPager.addOnPageChangeListener(this.pageListener);
        }
    }

    /**
     * 继承 viewpager 选中变化的listener,
     * 实现去掉选中viewpager变化的滑动动画
     *
     * @see #setupWithViewPager(ViewPager)
     */
    public static class NoScrollOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Weak, so a pager holding this listener does not keep the tab layout alive.
         */
        @NonNull
        private final WeakReference<TabLayout> layoutRef;

        public NoScrollOnPageChangeListener(TabLayout tabLayout) {
            this.layoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * Scroll callbacks are ignored, so the indicator does not track a drag and moves only when
         * a page is selected.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = layoutRef.get();
            if (tabLayout != null) {
                //当前选择的position 和 传入下来的position相同时，不调用滑动动画方法
                if (tabLayout.getSelectedTabPosition() != position) {
                    if (position < tabLayout.getTabCount()) {
                        tabLayout.selectTab(tabLayout.getTabAt(position));
                    }
                }
            }
        }
    }

    /**
     * Implemented by a PagerAdapter to give each tab position its own background drawable; addTab
     * asks it when the pager is set.
     */
    public interface TabDrawableProvider {
        Drawable getTabDrawable(int position);
    }
}
