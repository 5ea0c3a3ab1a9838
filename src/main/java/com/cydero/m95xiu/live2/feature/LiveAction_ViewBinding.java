/*
 * Looks up one required view in the source layout and stores it in the LiveAction's flytAction
 * field when constructed; unbind clears that field and may be called only once.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.Live2InterceptFrameLayout;

public class LiveAction_ViewBinding implements Unbinder {

    private LiveAction target;

    @UiThread
    public LiveAction_ViewBinding(LiveAction target, View source) {
        this.target = target;

        // Throws if the source layout lacks this id or the view is not a
        // Live2InterceptFrameLayout; the quoted label appears in that error message.
        target.flytAction = Utils.findRequiredViewAsType(source, R.id.flyt_action, "field 'flytAction'", Live2InterceptFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveAction target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flytAction = null;
    }

}
