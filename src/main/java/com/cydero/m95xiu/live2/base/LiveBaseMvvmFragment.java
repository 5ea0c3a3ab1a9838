/*
 * Generic data-binding fragment base for live-room screens that adds a lookup for the hosting
 * LiveActivity.
 */
package com.cydero.m95xiu.live2.base;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

/**
 * 直播相关基类
 */
public abstract class LiveBaseMvvmFragment<T extends ViewDataBinding, VM extends BaseFragmentViewModel>
        extends BaseMVVMFragment<T, VM> {

    /**
     * The fragment's context is cast to Activity. A null context passes the cast and fails the
     * instanceof check, so the lookup falls back to the current live view. It returns null if that
     * view is not a LiveActivity either.
     */
    protected LiveActivity obtainLiveActivity() {
        Activity activity = (Activity) getContext();
        if (activity instanceof LiveActivity) return (LiveActivity) activity;
        LivePlayingView o = LiveConfig.LiveActivityHelper.getCurrentLiveView();
        if(o instanceof LiveActivity) return (LiveActivity) o;
        return null;
    }
}
