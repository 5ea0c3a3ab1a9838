/*
 * Item decoration that draws a drawable as a vertical scroll thumb along the right edge of a
 * RecyclerView, sized and placed from the layout manager's scroll range, offset and extent.
 */
package com.welraro.android.sdk.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollbarDecoration extends RecyclerView.ItemDecoration {

    @NonNull
    private final Drawable thumbDrawable;

    @NonNull
    private final Rect padding;

    private final int thumbWidth;

    public ScrollbarDecoration(@NonNull Drawable thumb, @NonNull Rect padding, int thumbWidth) {
        this.thumbDrawable = thumb;
        this.padding = padding;
        this.thumbWidth = thumbWidth;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int scrollRange = layoutManager.computeVerticalScrollRange(state);
        int scrollOffset = layoutManager.computeVerticalScrollOffset(state);
        int scrollExtent = layoutManager.computeVerticalScrollExtent(state);

        int scrollArea = Math.max(0, parent.getHeight() - padding.top - padding.bottom);

        if (scrollArea > 0 && scrollRange > 0) {

            // This maps content units to track pixels: height 1000 with 20 padding top and bottom
            // gives a 960 track, and range 4800, offset 1200 and extent 960 scale by 0.2 to 240
            // and 192, so the thumb spans y 260 to 452.
            float scale = (float) scrollArea / scrollRange;

            scrollOffset = (int) (scrollOffset * scale);
            scrollExtent = (int) (scrollExtent * scale);
        }

        // With no track or no range, the raw offset and extent are used; the thumb is thumbWidth
        // wide and ends padding.right from the right edge.
        thumbDrawable.setBounds(parent.getWidth() - padding.right - thumbWidth,
                padding.top + scrollOffset,
                parent.getWidth() - padding.right,
                padding.top + scrollOffset + scrollExtent);

        thumbDrawable.draw(c);
    }
}
