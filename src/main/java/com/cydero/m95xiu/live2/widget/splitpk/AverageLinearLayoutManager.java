/*
 * Lays RecyclerView items out in one horizontal row and gives every child an equal share of the
 * width. Instead of measuring from each child's own width, it forces the child to the inner width
 * divided by the item count, minus its side margins. Height is still measured from the child's
 * layout params in the usual way.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AverageLinearLayoutManager extends LinearLayoutManager {


    public AverageLinearLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }
    @Override
    public void measureChildWithMargins(@NonNull View child, int widthUsed, int heightUsed) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Example: width 1000, padding 20 on each side, 4 items gives 960 / 4 = 240, and margins
        // of 10 + 10 give an exact width of 220. The widthUsed argument is not applied, and
        // Math.max keeps large margins from making the width negative.
        child.measure(
                View.MeasureSpec.makeMeasureSpec(Math.max(0
                                , ((getWidth() - getPaddingLeft() - getPaddingRight()) / getItemCount())
                                        - lp.leftMargin - lp.rightMargin)
                        , View.MeasureSpec.EXACTLY)
                , getChildMeasureSpec(getHeight()
                        , getHeightMode()
                        , getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed
                        , lp.height
                        , canScrollVertically()));
    }

}
