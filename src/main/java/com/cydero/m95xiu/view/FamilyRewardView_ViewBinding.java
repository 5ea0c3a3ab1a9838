/*
 * Binds the avatar image and nickname text of a FamilyRewardView by resource id, and nulls them
 * again on unbind. A lookup fails with an exception if either id is missing or of the wrong class.
 * A second unbind throws, because the first one clears the target reference.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyRewardView_ViewBinding implements Unbinder {
    private FamilyRewardView target;

    @UiThread
    public FamilyRewardView_ViewBinding(FamilyRewardView target) {
        // The one-argument form searches the target's own children.
        this(target, target);
    }

    @UiThread
    public FamilyRewardView_ViewBinding(FamilyRewardView target, View source) {
        this.target = target;

        target.iv_rank_head = Utils.findRequiredViewAsType(source, R.id.iv_rank_head, "field 'iv_rank_head'", ImageView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyRewardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_rank_head = null;
        target.tv_nickname = null;
    }
}
