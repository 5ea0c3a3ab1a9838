package com.welraro.android.sdk.widget.q;

import android.content.Context;

import com.welraro.android.sdk.widget.color.ColorEvaluator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A text title whose colour blends from the normal to the selected colour while its page is
 * scrolled in, and back while it is scrolled out.
 */
public class CustomTitleView extends SimplePagerTitleView {

    public CustomTitleView(Context context) {
        super(context);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ColorEvaluator.evaluate(enterPercent, getNormalColor(), getSelectedColor()));
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ColorEvaluator.evaluate(leavePercent, getSelectedColor(), getNormalColor()));
    }
}
