/*
 * A tab title view that shows centered, single-line, ellipsized text with 10dp of padding on each
 * side. The a and c callbacks record the tab's index, and b and d blend the text color by the
 * enter or leave fraction. getContentLeft and getContentRight report the edges of the drawn text,
 * so the indicator matches the text width rather than the whole tab, with small offsets for the
 * first and last tabs.
 */
package com.cydero.m95xiu.view.indicator;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.widget.color.ColorEvaluator;

import net.lucode.hackware.magicindicator.g.d.b.b;
import net.lucode.hackware.magicindicator.g.d.e.e;

public class IndicatorTitleView extends e implements b {
    /**
     * Starts at -1, so no first-tab offset applies until a or c has run.
     */
    private int index = -1;
    /**
     * Only setTotalCount changes this value; while it is still -1, the last-tab branch needs index
     * -2 and never matches.
     */
    private int totalCount = -1;
    public IndicatorTitleView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(10f);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void a(int index, int totalCount) {
        setIndex(index);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ColorEvaluator.evaluate(enterPercent, b_4, a_4));
    }

    @Override
    public void c(int index, int totalCount) {
        setIndex(index);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ColorEvaluator.evaluate(leavePercent, a_4, b_4));
    }

    @Override
    public int getContentLeft() {
        Rect tBounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), tBounds);
        // Example: with getLeft() at 100, a width of 200 and text 60px wide, a middle tab's left
        // edge is 100 + 100 - 30 = 170.
        int tWidth = tBounds.width();
        // First tab: the left edge moves left by SizeUtils.dp2px(2f) and the right edge by SizeUtils.dp2px(4f). The
        // box is narrowed and shifted left.
        if(index == 0){
            return getLeft() + getWidth() / 2 - tWidth / 2 - SizeUtils.dp2px(2f);
        }else{
            int margin = 0;
            if(index == totalCount-1){
                // Last tab mirrors the first: the left edge moves right by SizeUtils.dp2px(4f) and the right
                // edge by SizeUtils.dp2px(2f).
                margin = SizeUtils.dp2px(4f);
            }
            return getLeft() + getWidth() / 2 - tWidth / 2 + margin;
        }
    }

    @Override
    public int getContentRight() {
        Rect tBounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), tBounds);
        // With the same numbers, a middle tab's right edge is 100 + 100 + 30 = 230; the first tab
        // subtracts 4dp and the last tab adds 2dp.
        int width = tBounds.width();

        if(index == 0){
            return getLeft() + getWidth() / 2 + width / 2 - SizeUtils.dp2px(4f);
        }else{
            int margin = 0;
            if(index == totalCount-1){
                margin = SizeUtils.dp2px(2f);
            }
            return getLeft() + getWidth() / 2 + width / 2 + margin;
        }
    }
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
