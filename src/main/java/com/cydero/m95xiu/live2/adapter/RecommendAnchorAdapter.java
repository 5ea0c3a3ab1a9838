/*
 * Sizes, loads and lays out anchor cards in a two-column recommend list. The constructor works out
 * a column width from the width it is given, and convert() uses it to make each card's image
 * square, then loads the image and wires a tap to the AnchorCardCallback. The two ItemDecoration
 * classes add left, right and vertical gaps around each card. RecommendAnchorSpaceV2 also asks an
 * AnchorDataProvider for the bean at each position to decide whether to reserve and paint a title
 * band above the card. The column width and the decoration gaps come from the same
 * horizontal-space dimension, so they add up to the full width.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.abs.AnchorCardCallback;
import com.cydero.m95xiu.live2.bean.AnchorLiveBean;

import java.util.List;

public class RecommendAnchorAdapter extends BaseQuickAdapter<AnchorLiveBean, BaseViewHolder> {

    /**
     * Read when a tap happens, not when the row is bound, so a later setClickListener call also
     * reaches rows that are already bound.
     */
    private AnchorCardCallback clickListener;

    /**
     * Stays 0 when the constructor gets a null context; convert() then keeps the width from the
     * layout instead.
     */
    private int itemWidth;

    public RecommendAnchorAdapter(Context context, @LayoutRes int layoutResId, List<AnchorLiveBean> data, AnchorCardCallback clickListener, int itemWidth) {
        super(layoutResId, data);
        setClickListener(clickListener);
        if (null != context) {
            // Takes three horizontal gaps off the width (left edge, between the columns, right
            // edge) and halves the rest, so it matches the decoration's offsets. For example,
            // width 720 and gap 12 give (720 - 36) / 2 = 342 per column.
            this.itemWidth = (itemWidth -
                    3 * context.getResources().getDimensionPixelSize(R.dimen.side_recommend_anchor_horizatal_space)) / 2;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final AnchorLiveBean anchor) {
        if (null != anchor) {
            // 为每个内容设置宽高
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) helper.getView(R.id.imgv_anchor).getLayoutParams();
            // The same value goes into both width and height, so the image is always square: the
            // computed column width, or the layout's own width when none was computed.
            int size = itemWidth == 0 ? params.width : itemWidth;
            params.width = size;
            params.height = size;
            helper.getView(R.id.imgv_anchor).setLayoutParams(params);
            helper.setText(R.id.tv_des, anchor.getNickName());
            // When AppEnviron.isOverlayOutdated() is true, the image loads plainly. Otherwise it
            // goes through loadCroppedRounded with 10dp converted to pixels. Both paths fall back
            // to live_icon_default.
            if (AppEnviron.isOverlayOutdated()) {
                ImageHelper.loadImage(mContext, anchor.getNew_anr_show_img_url(), (ImageView) helper.getView(R.id.imgv_anchor), R.drawable.live_icon_default);
            } else {
                ImageHelper.loadCroppedRounded(mContext, anchor.getNew_anr_show_img_url(), (ImageView) helper.getView(R.id.imgv_anchor), R.drawable.live_icon_default, SizeUtils.dp2px(10.0F));
            }
            // A new listener is set on every bind, so a recycled view always reports the anchor it
            // currently shows.
            helper.getView(R.id.imgv_anchor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.showAnchorCard(mContext, anchor);
                    }
                }
            });
        }
    }

    public void setClickListener(AnchorCardCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Gives each card column offsets and a top gap that depends on the bean's flags. onDraw paints
     * the tag text of a titled bean in the space that getItemOffsets reserved above that card.
     */
    public static class RecommendAnchorSpaceV2 extends RecyclerView.ItemDecoration {
        private int horizontalSpace;
        private int verticalSpace;
        private int titleHeight;
        private AnchorDataProvider provider;

        private TextPaint textPaint;
        private Paint.FontMetrics fontMetrics;
        private Paint backgroundPaint;
        private float textStartOffset;
        private float titleTextSize;

        public RecommendAnchorSpaceV2(Context context, AnchorDataProvider provider) {
            this.provider = provider;
            if (null != context && null != context.getResources()) {
                this.titleTextSize = context.getResources().getDimensionPixelOffset(R.dimen.live_side_bar_title_textsize);
                this.horizontalSpace = context.getResources().getDimensionPixelSize(R.dimen.side_recommend_anchor_horizatal_space);
                this.verticalSpace = context.getResources().getDimensionPixelSize(R.dimen.side_recommend_anchor_vertical_space);
                this.titleHeight = context.getResources().getDimensionPixelSize(R.dimen.live_side_bar_title_height);
                this.textStartOffset = this.horizontalSpace;
            }
            // Makes the band at least as tall as the title text size. With a null context both
            // values stay 0, and so does the band.
            this.titleHeight = (int) Math.max(titleHeight, titleTextSize);
            textPaint = new TextPaint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(this.titleTextSize);
            // Cached once, because the descent is needed on every draw to place the text baseline.
            fontMetrics = textPaint.getFontMetrics();
            backgroundPaint = new Paint();
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(Color.TRANSPARENT);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every decision below depends on the provider's bean at this adapter position. With
            // no provider, or a null bean, the method returns without setting any offset.
            int currentPos = parent.getChildAdapterPosition(view);
            int top = 0;
            if (null != provider) {
                AnchorLiveBean bean = provider.getAnchorAt(currentPos);
                if (bean == null) {
                    return;
                }
                boolean isShowFollow = bean.isSpecialType();
                boolean isTitle = bean.isAvailable();
                // A titled item reserves room for the title band. Outside the first (family)
                // section it also gets an extra vertical gap. With gap 10 and title 40 this gives 50
                // in the first section and 60 in the second; untitled items get 10.
                if (isShowFollow) {
                    if (!isTitle) {
                        top = verticalSpace;
                    } else {
                        top = verticalSpace + titleHeight;
                    }
                } else {
                    if (!isTitle) {
                        top = verticalSpace;
                    } else {
                        top = 2 * verticalSpace + titleHeight;
                    }
                }
                int pos = parent.getChildAdapterPosition(view);
                // The positions the provider marks as first and second, and every even position,
                // get the left-column offsets. Other positions get the right-column offsets. With
                // gap 12, left-column cards get left 12 and right 6, and right-column cards get
                // left 6 and right 12. The two halves meet as one 12-pixel gap between the
                // columns.
                if ((provider.hasFirstItem() && pos == provider.getFirstPosition())
                        || (provider.hasSecondItem() && pos == provider.getSecondPosition())
                        || pos % 2 == 0) {
                    //第一列
                    outRect.left = horizontalSpace;
                    outRect.right = outRect.left / 2;
                } else {
                    //第二列
                    outRect.left = horizontalSpace / 2;
                    outRect.right = horizontalSpace;
                }
                outRect.top = top;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Only children that are attached right now are visited, so bands are painted just for
            // cards on screen.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(view);
                if (null != provider) {
                    AnchorLiveBean bean = provider.getAnchorAt(pos);
                    if (null == bean) {
                        continue;
                    }
                    if (bean.isAvailable()) {
                        int left = parent.getPaddingLeft();
                        // The band sits in the top offset, directly above the lower vertical gap.
                        // With view top 300, title height 40 and gap 10, it runs from 250 to 290.
                        // In the case that reserves 2 * gap + title, an extra gap stays above the
                        // band.
                        int top = view.getTop() - titleHeight - verticalSpace;
                        int right = parent.getWidth() - parent.getPaddingRight();
                        int bottom = view.getTop() - verticalSpace;
                        c.drawRect(left, top, right, bottom, backgroundPaint);

                        float x = left + textStartOffset;
                        // Lifting the baseline by the font's descent keeps letters that hang below
                        // the line inside the band's bottom edge.
                        float y = bottom - fontMetrics.descent;
                        String text = bean.getTag();
                        c.drawText(text, x, y, textPaint);
                    }
                }
            }
        }
    }

    /**
     * A simpler two-column spacing that does not look at the beans. Odd positions get left offsets
     * of the full gap and right offsets of half the gap. Even positions above 0 get the mirror of
     * that. Every position except 0 gets a bottom gap.
     */
    public static class RecommendAnchorSpace extends RecyclerView.ItemDecoration {
        private int horizontalSpace;
        private int verticalSpace;

        public RecommendAnchorSpace(Context context, AnchorDataProvider provider) {
            if (null != context && null != context.getResources()) {
                this.horizontalSpace = context.getResources().getDimensionPixelSize(R.dimen.side_recommend_anchor_horizatal_space);
                this.verticalSpace = context.getResources().getDimensionPixelSize(R.dimen.side_recommend_anchor_vertical_space);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets no offsets at all.
            if (parent.getChildAdapterPosition(view) != 0) {
                if (parent.getChildAdapterPosition(view) % 2 != 0) {
                    //第一列
                    outRect.left = horizontalSpace;
                    outRect.right = outRect.left / 2;
                } else {
                    //第二列
                    outRect.left = horizontalSpace / 2;
                    outRect.right = horizontalSpace;
                }
                outRect.bottom = verticalSpace;
            }
        }
    }

    /**
     * Supplies beans by adapter position to RecommendAnchorSpaceV2. getAnchorAt may return null,
     * and the decoration then skips that position. The has-methods say whether the matching
     * position value applies.
     */
    public interface AnchorDataProvider {
        int getFirstPosition();

        int getSecondPosition();

        boolean hasFirstItem();

        boolean hasSecondItem();

        AnchorLiveBean getAnchorAt(int position);
    }
}
