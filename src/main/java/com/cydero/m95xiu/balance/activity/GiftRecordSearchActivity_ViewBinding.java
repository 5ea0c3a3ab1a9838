/*
 * Binds two views found in a source view to fields of a GiftRecordSearchActivity, and drops them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and
 * each binding may be unbound only once.
 */
package com.cydero.m95xiu.balance.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.widget.SearchView;

public class GiftRecordSearchActivity_ViewBinding implements Unbinder {
    private GiftRecordSearchActivity target;

    @UiThread
    public GiftRecordSearchActivity_ViewBinding(GiftRecordSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftRecordSearchActivity_ViewBinding(GiftRecordSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source or the view has another type, and
        // the quoted field name appears in that error message.
        target.svSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'svSearch'", SearchView.class);
        target.rlContnet = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContnet'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftRecordSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind fails at the null check above.
        this.target = null;

        target.svSearch = null;
        target.rlContnet = null;
    }
}
