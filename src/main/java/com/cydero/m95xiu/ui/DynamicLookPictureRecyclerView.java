/*
 * A RecyclerView that plays an XML layout animation over its children. When it has an adapter and
 * a GridLayoutManager, it gives each child grid animation parameters whose row and column are
 * counted back from the last child. runLayoutAnimation loads the animation, installs it and
 * schedules it. During the next layout pass the framework calls attachLayoutAnimationParameters
 * once per child, and GridLayoutAnimationController reads the row, column and grid size set there
 * to work out each child's start delay.
 */
package com.cydero.m95xiu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 右下掉落View
 */
public class DynamicLookPictureRecyclerView extends RecyclerView {
    public DynamicLookPictureRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DynamicLookPictureRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicLookPictureRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * setLayoutAnimation installs the loaded controller, and scheduleLayoutAnimation marks it to
     * run when the children are next laid out, so nothing moves until a layout pass happens.
     */
    public void runLayoutAnimation(final @AnimRes int anim) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), anim);

        setLayoutAnimation(controller);

        scheduleLayoutAnimation();
    }

    @Override
    protected void attachLayoutAnimationParameters(View child,
                                                   ViewGroup.LayoutParams params, int index, int count) {
        LayoutManager lm = getLayoutManager();
        if (getAdapter() != null && lm instanceof GridLayoutManager) {
            // Reuses the parameters already stored on the child's LayoutParams, or creates and
            // stores them the first time a child is animated.
            GridLayoutAnimationController.AnimationParameters animationParams = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }

            animationParams.count = count;
            animationParams.index = index;

            animationParams.columnsCount = ((GridLayoutManager) lm).getSpanCount();
            // Rounded up: count 6 with 3 columns gives 2 rows, count 7 gives 3 rows.
            animationParams.rowsCount = (count + animationParams.columnsCount - 1) / animationParams.columnsCount;

            // Positions are counted from the last child. With count 7 and 3 columns, index 6 gives
            // inverted 0, column 2 and row 2, which is the bottom-right cell. Index 0 gives
            // inverted 6, column 2 and row 0, so the single leftover item sits top-right rather
            // than bottom-left.
            final int invertedIndex = count - 1 - index;
            //改变动画出现的方向
            animationParams.column = (animationParams.columnsCount - 1) - (invertedIndex % animationParams.columnsCount);
            animationParams.row = (animationParams.rowsCount - 1) - (invertedIndex / animationParams.columnsCount);

        } else {
            // Without an adapter, or with any other layout manager, the framework's default
            // parameters are used unchanged.
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}
