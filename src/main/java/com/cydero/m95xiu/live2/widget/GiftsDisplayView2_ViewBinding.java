/*
 * Connects a GiftsDisplayView2 to its layout: the constructor finds six child views by id in the
 * source view and assigns them to the target's fields, and unbind sets them back to null. Passing
 * only the target uses the target itself as the source. Any missing id or wrong view type makes
 * the lookup throw, so the layout must hold all six views.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

/**
 * Description : 新版礼物列表布局
 */

public class GiftsDisplayView2_ViewBinding implements Unbinder {
    private GiftsDisplayView2 target;

    @UiThread
    public GiftsDisplayView2_ViewBinding(GiftsDisplayView2 target) {
        this(target, target);
    }

    @UiThread
    public GiftsDisplayView2_ViewBinding(GiftsDisplayView2 target, View source) {
        this.target = target;

        target.btnTypeGift = Utils.findRequiredViewAsType(source, R.id.btn_type_gift, "field 'btnTypeGift'", ImageView.class);
        target.svGiftCategory = Utils.findRequiredViewAsType(source, R.id.sv_gift_category, "field 'svGiftCategory'", LiveGiftCategoryScrollView2.class);
        // Bound as a plain View, so any view type with this id is accepted.
        target.vwTypeLine = Utils.findRequiredView(source, R.id.vw_type_line, "field 'vwTypeLine'");
        target.flTypeBackpack = Utils.findRequiredViewAsType(source, R.id.fl_type_backpack, "field 'flTypeBackpack'", FrameLayout.class);
        target.btnTypeBackpack = Utils.findRequiredViewAsType(source, R.id.btn_type_backpack, "field 'btnTypeBackpack'", TextView.class);
        target.mNewBackpackTipsIv = Utils.findRequiredViewAsType(source, R.id.iv_type_backpack_new, "field 'mNewBackpackTipsIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftsDisplayView2 target = this.target;
        // Fails on a second call, since the first one already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTypeGift = null;
        target.svGiftCategory = null;
        target.vwTypeLine = null;
        target.flTypeBackpack = null;
        target.btnTypeBackpack = null;
        target.mNewBackpackTipsIv = null;
    }
}
