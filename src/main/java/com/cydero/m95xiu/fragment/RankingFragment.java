/*
 * Abstract ranking screen: a three-column grid whose first three items form a podium row and whose
 * later items each fill a full row. Subclasses supply the adapter, the view model and, optionally,
 * a PodiumDecoration. When one is given, the decoration works out where the podium ends on each
 * RecyclerView draw, and the PodiumDrawable behind llRanking reads that offset to paint a
 * gradient, the faded podium image and a white area with rounded corners. Without a decoration the
 * status and title bars are hidden. The view model feeds the tip text during binding and the
 * parent's menu on pause.
 */
package com.cydero.m95xiu.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentRankingBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ViewBoundsUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.dynamic.contract.MenuView;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.LiveEntranceConfig;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.vm.RankingViewModel;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 排行榜
 */
public abstract class RankingFragment<T, VM extends RankingViewModel<T>>
        extends BaseMVVMRecyclerViewFragment<T, FragmentRankingBinding, VM> implements GenericMenuView<T> {
    
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.ll_ranking)
    LinearLayout llRanking;
    /**
     * Grid column count. It is also the number of podium items (positions 0 to 2) in
     * HeaderSpanSizeLookup and the divisor for podium cell widths in PodiumSpacingDecoration.
     */
    private static final int spanCount = 3;
    
    @Override
    public String getPageName() {
        return "榜单";
    }
    
    /**
     * Fallback text for bindTip, used when the live entrance config gives no description for this
     * rank type. Returning null here hides the tip unless a subclass overrides it.
     */
    public String getTipText() {
        return null;
    }
    
    @Override
    protected FragmentRankingBinding createBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the returned binding's root is not
        // attached to any view group.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, null, false);
    }
    
    @Override
    protected void onBindingCreated(FragmentRankingBinding binding) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        // Added for every subclass, podium or not, so positions 0 to 2 always get the podium
        // arrangement of widths and margins.
        getRecyclerView().addItemDecoration(new PodiumSpacingDecoration());
        final PodiumDecoration decoration = createPodiumDecoration();
        // A null decoration (the base default) means no podium. In that case there is no
        // background drawable and no listener, and the status and title bars are hidden.
        if (decoration != null) {
            StatusBarUtils.adjustStatusBarView(getContext(), statusBar);
            getRecyclerView().addItemDecoration(decoration);
            // The drawable and the decoration refer to each other. The decoration invalidates this
            // background after recomputing topOffset, and the drawable reads topOffset, the image
            // and the colours when it draws.
            final Drawable background = new PodiumDrawable(decoration);
            decoration.background = background;
            llRanking.setBackground(background);
            // Each of the three overrides below calls super and then invalidates the llRanking
            // background. The background is then redrawn against the list's current position
            // whenever these listener events fire.
            getSmartRefreshLayout().v(new SimpleMultiPurposeListener() {
                @Override
                public void c(RefreshHeader header, int headerHeight, int maxDragHeight) {
                    super.c(header, headerHeight, maxDragHeight);
                    llRanking.getBackground().invalidateSelf();
                }
    
                @Override
                public void n(RefreshHeader header, float percent, int offset, int extendHeight, int maxDragHeight) {
                    super.n(header, percent, offset, extendHeight, maxDragHeight);
                    llRanking.getBackground().invalidateSelf();
                }
    
                @Override
                public void v(RefreshHeader header, float percent, int offset, int extendHeight, int maxDragHeight) {
                    super.v(header, percent, offset, extendHeight, maxDragHeight);
                    llRanking.getBackground().invalidateSelf();
                }
            });
        } else {
            statusBar.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
        }
        // The adapter from createAdapter is stored through setBaseAdapter here. Only after this
        // can getBaseAdapter, used by setLoadMoreEnabled, return it.
        setBaseAdapter(createAdapter()).z(getRecyclerView());
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().N(false);
        getSmartRefreshLayout().w(false);
        // bindTip calls vm(), and it runs before super.onBindingCreated(binding).
        bindTip(binding.tipText);
        super.onBindingCreated(binding);
    }
    
    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> createAdapter();
    
    @Override
    public void onStart() {
        super.onStart();
        // On every start this passes false to a MultiItemQuickAnimAdapter's playVisibleHeadAnims.
        // onPause3 passes true again.
        setLoadMoreEnabled(false);
    }
    
    /**
     * Returns null so the screen has no podium. Subclasses that want one override this to return a
     * decoration.
     */
    protected PodiumDecoration createPodiumDecoration() {
        return null;
    }
    
    /**
     * Chooses the tip in order. First it tries the non-empty description of the entrance item that
     * matches the view model's rank type, then getTipText(). If neither yields text, the view is
     * hidden.
     */
    protected void bindTip(TextView tipText) {
        tipText.setVisibility(View.VISIBLE);
        LiveEntranceConfig entranceConfig = LiveConfig.getInstance().getEntranceConfig();
        if (entranceConfig != null) {
            LiveEntranceConfig.EntranceItem item = entranceConfig.getItem(vm().getRankType());
            if (item != null) {
                String tipTxt = item.getDesc();
                if (!TextUtils.isEmpty(tipTxt)) {
                    tipText.setText(tipTxt);
                    return;
                }
            }
        }
    
        String text = getTipText();
        if (TextUtils.isEmpty(text)) {
            tipText.setVisibility(View.GONE);
        } else {
            tipText.setText(text);
        }
    }
    
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // Overrides the base method without calling super. Only a MultiItemQuickAnimAdapter
        // reacts, and for any other adapter type this does nothing.
        BaseQuickAdapter adapter = this.getBaseAdapter();
        if (adapter instanceof MultiItemQuickAnimAdapter) {
            ((MultiItemQuickAnimAdapter) adapter).playVisibleHeadAnims(loadMoreEnabled);
        }
    }
    
    @Override
    public void showMenuItem(@NonNull PairBean bean) {
        vm().setSelectedOption(bean);
    }
    
    @Override
    public void onPause3() {
        super.onPause3();
        // Only a parent that implements MenuView receives this page's options, selected option and
        // menu style. Any other parent is left alone.
        if (getParentFragment() instanceof MenuView) {
            MenuView menu = (MenuView) getParentFragment();
            menu.setMenu(vm().getOptions(),
                    vm().getSelectedOption(),
                    vm().getMenuStyle());
        }
        setLoadMoreEnabled(true);
    }
    
    /**
     * Background for llRanking. It draws a vertical gradient from its top down to one corner
     * radius below the podium end, then the podium image faded in by the podium offset. Below that
     * comes a white area with rounded top corners for the list.
     */
    private class PodiumDrawable extends Drawable {
        
        private final PodiumDecoration decoration;
        private final Rect bounds = new Rect();
        private final Paint paint = new Paint();
        private final Path path = new Path();
        /**
         * Corner radius of the white area, 20dp in pixels. The gradient also extends this far
         * below the podium end, so it shows behind the rounded corners.
         */
        private final int radius = SizeUtils.dp2px(20.0F);
    
        private PodiumDrawable(PodiumDecoration decoration) {
            this.decoration = decoration;
            paint.setAntiAlias(true);
        }
    
        @Override
        public void draw(@NonNull Canvas canvas) {
            // Only bounds.top from this call is used, as the base for the podium end. bottom must
            // be computed before top is overwritten, and left, right and top are then replaced by
            // the drawable's own bounds.
            ViewBoundsUtils.getDescendantRect(llRanking, getRecyclerView(), bounds);
            // A hidden list counts as offset 0, which also gives the podium image alpha 0 so it is
            // not drawn.
            int offset = getRecyclerView().getVisibility() == View.VISIBLE ? decoration.topOffset : 0;
            bounds.bottom = bounds.top + offset + radius;
            bounds.top = getBounds().top;
            bounds.left = getBounds().left;
            bounds.right = getBounds().right;
        
            // 背景
            paint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom, decoration.startColor, decoration.endColor, Shader.TileMode.CLAMP));
            // The paint is reused across passes, so alpha is reset to full after the image pass
            // may have lowered it.
            paint.setAlpha(255);
            canvas.drawRect(bounds, paint);
        
            // 主图
            bounds.bottom -= radius;
            // The image fades in over the first 100dp of offset. For example, if 100dp is 300px
            // and the offset is 150px, alpha is 150 * 255 / 300 = 127. At 300px or more it is 255.
            int threshold = SizeUtils.dp2px(100.0F);
            int alpha = offset >= threshold ? 255 : offset * 255 / threshold;
            if (alpha > 0) {
                // The image is scaled to the full width with its aspect ratio kept, and its bottom
                // sits on the podium end. For example, a 750x400 bitmap on a 1080px-wide area is
                // drawn 1080 * 400 / 750 = 576px tall.
                int scaleHeight = bounds.width() * decoration.imageBounds.height() / decoration.imageBounds.width();
                bounds.top = bounds.bottom - scaleHeight;
                paint.setAlpha(alpha);
                canvas.drawBitmap(decoration.image, decoration.imageBounds, bounds, paint);
            }
        
            // 底部圆角
            path.reset();
            // The white shape has four parts. A full-width rect runs from one radius below the
            // podium end to the drawable's bottom. A strip spans between the two corner centres.
            // Two circles supply the rounded top corners.
            path.addRect(bounds.left, bounds.bottom + radius, bounds.right, getBounds().bottom, Path.Direction.CW);
            path.addRect(bounds.left + radius, bounds.bottom, bounds.right - radius, bounds.bottom + radius, Path.Direction.CW);
            path.addCircle(bounds.left + radius, bounds.bottom + radius, radius, Path.Direction.CW);
            path.addCircle(bounds.right - radius, bounds.bottom + radius, radius, Path.Direction.CW);
            // The gradient shader must be cleared, or it would replace the solid white colour.
            paint.setShader(null);
            paint.setColor(Color.WHITE);
            paint.setAlpha(255);
            canvas.drawPath(path, paint);
        }
    
        /**
         * Alpha and colour filters set from outside are not applied, and getOpacity always reports
         * opaque.
         */
        @Override
        public void setAlpha(int alpha) {
        }
    
        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }
    
        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
    
    /**
     * Item decoration that, on every RecyclerView draw, stores in topOffset where the podium ends
     * and asks the linked background to redraw. It also holds the podium bitmap and the gradient
     * colours that PodiumDrawable reads.
     */
    public static class PodiumDecoration extends RecyclerView.ItemDecoration {
        
        private final Rect imageBounds = new Rect();
        private final Rect childBounds = new Rect();
        private final Bitmap image;
        
        private final int startColor;
        private final int endColor;
        
        private int topOffset;
        private Drawable background;
        
        public PodiumDecoration(@NonNull Resources resources, @DrawableRes int resId, int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
            // The bitmap is decoded once per decoration and drawn directly, and imageBounds covers
            // the whole of it.
            image = BitmapFactory.decodeResource(resources, resId);
            imageBounds.set(0, 0, image.getWidth(), image.getHeight());
        }
        
        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Reset on each pass so the offset is 0 when neither position 0 nor position 3 is
            // attached, for example after scrolling past both. The podium image then fades out.
            topOffset = 0;
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // While position 0 is attached, its bottom (including decoration and margins)
                // marks the podium end. Otherwise the top of position 3, the first full-width row,
                // is used. Negative values clamp to 0, so a top of -40 gives 0.
                if (position == 0) {
                    parent.getDecoratedBoundsWithMargins(child, childBounds);
                    topOffset = Math.max(0, childBounds.bottom);
                    break;
                } else if (position == 3) {
                    parent.getDecoratedBoundsWithMargins(child, childBounds);
                    topOffset = Math.max(0, childBounds.top);
                    break;
                }
            }
            // This stays null until onBindingCreated assigns the PodiumDrawable.
            if (background != null) {
                background.invalidateSelf();
            }
        }
        
        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }
    }
    
    /**
     * Arranges the podium by rewriting each item's layout params. Position 0 is pushed one column
     * right and position 1 pulled one column left, so the first item sits in the middle column.
     * Position 3 and beyond get full width with no side margins.
     */
    private static class PodiumSpacingDecoration extends RecyclerView.ItemDecoration {
    
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutManager != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
                int position = layoutManager.getPosition(view);
                ViewGroup.MarginLayoutParams lp = ((ViewGroup.MarginLayoutParams) layoutParams);
                switch (position) {
                    case 0:
                        // Only when AppEnviron.isOverlayCurrent() returns true, these vertical
                        // outsets are set: 68dp below item 0, 47dp above and 21dp below item 1,
                        // 68dp above item 2, and 6dp above position 3.
                        if (AppEnviron.isOverlayCurrent()) {
                            outRect.bottom = SizeUtils.dp2px(68.0F);
                        }
                        // Width example: a list measured at 1080px gives 360px per podium cell,
                        // and item 0's 360px left margin moves it from the first to the middle
                        // column.
                        lp.width = parent.getMeasuredWidth() / spanCount;
                        lp.leftMargin = lp.width;
                        break;
                    case 1:
                        if (AppEnviron.isOverlayCurrent()) {
                            outRect.top = SizeUtils.dp2px(47.0F);
                            outRect.bottom = SizeUtils.dp2px(21.0F);
                        }
                        lp.width = parent.getMeasuredWidth() / spanCount;
                        // The negative margin of one cell width pulls item 1 from the middle
                        // column into the left one.
                        lp.leftMargin = -lp.width;
                        break;
                    case 2:
                        if (AppEnviron.isOverlayCurrent()) {
                            outRect.top = SizeUtils.dp2px(68.0F);
                        }
                        // Margins (and, for full rows, the width) are reset for every other position
                        // because recycled views keep params set for positions 0 and 1.
                        lp.leftMargin = 0;
                        break;
                    case 3:
                        if (AppEnviron.isOverlayCurrent()) {
                            outRect.top = SizeUtils.dp2px(6.0F);
                        }
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.leftMargin = 0;
                        break;
                    default:
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.leftMargin = 0;
                        break;
                }
                lp.rightMargin = 0;
            }
        }
        
    }
    
    /**
     * Positions 0, 1 and 2 take one column each, and every later position takes all three. For
     * example, position 3 gets span 3 and starts its own row.
     */
    private static class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        
        @Override
        public int getSpanSize(int position) {
            return position < spanCount ? 1 : spanCount;
        }
    }
}
