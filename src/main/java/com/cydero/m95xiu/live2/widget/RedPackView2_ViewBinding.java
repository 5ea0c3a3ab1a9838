/*
 * Looks up each of RedPackView2's bound child views by id, assigns it to the matching field, and
 * clears the fields again on unbind. ButterKnife.bind(this, this) in RedPackView2 reaches this
 * class. No click listeners are set here, which is why RedPackView2 registers its own.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class RedPackView2_ViewBinding implements Unbinder {

    private RedPackView2 target;

    /**
     * With a single argument, the view itself is the root searched for its children.
     */
    @UiThread
    public RedPackView2_ViewBinding(RedPackView2 target) {
        this(target, target);
    }

    @UiThread
    public RedPackView2_ViewBinding(RedPackView2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the inflated layout or the view
        // has a different type; the quoted field name goes into that error message.
        target.iv_red_pack_star = Utils.findRequiredViewAsType(source, R.id.iv_red_pack_star, "field 'iv_red_pack_star'", ImageView.class);
        target.pb_rotation_icon = Utils.findRequiredViewAsType(source, R.id.pb_rotation_icon, "field 'pb_rotation_icon'", ProgressBar.class);
        target.rl_content_bg = Utils.findRequiredViewAsType(source, R.id.rl_content_bg, "field 'rl_content_bg'", RelativeLayout.class);

        target.imgvLoot = Utils.findRequiredViewAsType(source, R.id.imgv_loot, "field 'imgvLoot'", ImageView.class);
        target.tv_rod = Utils.findRequiredViewAsType(source, R.id.tv_rod, "field 'tv_rod'", TextView.class);
        target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.iv_sad = Utils.findRequiredViewAsType(source, R.id.iv_sad, "field 'iv_sad'", ImageView.class);
        target.iv_gold_top = Utils.findRequiredViewAsType(source, R.id.iv_gold_top, "field 'iv_gold_top'", ImageView.class);

        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_congratulate = Utils.findRequiredViewAsType(source, R.id.tv_congratulate, "field 'tv_congratulate'", TextView.class);
        target.tv_fail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tv_fail'", TextView.class);

        target.tv_get_coin = Utils.findRequiredViewAsType(source, R.id.tv_get_coin, "field 'tv_get_coin'", TextView.class);

        target.imgv_open = Utils.findRequiredViewAsType(source, R.id.imgv_open, "field 'imgv_open'", ImageView.class);


    }

    /**
     * Works once: target is nulled before the fields, so a second call throws
     * IllegalStateException. Afterwards RedPackView2's bound fields are null, and any of its
     * methods that touch them throw NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        RedPackView2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_red_pack_star = null;
        target.pb_rotation_icon = null;
        target.rl_content_bg = null;

        target.imgvLoot = null;
        target.tv_rod = null;
        target.tv_user = null;
        target.tv_tips = null;
        target.iv_sad = null;
        target.iv_gold_top = null;
        target.iv_head = null;
        target.tv_congratulate = null;
        target.tv_fail = null;
        target.tv_get_coin = null;
        target.imgv_open = null;


    }
}
