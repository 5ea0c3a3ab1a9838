/*
 * Lays out a one-row title bar from four inflated children: a name text and a name icon on the
 * left edge, an attend icon after whichever name view is showing, and a rank value on the right
 * edge. onMeasure sizes the icons first, reserves room for the rank value, and gives the name text
 * what width remains. onLayout then centres each child vertically from those measured sizes.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydero.library.baselive.R;

public class LiveMultiPkTitleView extends ViewGroup {
    private final TextView itemNameTv;
    private final ImageView itemNameIv;
    private final ImageView attendIv;
    private final TextView rankValueTv;

    public LiveMultiPkTitleView(Context context) {
        this(context, null);
    }

    public LiveMultiPkTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMultiPkTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_spli_pk_multi_title, this, true);
        itemNameTv = findViewById(R.id.tv_multi_pk_item_name);
        itemNameIv = findViewById(R.id.iv_multi_pk_item_name);
        attendIv = findViewById(R.id.iv_multi_pk_attend);
        rankValueTv = findViewById(R.id.tv_multi_pk_rank_value);
    }

    /**
     * All three overrides give children MarginLayoutParams, because measureChildWithMargins casts
     * each child's params to that type and plain LayoutParams would fail the cast.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //1. 标题
        int tagNameTop = (getMeasuredHeight() - itemNameTv.getMeasuredHeight()) >> 1;
        // Each child is centred by halving the spare height with >> 1: a 40 px parent and a 21 px
        // child give a top of (40 - 21) >> 1 = 9. The name text and the name icon both start at x
        // = 0 and overlap.
        itemNameTv.layout(0, tagNameTop,
                itemNameTv.getMeasuredWidth(), tagNameTop + itemNameTv.getMeasuredHeight());

        int iconNameTop = (getMeasuredHeight() - itemNameIv.getMeasuredHeight()) >> 1;
        itemNameIv.layout(0, iconNameTop,
                itemNameIv.getMeasuredWidth(), iconNameTop + itemNameIv.getMeasuredHeight());

        // 2. 操作
        int attendTop = (getMeasuredHeight() - attendIv.getMeasuredHeight()) >> 1;
        // The attend icon starts after the name icon when the name text is GONE, and otherwise
        // after the name text's measured width. Margins are not added.
        int attendLeft = View.GONE == itemNameTv.getVisibility() ? itemNameIv.getMeasuredWidth() : itemNameTv.getMeasuredWidth();
        attendIv.layout(attendLeft, attendTop,
                attendLeft + attendIv.getMeasuredWidth(), attendTop + attendIv.getMeasuredHeight());

        //3. 排名数值，靠右
        int rankValueTop = (getMeasuredHeight() - rankValueTv.getMeasuredHeight()) >> 1;
        rankValueTv.layout(getMeasuredWidth() - rankValueTv.getMeasuredWidth(), rankValueTop,
                getMeasuredWidth(), rankValueTop + rankValueTv.getMeasuredHeight());
    }

    /**
     * The order matters: the rank value is measured against the width already reserved, and the
     * name text is measured last so it only gets the remainder. Example with an exact width of
     * 300: a text minimum width of 60 plus an attend icon of 24 reserves 84, the rank measures 50,
     * and the text gets 300 - 134 = 166.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //1. 测量标题
        measureChildWithMargins(itemNameIv, widthMeasureSpec, 0, heightMeasureSpec, 0);
        //2. 测量支持
        measureChildWithMargins(attendIv, widthMeasureSpec, 0, heightMeasureSpec, 0);
        //3. 剩余宽度
        int usedWidth = GONE == itemNameTv.getVisibility() ? itemNameIv.getMeasuredWidth() : itemNameTv.getMinimumWidth();
        // The name text has not been measured yet, so its minimum width is reserved. A GONE attend
        // icon reserves nothing.
        usedWidth += GONE == attendIv.getVisibility() ? 0 : attendIv.getMeasuredWidth();
        //4. 测量排名数值
        measureChildWithMargins(rankValueTv, widthMeasureSpec, usedWidth, heightMeasureSpec, 0);
        //5. 剩余的空间给标题
        usedWidth += rankValueTv.getMeasuredWidth();
        measureChildWithMargins(itemNameTv, widthMeasureSpec, usedWidth, heightMeasureSpec, 0);
        //6. 占满宽度，高度设置为最大子view的高度
        int maxChildHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // resolveSize with a desired width of 0 returns the spec size under EXACTLY and 0 under
        // AT_MOST. The height is the tallest child, including GONE ones, capped by the spec.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec),
                resolveSize(maxChildHeight, heightMeasureSpec));
    }
}
