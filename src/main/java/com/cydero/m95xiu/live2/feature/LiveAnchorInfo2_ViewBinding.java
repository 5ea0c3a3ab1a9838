/*
 * Binds the LiveAnchorInfo2 anchor-info views and wires the cage view's click handler. Six text or
 * layout fields are optional lookups that stay null when absent; only the cage view is required.
 * The cage view is also kept here so unbind can detach the listener after the target's fields are
 * nulled. Construction must precede unbind, and unbind may run only once.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

/**
 * 直播_主播信息
 *
 */
public class LiveAnchorInfo2_ViewBinding implements Unbinder {

    private LiveAnchorInfo2 target;
    /**
     * Held separately from target.mCageView because unbind nulls that field before it removes the
     * listener.
     */
    private View cageView;

    @UiThread
    public LiveAnchorInfo2_ViewBinding(final LiveAnchorInfo2 target, View source) {
        this.target = target;

        // Optional lookups: any of these six fields may be null for layouts lacking the id.
        target.mReceiveCionTv = Utils.findOptionalViewAsType(source, R.id.tv_make_coin,
                "field 'mReceiveCionTv'", TextView.class);
        target.mAttentionBtn = Utils.findOptionalViewAsType(source, R.id.btn_attention,
                "field 'mAttentionBtn'", TextView.class);
        target.mTalentShowAttentionBtn = Utils.findOptionalViewAsType(source, R.id.btn_talent_show_title_attention,
                "field 'mTalentShowAttentionBtn'", TextView.class);
        target.mInfoRelayout = Utils.findOptionalViewAsType(source, R.id.rl_info,
                "field 'mInfoRelayout'", RelativeLayout.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_anchor_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findOptionalViewAsType(source, R.id.tv_anchor_id, "field 'tvId'", TextView.class);
        View tempView;
        // Required, so a missing cage view throws; the label names both the field and the onClick
        // method it feeds.
        target.mCageView = tempView = Utils.findRequiredView(source, R.id.layout_view_living_anchor_cage_view,
                "field 'mCageView' and method 'onClick'");
        this.cageView = tempView;
        // The debouncing listener drops rapid repeat clicks before forwarding one to the target.
        tempView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Uses the final constructor parameter, not the field, so it still reaches the
                // target after this.target is cleared.
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveAnchorInfo2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReceiveCionTv = null;
        target.mAttentionBtn = null;
        target.mTalentShowAttentionBtn = null;
        target.mInfoRelayout = null;
        target.tvName = null;
        target.tvId = null;
        target.mCageView = null;

        // Detaching the listener drops its captured reference to the target, letting it be
        // collected.
        cageView.setOnClickListener(null);
        cageView = null;
    }

}
