/*
 * Gift panel for line chat that reuses LiveGift2 unchanged except for setVisibleAnim. That method
 * forwards to the superclass only when the call changes state: it makes no show (mode 2) while
 * already showing and no hide (mode 3) while hidden.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.linechat.views.LineChatViewMarker;
import com.cydero.m95xiu.live2.feature.LiveGift2;

public class LineChatGiftFeature<T extends ViewDataBinding> extends LiveGift2<T> implements LineChatViewMarker {
    LineChatActivity lineChatActivity;

    public LineChatGiftFeature(LineChatActivity lineChatActivity, T t, View view) {
        super(lineChatActivity, t, view);
        this.lineChatActivity = lineChatActivity;
    }

    @Override
    protected void initViews(T t) {
        super.initViews(t);
    }

    @Override
    public void setVisibleAnim(int i, int i2, Object obj, long j) {
        if ((i != 2 || !isOnShowing()) && (i != 3 || isOnShowing())) {
            super.setVisibleAnim(i, i2, obj, j);
        }
    }
}
