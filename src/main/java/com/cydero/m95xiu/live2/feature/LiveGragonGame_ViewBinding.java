/*
 * Binds the game's views for ButterKnife: the constructor looks up each view by id in the given
 * source view, casts it and stores it in the matching field of LiveGragonGame. unbind nulls those
 * fields again and can run only once for each binding.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.view.DobyAnimationView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.LiveDragonPricesLinearView;

public class LiveGragonGame_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fields; null after unbind marks the binding as cleared.
     */
    private LiveGragonGame target;

    @UiThread
    public LiveGragonGame_ViewBinding(LiveGragonGame target, View source) {
        this.target = target;

        // Throws if a view with this id is missing or has the wrong type, and the error names the
        // field from the description string.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
        target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
        target.ll_priceslist = Utils.findRequiredViewAsType(source, R.id.ll_priceslist, "field 'll_priceslist'", LiveDragonPricesLinearView.class);
        target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
        target.tv_wealth = Utils.findRequiredViewAsType(source, R.id.tv_wealth, "field 'tv_wealth'", TextView.class);
        target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tv_charge'", TextView.class);
        target.rl_details = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rl_details'", RelativeLayout.class);
        target.fl_loading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'fl_loading'", FrameLayout.class);
        target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", DobyAnimationView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveGragonGame target = this.target;
        // A second unbind call throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to the views after unbinding.
        target.iv_close = null;
        target.iv_help = null;
        target.iv_title = null;
        target.ll_priceslist = null;
        target.tv_coin = null;
        target.tv_wealth = null;
        target.tv_charge = null;
        target.rl_details = null;
        target.fl_loading = null;
        target.animation_view = null;
    }
}
