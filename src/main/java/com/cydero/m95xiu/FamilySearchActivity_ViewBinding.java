/*
 * ButterKnife binding for FamilySearchActivity. It assigns the search view and content layout
 * fields and routes taps on tv_back to the activity's onClick; unbind reverses both.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.SearchView;

public class FamilySearchActivity_ViewBinding implements Unbinder {
    private FamilySearchActivity target;

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View backButtonView;

    @UiThread
    public FamilySearchActivity_ViewBinding(FamilySearchActivity target) {
        // Searches from the window's decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilySearchActivity_ViewBinding(FamilySearchActivity target, View source) {
        this.target = target;

        View view;
        target.svSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'svSearch'", SearchView.class);
        target.rlContnet = Utils.findRequiredViewAsType(source, R.id.rl_contnet, "field 'rlContnet'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        backButtonView = view;
        // DebouncingOnClickListener ignores repeated taps that arrive in quick succession before
        // it forwards one to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilySearchActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svSearch = null;
        target.rlContnet = null;

        // Detaching the listener stops a later tap from calling into the activity after the fields
        // are cleared.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
