/*
 * Adds spacing around the cells of a StaggeredGridLayoutManager grid and picks each cell's offsets
 * by whether its span index is even or odd. With skipHeader, adapter positions 0 and below get no
 * offset, and the two parities get half of spacing on opposite sides plus verticalSpacing below.
 * Without skipHeader, pay-enabled mode ignores the constructor values and uses fixed
 * SizeUtils.dp2px(15) margins, while the other mode gives every cell spacing / 2 on its right and
 * verticalSpacing below.
 */
package com.cydero.m95xiu.avclip.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;

public class VideoItemSpace extends RecyclerView.ItemDecoration {
    private int spacing;
    private int verticalSpacing;
    private boolean skipHeader;

    public VideoItemSpace(int spacing, int verticalSpacing, boolean skipHeader) {
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.skipHeader = skipHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws ClassCastException if the RecyclerView uses any other layout manager.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (skipHeader) {
            // Covers the header at position 0 and also -1, which getChildAdapterPosition returns
            // for a view that has no adapter position.
            if (parent.getChildAdapterPosition(view) <= 0) {
                return;
            }
            if (parent.getChildAdapterPosition(view) == 0) {
                return;
            }
            if ((layoutParams.getSpanIndex() % 2) == 0) {//偶数列
                // With spacing 20, an even-span cell gets 10 on its left and an odd-span cell gets
                // 10 on its right.
                outRect.left = spacing / 2;
            } else {
                outRect.right = spacing / 2;
            }
            outRect.bottom = verticalSpacing;
        } else {
            if ((layoutParams.getSpanIndex() % 2) == 0) {//偶数列
                // Each column gets SizeUtils.dp2px(15) on its outer edge and half of that on its inner edge.
                // If SizeUtils.dp2px(15) were 45, the middle gap would be 22 + 22 = 44.
                if (AppEnviron.isPayEnabled()) {
                    outRect.left = SizeUtils.dp2px(15);
                    outRect.right = SizeUtils.dp2px(15) / 2;
                    outRect.bottom = SizeUtils.dp2px(15);
                } else {
                    outRect.right = spacing / 2;
                    outRect.bottom = verticalSpacing;
                }
            } else {
                if (AppEnviron.isPayEnabled()) {
                    outRect.left = SizeUtils.dp2px(15) / 2;
                    outRect.bottom = SizeUtils.dp2px(15);
                    outRect.right = SizeUtils.dp2px(15);
                } else {
                    outRect.right = spacing / 2;
                    outRect.bottom = verticalSpacing;
                }
            }
        }
    }
}
