/*
 * Binds the views of an OtherBottomItemView to its fields and clears them on unbind. The
 * constructor finds each view by id in source, checks its type and stores it. The four badge slots
 * and three car slots go into lists in id order, which is the order the view's setters index them
 * by. unbind may run once; after it every field is null and a second call throws
 * IllegalStateException.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

public class OtherBottomItemView_ViewBinding implements Unbinder {
    private OtherBottomItemView target;

    @UiThread
    public OtherBottomItemView_ViewBinding(OtherBottomItemView target) {
        // Searches the view itself, which holds its children once initView has inflated the layout
        // into it.
        this(target, target);
    }

    @UiThread
    public OtherBottomItemView_ViewBinding(OtherBottomItemView target, View source) {
        this.target = target;

        target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The field is bound to id rl_bottomright even though its name differs, and the message
        // names the field.
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_bottomright, "field 'rl_right'", RelativeLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.ll_family = Utils.findRequiredViewAsType(source, R.id.ll_family, "field 'll_family'", LinearLayout.class);
        target.tv_name_bqt = Utils.findRequiredViewAsType(source, R.id.tv_name_bqt, "field 'tv_name_bqt'", TextView.class);
        target.view_mark_bqt = Utils.findRequiredViewAsType(source, R.id.view_mark_bqt, "field 'view_mark_bqt'", FamilyMarkView.class);
        target.iv_family_position = Utils.findRequiredViewAsType(source, R.id.iv_family_position, "field 'iv_family_position'", ImageView.class);
        target.ll_badge = Utils.findRequiredViewAsType(source, R.id.ll_badge, "field 'll_badge'", LinearLayout.class);
        target.ll_car = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'll_car'", LinearLayout.class);
        target.item_other_line = Utils.findRequiredView(source, R.id.item_other_line, "field 'item_other_line'");
        // Each slot lookup is required and throws if its id is missing, so listFilteringNull
        // receives four views and the list keeps all four.
        target.badge_list = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.badge_item1, "field 'badge_list'", CarItemView2.class),
                Utils.findRequiredViewAsType(source, R.id.badge_item2, "field 'badge_list'", CarItemView2.class),
                Utils.findRequiredViewAsType(source, R.id.badge_item3, "field 'badge_list'", CarItemView2.class),
                Utils.findRequiredViewAsType(source, R.id.badge_item4, "field 'badge_list'", CarItemView2.class));
        target.car_list = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.car_item1, "field 'car_list'", CarItemView2.class),
                Utils.findRequiredViewAsType(source, R.id.car_item2, "field 'car_list'", CarItemView2.class),
                Utils.findRequiredViewAsType(source, R.id.car_item3, "field 'car_list'", CarItemView2.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherBottomItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw instead of running
        // again.
        this.target = null;

        target.iv_tip = null;
        target.tv_name = null;
        target.rl_right = null;
        target.tv_tip = null;
        target.ll_family = null;
        target.tv_name_bqt = null;
        target.view_mark_bqt = null;
        target.iv_family_position = null;
        target.ll_badge = null;
        target.ll_car = null;
        target.item_other_line = null;
        target.badge_list = null;
        target.car_list = null;
    }
}
