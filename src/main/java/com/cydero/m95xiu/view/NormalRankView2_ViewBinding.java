/*
 * Binds the three ranked child items of a NormalRankView2 into its normalRankViewList and clears
 * that list again on unbind; each binding instance can be unbound once.
 */
package com.cydero.m95xiu.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class NormalRankView2_ViewBinding implements Unbinder {
    private NormalRankView2 target;

    @UiThread
    public NormalRankView2_ViewBinding(NormalRankView2 normalRankView2) {
        // With no separate root given, the target view itself is searched for the child ids.
        this(normalRankView2, normalRankView2);
    }

    @UiThread
    public NormalRankView2_ViewBinding(NormalRankView2 normalRankView2, View view) {
        this.target = normalRankView2;
        // The list is built in the order first, second, third, so index 0 is the top rank;
        // findRequiredViewAsType throws if an id is absent or has another type, so the list holds
        // all three items.
        normalRankView2.normalRankViewList = Utils.listFilteringNull(Utils.findRequiredViewAsType(view, R.id.rank_first, "field 'normalRankViewList'", NormalRankViewItem2.class), Utils.findRequiredViewAsType(view, R.id.rank_second, "field 'normalRankViewList'", NormalRankViewItem2.class), Utils.findRequiredViewAsType(view, R.id.rank_third, "field 'normalRankViewList'", NormalRankViewItem2.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalRankView2 normalRankView2 = this.target;
        if (normalRankView2 != null) {
            this.target = null;
            normalRankView2.normalRankViewList = null;
            return;
        }
        // Reached on a second unbind, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
