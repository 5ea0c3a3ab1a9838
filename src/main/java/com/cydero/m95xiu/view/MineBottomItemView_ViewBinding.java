/*
 * Binds MineBottomItemView's fields from its inflated children, with only the icon and name
 * treated as mandatory; the tip text, tip dot, divider and frame may be absent and then stay null.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class MineBottomItemView_ViewBinding implements Unbinder {
    private MineBottomItemView target;

    @UiThread
    public MineBottomItemView_ViewBinding(MineBottomItemView target) {
        this(target, target);
    }

    @UiThread
    public MineBottomItemView_ViewBinding(MineBottomItemView target, View source) {
        this.target = target;
        // Required lookups throw when the id is missing or the view type differs.
        target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // Optional lookups return null for an absent id but still check the type when the view
        // exists.
        target.tv_tip = Utils.findOptionalViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        // These two are plain View fields, so findViewById is used with no type check and yields
        // null when the id is absent.
        target.view_tip = source.findViewById(R.id.view_tip);
        target.view_divider = source.findViewById(R.id.view_divider);
        target.rlytFrame = Utils.findOptionalViewAsType(source, R.id.rlyt_frame, "field 'rlytFrame'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineBottomItemView target = this.target;
        if (target != null) {
            this.target = null;
            target.iv_tip = null;
            target.tv_name = null;
            target.tv_tip = null;
            target.view_tip = null;
            target.view_divider = null;
            target.rlytFrame = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
