/*
 * Connects the select-role widget to its views: it stores the RecyclerView into the target's field
 * and forwards clicks on the background layout to target.onClick. unbind undoes both.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveShootSelectRole_ViewBinding implements Unbinder {
    private LiveShootSelectRole target;
    private View selectRoleLayout;

    @UiThread
    public LiveShootSelectRole_ViewBinding(final LiveShootSelectRole target, View source) {
        this.target = target;
        // Throws if the view is missing or has the wrong type, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_layout_shoot_select_role, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.cl_layout_shoot_select_role, "method 'onClick'");
        this.selectRoleLayout = view;
        // The debouncing listener ignores rapid repeated taps on the background.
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
        LiveShootSelectRole target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        // Removing the listener stops the view from keeping a reference to the widget.
        this.selectRoleLayout.setOnClickListener(null);
        this.selectRoleLayout = null;
    }
}
