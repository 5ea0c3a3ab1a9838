/*
 * ButterKnife binding for FamilyRewardAssActivity. It looks up the seven annotated views by id and
 * assigns them to the activity's fields, and unbind sets them all back to null.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.FamilyRewardTitleView;

public class FamilyRewardAssActivity_ViewBinding implements Unbinder {
    private FamilyRewardAssActivity target;

    @UiThread
    public FamilyRewardAssActivity_ViewBinding(FamilyRewardAssActivity target) {
        // Uses the window's decor view as the search root, so it must be called after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyRewardAssActivity_ViewBinding(FamilyRewardAssActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with this id is missing or of another type. The
        // quoted name only appears in that error message.
        target.itemSvip = Utils.findRequiredViewAsType(source, R.id.item_svip, "field 'itemSvip'", FamilyRewardTitleView.class);
        target.rcSvip = Utils.findRequiredViewAsType(source, R.id.rc_svip, "field 'rcSvip'", RecyclerView.class);
        target.itemDvip = Utils.findRequiredViewAsType(source, R.id.item_dvip, "field 'itemDvip'", FamilyRewardTitleView.class);
        target.rcDvip = Utils.findRequiredViewAsType(source, R.id.rc_dvip, "field 'rcDvip'", RecyclerView.class);
        target.itemWealth = Utils.findRequiredViewAsType(source, R.id.item_wealth, "field 'itemWealth'", FamilyRewardTitleView.class);
        target.rcWealth = Utils.findRequiredViewAsType(source, R.id.rc_wealth, "field 'rcWealth'", RecyclerView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyRewardAssActivity target = this.target;
        // A second unbind fails here, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSvip = null;
        target.rcSvip = null;
        target.itemDvip = null;
        target.rcDvip = null;
        target.itemWealth = null;
        target.rcWealth = null;
        target.root = null;
    }
}
