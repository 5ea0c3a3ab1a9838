/*
 * A combo that ends as soon as it starts: start posts a poll, and that poll either finishes
 * through showNext or, with an empty queue, through a zero-delay timeout. No other gift ever
 * matches it, so append2 always returns false, and tryResume and flushPending do nothing.
 */
package com.cydero.m95xiu.live2.combo;

import android.content.Context;

import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.widget.combo.LiveComboView;

import java.util.LinkedList;

public class BasicCombo extends BaseCombo {
    public BasicCombo(Context context, LinkedList<WSGiftBean> gifts) {
        super(context, gifts);
    }

    @Override
    protected void showNext(WSGiftBean gift) {
        notifyFinish();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    protected void notifyFinish() {
        super.notifyFinish();
    }

    @Override
    public boolean isSameGift(WSGiftBean gift) {
        return false;
    }

    @Override
    protected long getPauseDelay() {
        return 0;
    }

    @Override
    protected long getDismissDelay() {
        return 0;
    }

    @Override
    protected boolean isReady(LiveComboView comboView) {
        // Because isReady is false, schedulePause always takes the timeout path and never the
        // dismiss path.
        return false;
    }

    @Override
    public boolean tryResume() {
        return false;
    }

    @Override
    public void flushPending() {

    }
}
