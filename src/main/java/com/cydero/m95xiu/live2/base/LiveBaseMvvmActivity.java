/*
 * Base feature class for live-room screens that adds a lookup for the current LiveActivity.
 */
package com.cydero.m95xiu.live2.base;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

public abstract class LiveBaseMvvmActivity<T extends ViewDataBinding> extends BaseFeature<T> {

    public LiveBaseMvvmActivity(BaseMVVMAvtivity activity, T binding, View view) {
        super(activity, binding, view);
    }

    /**
     * Prefers the activity this feature is bound to. If that is not a LiveActivity, it falls back
     * to the live view registered with LiveConfig's helper. It returns null when neither is a
     * LiveActivity, so callers must handle a null result.
     */
    protected LiveActivity obtainLiveActivity() {
        Activity a = getActivity();
        if (a instanceof LiveActivity) return (LiveActivity)a;
        LivePlayingView view = LiveConfig.LiveActivityHelper.getCurrentLiveView();
        if (view instanceof LiveActivity) return (LiveActivity)view;
        return null;
    }
}
