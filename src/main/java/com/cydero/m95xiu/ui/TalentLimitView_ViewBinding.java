/*
 * Assigns the tv_talent_limit view found under the source to TalentLimitView.tvLimit, failing if
 * it is missing or not a TextView. unbind clears that field and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class TalentLimitView_ViewBinding implements Unbinder {
    private TalentLimitView target;

    @UiThread
    public TalentLimitView_ViewBinding(TalentLimitView target) {
        this(target, target);
    }

    @UiThread
    public TalentLimitView_ViewBinding(TalentLimitView target, View source) {
        this.target = target;

        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_talent_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TalentLimitView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLimit = null;
    }
}
