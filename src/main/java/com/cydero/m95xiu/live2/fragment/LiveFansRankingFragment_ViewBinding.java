/*
 * Binds and releases the tip TextView of LiveFansRankingFragment. The constructor finds it by id
 * in the given view and stores it in the fragment's field, and unbind clears that field once.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveFansRankingFragment_ViewBinding implements Unbinder {
    private LiveFansRankingFragment target;

    @UiThread
    public LiveFansRankingFragment_ViewBinding(LiveFansRankingFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the view or the view found is not a TextView.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip
                , "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveFansRankingFragment target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
    }
}
