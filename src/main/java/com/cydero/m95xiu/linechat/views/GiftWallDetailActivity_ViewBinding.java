/*
 * Binds GiftWallDetailActivity's views. The constructor finds the tips TextView and the back view
 * under a root view, which is the window decor view by default. It stores the TextView in the
 * activity and forwards back clicks to onClick through a debouncing listener. unbind releases
 * these references.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class GiftWallDetailActivity_ViewBinding implements Unbinder {
    private GiftWallDetailActivity target;

    private View backView;

    @UiThread
    public GiftWallDetailActivity_ViewBinding(GiftWallDetailActivity target) {
        // The decor view only holds the layout once the content view has been set, so binding must
        // come after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftWallDetailActivity_ViewBinding(final GiftWallDetailActivity target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.activity_gift_wall_detail_top_tips_tv, "field 'tvTips'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.activity_gift_wall_detail_back_tv, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftWallDetailActivity target = this.target;
        // A cleared target marks an earlier unbind, so a second call throws instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTips = null;

        // Removing the listener lets the back view stop referencing the activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
