/*
 * Looks up the comment input view under a root view and stores it in the detail activity's field.
 * unbind() clears that field and may run only once.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.InputView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
    private DynamicDetailActivity target;

    @UiThread
    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
        // With only the activity given, the search root is its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
        this.target = target;

        // A missing view or a view of a different type fails here, so the layout must contain an
        // InputView with this id.
        target.ivInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'ivInput'", InputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailActivity target = this.target;
        // A second unbind finds the target already nulled and throws rather than clearing the
        // field again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivInput = null;
    }
}
