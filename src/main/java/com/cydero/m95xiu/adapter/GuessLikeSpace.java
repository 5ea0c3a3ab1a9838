/*
 * Adds spacing around the cells of a two-column RecyclerView grid. The column is taken from
 * position % 2, and the cell's left and right insets are split so that the outer edges and the
 * middle gap add up evenly. An optional alternate layout skips position 0. It also swaps the side
 * insets and puts edgeSpacing above every cell. When isOverlayOutdated() is true, it instead uses
 * half of edgeSpacing on one side plus itemSpacing below. In each mode only the final row gets
 * edgeSpacing at the bottom.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welraro.android.sdk.AppEnviron;

public class GuessLikeSpace extends RecyclerView.ItemDecoration {

	private int edgeSpacing;
	private int itemSpacing;
	/**四边都留白*/
	private boolean alternateLayout;

	public GuessLikeSpace(int edgeSpacing, int itemSpacing) {
		this.edgeSpacing = edgeSpacing;
		this.itemSpacing = itemSpacing;
	}

	/**
	 * @param alternateLayout 是否四边都留白
     */
	public GuessLikeSpace(int edgeSpacing, int itemSpacing,boolean alternateLayout) {
		this(edgeSpacing,itemSpacing);
		this.alternateLayout=alternateLayout;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		int pos = parent.getChildAdapterPosition(view);
		// Example with itemSpacing 10: total is 30 and spanAverage is 15. Column 0 gets left 10
		// and right 5, and column 1 gets left 5 and right 10. Each outer edge is therefore 10 and
		// the middle gap is 5 + 5 = 10.
		int spanIndex = pos % 2;
		int total = itemSpacing * 3;
		int spanAverage=total/2;

		int left=itemSpacing*(spanIndex+1)-spanAverage*spanIndex;
		int right=spanAverage*(spanIndex+1)-itemSpacing*(spanIndex+1);

		if(alternateLayout) {
			if(AppEnviron.isOverlayOutdated() && pos>0){
				int edgeSpacingAverage = edgeSpacing / 2;
				if (spanIndex != 0) {
					outRect.right = edgeSpacingAverage;
				} else {
					outRect.left = edgeSpacingAverage;
				}
				outRect.bottom = itemSpacing;
			}else {
				// Position 0 gets no offsets at all.
				if (pos <= 0) {
					return;
				}
				outRect.left = right;
				outRect.right = left;
				outRect.top = edgeSpacing;
				// Because position 0 is skipped, the last-row test is shifted. With 5 items,
				// positions 3 and 4 get bottom spacing. With 6 items, only position 5 does.
				int itemCount = state.getItemCount();
				// bottom spacing only for the last row
				if (itemCount % 2 == 1 ? pos >= itemCount - 2 : pos >= itemCount - 1) {
					outRect.bottom = edgeSpacing;
				}
			}
		}else{
			outRect.left = left;
			outRect.right = right;
			if (pos >= 2) {
				outRect.top = edgeSpacing;
			}
			// With 5 items only position 4 gets bottom spacing, because it is alone in its row.
			// With 6 items, positions 4 and 5 do.
			int itemCount = state.getItemCount();
			// bottom spacing only for the last row
			if (itemCount % 2 == 1 ? pos >= itemCount - 1 : pos >= itemCount - 2) {
				outRect.bottom = edgeSpacing;
			}
		}
	}
}
