/*
 * Binds the send-dynamic image view into the activity and attaches a debouncing click listener
 * that forwards to the activity's onClick. The found view is kept so unbind can clear both the
 * activity field and the listener.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class DynamicActivityV2_ViewBinding implements Unbinder {
    private DynamicActivityV2 target;

    /**
     * Kept separately from the activity field so unbind can still remove the listener after the
     * target reference is dropped.
     */
    private View viewSendDynamic;

    @UiThread
    public DynamicActivityV2_ViewBinding(DynamicActivityV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicActivityV2_ViewBinding(final DynamicActivityV2 target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click binding; the message names both so a
        // missing id reports each use.
        view = Utils.findRequiredView(source, R.id.iv_send_dynamic, "field 'ivSendDynamic' and method 'onClick'");
        target.ivSendDynamic = Utils.castView(view, R.id.iv_send_dynamic, "field 'ivSendDynamic'", ImageView.class);
        viewSendDynamic = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick, so one tap
        // does not open the editor twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicActivityV2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivSendDynamic = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        viewSendDynamic.setOnClickListener(null);
        viewSendDynamic = null;
    }
}
