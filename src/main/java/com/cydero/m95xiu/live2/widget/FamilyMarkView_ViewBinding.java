/*
 * Binds FamilyMarkView's two TextView fields to views found by id under a source view, and clears
 * them again on unbind.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class FamilyMarkView_ViewBinding implements Unbinder {
    private FamilyMarkView target;

    @UiThread
    public FamilyMarkView_ViewBinding(FamilyMarkView target) {
        // The target view also serves as the source in which the ids are searched.
        this(target, target);
    }

    @UiThread
    public FamilyMarkView_ViewBinding(FamilyMarkView target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws when the id is missing or the view is not a
        // TextView, with the field name in the message.
        target.tv_leval = Utils.findRequiredViewAsType(source, R.id.tv_family_level, "field 'tv_leval'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_bad_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyMarkView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_leval = null;
        target.tv_name = null;
    }
}
