/*
 * Looks up the six child views of a NormalRankViewItem by resource id, stores them in its fields,
 * and clears them on unbind. ButterKnife.bind in the item's init creates it, and the item's bind
 * methods rely on these fields being set.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

public class NormalRankViewItem_ViewBinding implements Unbinder {
    private NormalRankViewItem target;

    @UiThread
    public NormalRankViewItem_ViewBinding(NormalRankViewItem normalRankViewItem) {
        // Delegates with the item as the view to search, so ids are found among its inflated
        // children.
        this(normalRankViewItem, normalRankViewItem);
    }

    @UiThread
    public NormalRankViewItem_ViewBinding(NormalRankViewItem normalRankViewItem, View view) {
        this.target = normalRankViewItem;
        // Each lookup throws if the id is missing or of a different type, so after construction
        // all six fields are non-null.
        normalRankViewItem.iv_rank_head = Utils.findRequiredViewAsType(view, R.id.iv_rank_head, "field 'iv_rank_head'", ImageView.class);
        normalRankViewItem.iv_cover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        normalRankViewItem.tv_nickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        normalRankViewItem.tv_none = Utils.findRequiredViewAsType(view, R.id.tv_none, "field 'tv_none'", TextView.class);
        normalRankViewItem.view_mark = Utils.findRequiredViewAsType(view, R.id.view_mark, "field 'view_mark'", FamilyMarkView.class);
        normalRankViewItem.tv_contribution_value = Utils.findRequiredViewAsType(view, R.id.tv_contribution_value, "field 'tv_contribution_value'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalRankViewItem normalRankViewItem = this.target;
        // A null target means the bindings were already cleared; target is reset before the fields
        // so that a repeat call fails.
        if (normalRankViewItem != null) {
            this.target = null;
            normalRankViewItem.iv_rank_head = null;
            normalRankViewItem.iv_cover = null;
            normalRankViewItem.tv_nickname = null;
            normalRankViewItem.tv_none = null;
            normalRankViewItem.view_mark = null;
            normalRankViewItem.tv_contribution_value = null;
            return;
        }
        // Only a second or later unbind gets here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
