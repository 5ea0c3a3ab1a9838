/*
 * Forwards red-envelope callbacks to a single RedPackView2 widget that is created on first use.
 * ensureRedPackView builds the widget from mActivity, so setting data, showing results, starting
 * and the availability query all create it if needed. resetRedPack only acts on a widget that
 * already exists. setVisibleAnim drops some animation requests depending on whether the feature is
 * showing.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.RedEnvelopeRecord;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.view.callback.RedPackView;
import com.cydero.m95xiu.live2.widget.RedPackView2;

public class RedPackFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements RedPackView {
    private LiveActivity activity;
    private RedPackView2 redPackView;

    public RedPackFeature(@NonNull LiveActivity activity, @NonNull T viewDataBinding, @Nullable View root) {
        super(activity, viewDataBinding, root);
        this.activity = activity;
        initViews(viewDataBinding);
    }

    /**
     * Creates the widget once; later calls return the same instance until the field is cleared.
     */
    private RedPackView2 ensureRedPackView(){
        if(redPackView == null){
            redPackView = new RedPackView2(mActivity);
        }
        return redPackView;
    }

    @Override
    public void clear() {
        super.clear();

    }

    @Override
    protected void initViews(T root) {
        // root() is called only while mParent is still null.
        if (mParent == null) root();
    }

    @Override
    public boolean isCoinPublish() {
        // Even this query creates the widget if it does not exist yet.
        return ensureRedPackView().isRedPackAvailable();
    }

    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void resetRedPack() {
        // With no widget there is nothing to reset, so none is created.
        if(redPackView != null){
            redPackView.reset();
        }
    }

    @Override
    public void setRedPackData(RedEnvelopeRecord envelopeRecord) {
        ensureRedPackView().setData(envelopeRecord);
    }

    @Override
    public void setRedPackResult(int type, boolean showLottie, String lotteryJson, boolean success) {
        // The type argument is not passed on.
        ensureRedPackView().showResult(showLottie, lotteryJson, success);
    }

    @Override
    public void setVisibleAnim(int animType, int durationType, Object listener, long duration) {
        // Animation type 2 while showing and type 3 while hidden are ignored; every other case
        // goes to the base class and then clears any running animation on mParent.
        if (animType == 2 && isOnShowing()) {

        } else if (animType == 3 && !isOnShowing()) {

        } else {
            super.setVisibleAnim(animType, durationType, listener, duration);
            mParent.clearAnimation();
        }

    }

    @Override
    public void startRod(int type, int level, WSChater redEnvelopeData) {
        ensureRedPackView().show(type, level, redEnvelopeData);
    }
}
