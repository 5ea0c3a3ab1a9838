/*
 * Wires NewBadgeView2's two view fields by looking up their ids in a source view, and nulls them
 * again on unbind. The one-argument constructor uses the badge view itself as the source.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class NewBadgeView2_ViewBinding implements Unbinder {
    private NewBadgeView2 target;

    @UiThread
    public NewBadgeView2_ViewBinding(NewBadgeView2 target) {
        this(target, target);
    }

    @UiThread
    public NewBadgeView2_ViewBinding(NewBadgeView2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has the wrong type, so the inflated
        // layout must contain both views.
        target.ll_badge_content = Utils.findRequiredViewAsType(source, R.id.ll_badge_content, "field 'll_badge_content'", LinearLayout.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewBadgeView2 target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_badge_content = null;
        target.tv_more = null;
    }
}
