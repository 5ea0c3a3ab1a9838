/*
 * Draws section headers over a RecyclerView whose items are grouped by labels from a
 * LiveLabelProvider. getItemOffsets reserves topOffset pixels above the first item of each
 * section. onDrawOver paints a grey band with the label in that space, pinning the topmost visible
 * header and pushing it up as the next section arrives.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.m95xiu.live2.abs.LiveLabelProvider;

public class ChangeAreaItemDecoration extends RecyclerView.ItemDecoration{

    private Paint bgPaint;
    private Paint textPaint;

    private LiveLabelProvider sectionProvider;
    /**
     * Height of the header band, and also the smallest top a header can be pinned at.
     */
    private int topOffset;

    public ChangeAreaItemDecoration(LiveLabelProvider labelProvider, int topOffset) {
        this.sectionProvider = labelProvider;
        this.topOffset = topOffset;

        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#f0f0f2"));


        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.dp2px(14.0F));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setAntiAlias(true);
    }

    /**
     * An item starts a section when its label differs from the previous item's; position 0 always
     * starts one.
     */
    private boolean isSectionStart(int position) {
        if (position == 0) {
            return true;
        }

        String prevSection = getSection(position - 1);
        String currSection = getSection(position);

        return !TextUtils.equals(prevSection, currSection);
    }

    /**
     * Without a provider every label is null, so no space is reserved and nothing is drawn.
     */
    String getSection(int position) {
        return sectionProvider != null ? sectionProvider.getLabel(position) : null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (getSection(position) == null) {
            return;
        }
        if (position == 0 || isSectionStart(position)) {
            outRect.top = topOffset;
        }
    }


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCount = state.getItemCount();
        final int childCount = parent.getChildCount();

        final int left = parent.getLeft() + parent.getPaddingLeft();
        final int right = parent.getRight() - parent.getPaddingRight();

        // Tracks the label of the previous visible child, so each section draws only one header
        // among the visible rows.
        String preSection = null;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String section = getSection(position);
            if (section != null && !TextUtils.equals(section, preSection)) {
                int bottom = child.getBottom();
                // Clamping to topOffset keeps the header of the topmost section pinned even after
                // its first item scrolls off.
                float top = Math.max(topOffset, child.getTop());

                // push the sticky header up when the next item starts a new section
                if (++position < itemCount && !section.equals(getSection(position))) {
                    if (bottom < top) {
                        top = bottom;
                    }
                }
                c.drawRect(left, top - topOffset, right, top, bgPaint);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float baseline = top - ((topOffset - (fm.bottom - fm.top)) / 2) - fm.bottom;

                c.drawText(section, left + SizeUtils.dp2px(10.0F), baseline, textPaint);
            }
            preSection = section;
        }
    }
}
