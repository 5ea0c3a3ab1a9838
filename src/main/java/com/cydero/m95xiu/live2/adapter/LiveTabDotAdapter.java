package com.cydero.m95xiu.live2.adapter;

import android.content.Context;

import com.cydero.m95xiu.live2.bean.NamedCount;

import java.util.List;

import net.lucode.hackware.magicindicator.g.d.b.c;

/**
 * Same titles and click handling as LiveTabAdapter; only the indicator is replaced, and it has
 * zero line size.
 */
public class LiveTabDotAdapter extends LiveTabAdapter {
    
    public LiveTabDotAdapter(List<NamedCount> tabs) {
        super(tabs);
    }

    @Override
    public c b(Context context) {
        LiveTabIndicator indicator = new LiveTabIndicator(context);
        indicator.setLineHeight(com.blankj.utilcode.util.t_2.a(0));
        indicator.setLineWidth(com.blankj.utilcode.util.t_2.a(0));
        indicator.setRoundRadius(com.blankj.utilcode.util.t_2.a(1.5f));
        return indicator;
    }
}
