/*
 * Draws section headers over the live room list, where a LiveLabelProvider names each position's
 * section. getItemOffsets reserves sectionHeight above the first one or two items of each labelled
 * section. onDrawOver paints a white band with an icon and the label for the first visible child
 * of each section, pinned at the top and pushed up when the next section arrives. drawnOnce,
 * hotPending and recommendPending record which of the two known sections appeared in the first
 * draw pass; only those can get a grayscale icon, and resetState clears the record.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.abs.LiveLabelProvider;
import com.cydero.m95xiu.util.ShareData;

/**
 * 直播间列表的头部 分组 分隔 装饰类
 */

public class LiveShowItemDecoration extends RecyclerView.ItemDecoration {

    private LiveLabelProvider provider;
    private int sectionHeight;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Paint grayPaint;
    private boolean drawnOnce;
    private boolean hotPending;
    private boolean recommendPending;

    public LiveShowItemDecoration(LiveLabelProvider provider, int sectionHeight) {
        this.provider = provider;
        this.sectionHeight = sectionHeight;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.dp2px(14));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setAntiAlias(true);
    }

    /**
     * Returns a shared saturation-0 paint only when channelGray is true and the home gray setting
     * is 2; otherwise it returns null, and the bitmap is drawn unfiltered.
     */
    private Paint getGrayscalePaint(boolean channelGray) {
        boolean grayscale = channelGray
                && ShareData.getInstance().getHomeGray() == 2;
        Paint paint = null;
        if (grayscale) {
            if (grayPaint == null) {
                grayPaint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                grayPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            }
            paint = grayPaint;
        }
        return paint;
    }

    private boolean isSectionStart(int position) {
        if (position == 0) {
            return true;
        }
        String section = getSectionTitle(position);
        String preSection = getSectionTitle(position - 1);
        return !TextUtils.equals(section, preSection);
    }

    /**
     * True for the item right after a section start when it shares that section, so the second
     * item of a section also gets the top offset.
     */
    private boolean isSectionContinued(int position) {
        if (position == 0) {
            return true;
        }
        String preSection = getSectionTitle(position - 1);
        String section = getSectionTitle(position);
        return isSectionStart(position - 1) && preSection.equals(section);
    }

    String getSectionTitle(int position) {
        // Without a provider every label is "", so no offsets or headers are produced.
        return provider != null ? provider.getLabel(position) : "";
    }

    public void resetState() {
        drawnOnce = false;
        hotPending = false;
        recommendPending = false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);
        String section = getSectionTitle(position);
        if (TextUtils.isEmpty(section)) {
            return;
        }

        if (position == 0 || isSectionStart(position) || isSectionContinued(position)) {
            outRect.top = sectionHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        String previousSection = null;
        final int count = state.getItemCount();
        final int childCount = parent.getChildCount();
        final int left = parent.getLeft() + parent.getPaddingLeft();
        final int right = parent.getRight() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);

            String section = getSectionTitle(position);
            // Only the first visible child of each labelled section draws a header; later children
            // of the same section, and unlabelled ones, are skipped.
            if (TextUtils.isEmpty(section) || TextUtils.equals(section, previousSection)) {
                previousSection = section;
                continue;
            } else {
                previousSection = section;
            }

            final int bottom = child.getBottom();
            // The header bottom is the larger of sectionHeight and the child's top, so the header
            // stays pinned at the top while the child scrolls under it; e.g. sectionHeight 100
            // with top -50 gives 100.
            float headerBottom = Math.max(sectionHeight, child.getTop());

            int section_next_index = position + 1;
            // When the next item starts another section and this child's bottom is above the
            // header bottom, the header moves up with it; e.g. bottom 60 against 100 draws the
            // band from -40 to 60.
            if (section_next_index < count) {
                String section_next = getSectionTitle(section_next_index);
                if (section.equals(section_next)) {
                    headerBottom = headerBottom;
                } else if (bottom < headerBottom) {
                    headerBottom = bottom;
                }
            }
            //背景色
            c.drawRect(left, headerBottom - sectionHeight, right, headerBottom, backgroundPaint);

            final Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float fontBottom = metrics.bottom;
            float fontTop = metrics.top;
            // Centres the text vertically in the band; e.g. sectionHeight 120 with top -40 and
            // bottom 10 leaves (120 - 50) / 2 = 35 on each side, so the baseline sits 45 above
            // headerBottom.
            final float baseline = headerBottom - (sectionHeight - (fontBottom - fontTop)) / 2 - fontBottom;
            int drawable = 0;
            boolean enable = false;
            if (section.equals("热门主播")) {
                drawable = R.drawable.icon_live_show_item_type_hot;
                // A flag is only set before drawnOnce turns true and is never cleared here, so
                // only sections already visible in the first pass get the gray icon.
                if (!drawnOnce) {
                    hotPending = true;
                }
                enable = hotPending;
            } else if (section.equals("优选主播")) {
                drawable = R.drawable.icon_live_show_item_type_recommend;
                if (!drawnOnce) {
                    recommendPending = true;
                }
                enable = recommendPending;
            }

            try {
                // Other labels leave drawable at 0; a null bitmap or an exception skips only the
                // icon, and the label is still drawn.
                Bitmap bitmap = BitmapFactory.decodeResource(parent.getResources(), drawable);
                if (bitmap != null)
                    c.drawBitmap(bitmap, left + SizeUtils.dp2px(4), headerBottom - sectionHeight + SizeUtils.dp2px(10), getGrayscalePaint(enable));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //文字
            c.drawText(section, left + SizeUtils.dp2px(28), baseline, textPaint);
        }
        if (!drawnOnce) {
            // drawnOnce flips only after this frame, so every header drawn in the first frame can
            // set its pending flag.
            parent.post(() -> {
                drawnOnce = true;
            });
        }
    }

}
