/*
 * Binds the parent's optional fields through super, then the three required ones.
 * findRequiredViewAsType throws when a view is missing, so the layout must contain sv_sweep,
 * tv_gift_count and iv_fire.
 */
package com.cydero.m95xiu.live2.combo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.combo.SweepView;

public class ComposeHolder_ViewBinding extends ComboHolder_ViewBinding {
    private ComposeHolder target23;

    @UiThread
    public ComposeHolder_ViewBinding(ComposeHolder target23, View source) {
        // The parent binding runs first, so the same holder is stored in both bindings and the
        // parent fields are set before the required lookups.
        super(target23, source);
        this.target23 = target23;

        target23.sweepView = Utils.findRequiredViewAsType(source, R.id.sv_sweep, "field 'sweepView'", SweepView.class);
        target23.tv_gift_count = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tv_gift_count'", TextView.class);
        target23.iv_fire = Utils.findRequiredViewAsType(source, R.id.iv_fire, "field 'iv_fire'", ImageView.class);
    }

    @Override
    public void unbind() {
        ComposeHolder target23 = this.target23;
        if (target23 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target23 = null;

        target23.sweepView = null;
        target23.tv_gift_count = null;
        target23.iv_fire = null;

        // The parent unbind runs last, as its CallSuper annotation requires, and a repeated unbind
        // throws at the first check.
        super.unbind();
    }
}
