/*
 * Keeps LiveTabAdapter's titles and click routing but swaps in a LiveTabIndicator with zero line
 * width and height and a 1.5dp corner radius. No mode or colour is set on it here, unlike the base
 * indicator.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.m95xiu.live2.bean.NamedCount;

import java.util.List;

import net.lucode.hackware.magicindicator.g.d.b.c;

public class LiveTabDotAdapter extends LiveTabAdapter {
    
    public LiveTabDotAdapter(List<NamedCount> tabs) {
        super(tabs);
    }

    @Override
    public c b(Context context) {
        LiveTabIndicator indicator = new LiveTabIndicator(context);
        indicator.setLineHeight(SizeUtils.dp2px(0));
        indicator.setLineWidth(SizeUtils.dp2px(0));
        indicator.setRoundRadius(SizeUtils.dp2px(1.5f));
        return indicator;
    }
}
