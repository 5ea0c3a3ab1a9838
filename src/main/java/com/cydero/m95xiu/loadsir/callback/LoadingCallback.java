/*
 * Loading state that builds a FrameLayout in code and centers a LoadingView in it. The view's
 * animation starts on attach and stops on detach. getSuccessVisible returns true, which in LoadSir
 * keeps the success content visible under this state.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.view.LoadingView;

/**
 * 加载中的Callback
 */
public class LoadingCallback extends BaseHttpCallback.MessageCallback {
    private LoadingView loadingView;

    @Override
    public boolean getSuccessVisible() {
        return true;
    }

    @Override
    protected View onBuildView(Context context) {
        return new FrameLayout(context);
    }

    @Override
    protected int onCreateView() {
        // Returning 0 means no layout resource, so the root comes from onBuildView.
        return 0;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        // Clears the click listener so taps on the loading screen do nothing.
        view.setOnClickListener(null);
        FrameLayout frameLayout = (FrameLayout) view;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        loadingView = new LoadingView(context);
        frameLayout.addView(loadingView, layoutParams);
    }

    @Override
    public void onAttach(Context context, View view) {
        // Both hooks do nothing until onViewCreate has created the LoadingView.
        if (null != loadingView) {
            loadingView.startAnimation();
        }
    }

    @Override
    public void onDetach() {
        if (null != loadingView) {
            loadingView.stopAnimation();
        }
    }

}
