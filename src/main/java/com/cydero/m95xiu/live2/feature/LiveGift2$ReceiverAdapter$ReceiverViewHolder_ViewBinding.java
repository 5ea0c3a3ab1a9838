/*
 * Binds the two views of a receiver row in the gift panel's receiver popup to its view holder, and
 * clears them again. The constructor looks up the name text and the divider in the row view, and
 * unbind sets both fields back to null.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveGift2$ReceiverAdapter$ReceiverViewHolder_ViewBinding implements Unbinder {
    private LiveGift2.ReceiverAdapter.ReceiverViewHolder target;

    @UiThread
    public LiveGift2$ReceiverAdapter$ReceiverViewHolder_ViewBinding(LiveGift2.ReceiverAdapter.ReceiverViewHolder target, View source) {
        this.target = target;

        target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv'", TextView.class);
        target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGift2.ReceiverAdapter.ReceiverViewHolder target = this.target;
        // unbind may run only once: a second call finds target null and throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameText = null;
        target.v_divider = null;
    }
}
