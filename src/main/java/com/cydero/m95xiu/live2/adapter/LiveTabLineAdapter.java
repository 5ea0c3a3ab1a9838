/*
 * Keeps LiveTabAdapter's titles and click routing but builds a LiveTabIndicator styled much like
 * the base indicator. It uses mode 2 and the cfed428 colour. Under an outdated overlay the line is
 * 51dp by 2dp with 1.5dp corners; otherwise it is 20dp by 4dp with 2dp corners. Unlike the base,
 * it sets no offsets. Titles come from the base c(Context, int), with one more text-size call when
 * the overlay is not outdated.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.NamedCount;

import java.util.List;

import net.lucode.hackware.magicindicator.g.d.b.c;
import net.lucode.hackware.magicindicator.g.d.b.d;
import net.lucode.hackware.magicindicator.g.d.e.e;

public class LiveTabLineAdapter extends LiveTabAdapter {

    public LiveTabLineAdapter(List<NamedCount> tabs) {
        super(tabs);
    }

    @Override
    public c b(Context context) {
        LiveTabIndicator indicator = new LiveTabIndicator(context);
        indicator.setMode(2);
        indicator.setColors(DobyApp.app().getResources().getColor(R.color.cfed428));
        int roundRadius;
        if (AppEnviron.isOverlayOutdated()) {
            indicator.setLineWidth(SizeUtils.dp2px(51));
            indicator.setLineHeight(SizeUtils.dp2px(2));
            roundRadius = SizeUtils.dp2px(1.5f);
        } else {
            indicator.setLineWidth(SizeUtils.dp2px(20));
            indicator.setLineHeight(SizeUtils.dp2px(4));
            roundRadius = SizeUtils.dp2px(2);
        }
        indicator.setRoundRadius(roundRadius);
        return indicator;
    }

    @Override
    public d c(Context context, int position) {
        // The cast holds because the base method always returns its e title view.
        e titleView = (e) super.c(context, position);
        if (!AppEnviron.isOverlayOutdated())
            titleView.setTextSize(14);
        return titleView;
    }
}
