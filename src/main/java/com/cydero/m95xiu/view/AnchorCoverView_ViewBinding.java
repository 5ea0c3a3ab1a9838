/*
 * ButterKnife view binding for AnchorCoverView. The constructor looks up each bound id in the
 * source view and writes it into the matching field, and unbind clears them all. A required view
 * that is missing or of the wrong type makes the lookup throw, and the description string names
 * the field in that error. btn_attention is the only optional view, so it becomes null when absent
 * instead of failing the binding.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.CornerImageView;

public class AnchorCoverView_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    private AnchorCoverView target;


    @UiThread
    public AnchorCoverView_ViewBinding(AnchorCoverView target) {
        // The one-argument form uses the view itself as the source, which fits a view that
        // inflates its own layout into itself.
        this(target, target);
    }

    @UiThread
    public AnchorCoverView_ViewBinding(AnchorCoverView target, View source) {
        this.target = target;

        // live_item_1 is looked up as a plain View, while the other fields are cast to their
        // declared classes.
        target.live_item_1 = Utils.findRequiredView(source, R.id.live_item_1, "field 'live_item_1'");
        target.iv_anchor_img = Utils.findRequiredViewAsType(source, R.id.iv_anchor_img, "field 'iv_anchor_img'", ImageView.class);
        target.iv_coverage = Utils.findRequiredViewAsType(source, R.id.iv_coverage, "field 'iv_coverage'", CornerImageView.class);
        target.tv_audience_num = Utils.findRequiredViewAsType(source, R.id.tv_audience_num, "field 'tv_audience_num'", TextView.class);
        target.tv_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
        target.brTag = Utils.findRequiredViewAsType(source, R.id.br_tag, "field 'brTag'", LinearLayout.class);
        target.ivTradeUnion = Utils.findRequiredViewAsType(source, R.id.iv_trade_union, "field 'ivTradeUnion'", ImageView.class);
        target.ivPk = Utils.findRequiredViewAsType(source, R.id.iv_pk, "field 'ivPk'", ImageView.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'city'", TextView.class);
        target.iv_moods = Utils.findRequiredViewAsType(source, R.id.iv_moods, "field 'iv_moods'", ImageView.class);
        target.tv_hour_rank = Utils.findRequiredViewAsType(source, R.id.tv_hour_rank, "field 'tv_hour_rank'", TextView.class);
        target.iv_rankingLev = Utils.findRequiredViewAsType(source, R.id.iv_rankingLev, "field 'iv_rankingLev'", ImageView.class);
        // Unlike the other fields, btn_attention is looked up with Utils.findOptionalViewAsType, and AnchorCoverView
        // null-checks it before each use.
        target.btn_attention = Utils.findOptionalViewAsType(source, R.id.btn_attention, "field 'btn_attention'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnchorCoverView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these references are cleared, bindAnchor returns early because live_item_1 is null.
        target.live_item_1 = null;
        target.iv_anchor_img = null;
        target.iv_coverage = null;
        target.tv_audience_num = null;
        target.tv_anchor_name = null;
        target.brTag = null;
        target.ivTradeUnion = null;
        target.ivPk = null;
        target.llTag = null;
        target.city = null;
        target.iv_moods = null;
        target.tv_hour_rank = null;
        target.iv_rankingLev = null;
        target.btn_attention = null;
    }
}
