/*
 * Fragment-holder base for live-room code that offers the same LiveActivity lookup as the feature
 * and fragment bases in this package.
 */
package com.cydero.m95xiu.live2.base;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.base.BaseFragmentHolder;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

public class LiveBaseMvvmDelegate<T extends ViewDataBinding> extends BaseFragmentHolder<T> {
    public LiveBaseMvvmDelegate(BaseMVVMFragment fragment, BaseMVVMAvtivity activity, T binding, View view) {
        super(fragment, activity, binding, view);
    }

    /**
     * Checks the holder's activity first, then the current live view from LiveConfig's helper. A
     * null or non-LiveActivity value at either step moves on to the next step. Null is returned
     * when neither step yields a LiveActivity, so callers must check the result before use.
     */
    protected LiveActivity obtainLiveActivity() {
        Activity a = getActivity();
        if (a != null && a instanceof LiveActivity) return (LiveActivity) a;
        LivePlayingView view = LiveConfig.LiveActivityHelper.getCurrentLiveView();
        if (view != null && view instanceof LiveActivity) return (LiveActivity) view;
        return null;
    }
}
