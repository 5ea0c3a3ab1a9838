/*
 * Binds and clears SideHeadView's five ButterKnife fields by looking each one up by id in a source
 * view; the one-argument constructor uses the view itself as the source.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class SideHeadView_ViewBinding implements Unbinder {
    private SideHeadView target;

    @UiThread
    public SideHeadView_ViewBinding(SideHeadView target) {
        this(target, target);
    }

    @UiThread
    public SideHeadView_ViewBinding(SideHeadView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // hold all five views.
        target.tvRecommendAnchor = Utils.findRequiredViewAsType(source, R.id.tv_recommend_anchor, "field 'tvRecommendAnchor'", TextView.class);
        target.gv_game = Utils.findRequiredViewAsType(source, R.id.gv_game, "field 'gv_game'", GridView.class);
        target.gv_effect = Utils.findRequiredViewAsType(source, R.id.gv_effect, "field 'gv_effect'", GridView.class);
        target.tv_game_title = Utils.findRequiredViewAsType(source, R.id.tv_game_title, "field 'tv_game_title'", TextView.class);
        target.tv_effect_title = Utils.findRequiredViewAsType(source, R.id.tv_effect_title, "field 'tv_effect_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws IllegalStateException because target is cleared first; afterwards
        // the five fields are null and must not be touched.
        SideHeadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecommendAnchor = null;
        target.gv_game = null;
        target.gv_effect = null;
        target.tv_game_title = null;
        target.tv_effect_title = null;
    }
}
