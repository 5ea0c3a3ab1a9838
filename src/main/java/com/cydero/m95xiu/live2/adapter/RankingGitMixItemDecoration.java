/*
 * Draws group headers over a RecyclerView whose rows are grouped by the label LiveLabelProvider
 * gives for each adapter position. getItemOffsets reserves topOffset pixels above the first row of
 * each labeled group. onDrawOver paints the ranking_title_bg bitmap and the label into that band.
 * The topmost visible group's header stays pinned at the top and is pushed up as the next group
 * reaches it. Rows whose label is null get no space and no header.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.abs.LiveLabelProvider;

public class RankingGitMixItemDecoration extends RecyclerView.ItemDecoration {

    private Paint backgroundPaint;
    private Paint textPaint;

    private LiveLabelProvider provider;

    private int topOffset;

    public RankingGitMixItemDecoration(LiveLabelProvider provider, int offset) {
        this.provider = provider;
        this.topOffset = offset;
        backgroundPaint = new Paint();
        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.dp2px(12.0F));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * 判断是否是组的头部
     */
    private boolean isGroupHeader(int position) {
        if (position == 0) {
            return true;
        }
        // TextUtils.equals is null-safe, so a change between a null and a non-null label also
        // starts a group.
        return !TextUtils.equals(getGroupTitle(position - 1), getGroupTitle(position));
    }

    String getGroupTitle(int position) {
        if (provider != null) {
            return provider.getLabel(position);
        }
        return null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Null labels, which include every row when no provider is set, leave the offsets at zero.
        if (getGroupTitle(pos) == null) {
            return;
        }
        if (pos == 0 || isGroupHeader(pos)) {
            outRect.top = topOffset;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int left = parent.getLeft() + parent.getPaddingLeft();
        int right = parent.getRight() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        float topThis, nextTop;
        View child;
        String lastTitle = null, title;
        int itemCount = state.getItemCount();
        // lastTitle starts as null, so the first visible labeled child always draws a header, even
        // when its group began above the screen; later children draw only where the label changes.
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            title = getGroupTitle(childPosition);
            if (title == null || TextUtils.equals(title, lastTitle)) {
                lastTitle = title;
                continue;
            }
            int bottomThis = child.getBottom();
            topThis = child.getTop();
            // Clamping to topOffset pins the header band at the top of the list for a child that
            // has scrolled partly off.
            topThis = Math.max(topOffset, topThis);
            childPosition = childPosition + 1;
            //下一组的第一个View
            if (childPosition < itemCount && !title.equals(getGroupTitle(childPosition))) {
                nextTop = bottomThis;
                if (nextTop < topThis) {
                    topThis = nextTop;
                }
            }
            // backgroundPaint is transparent, so this rectangle leaves the pixels unchanged and
            // the bitmap drawn below is what shows.
            c.drawRect(left, topThis - topOffset, right, topThis, backgroundPaint);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            // Centers the text vertically in the band: with topOffset 90, font top -33 and bottom
            // 9, the height is 42 and the baseline is topThis - 33, leaving 24px above and below.
            float offY = topThis - (topOffset - fontTotalHeight) / 2 - fontMetrics.bottom;
            Bitmap bg = BitmapFactory.decodeResource(parent.getResources(), R.drawable.ranking_title_bg);
            c.drawBitmap(bg, left, topThis - topOffset, null);
            c.drawText(title, left + SizeUtils.dp2px(15.0F), offY, textPaint);
            lastTitle = title;
        }
    }
}
