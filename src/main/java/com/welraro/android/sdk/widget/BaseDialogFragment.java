/*
 * Base for dialogs that fill the screen. onStart sizes the window from the first two values of
 * t_2.n for the host activity, or to match parent when those are missing. When the ILibsDispatcher
 * found under /xapp/libs/dispatcher reports the same session, onViewCreated hides the navigation
 * bar through ImmersionBar and onDestroy releases it.
 */
package com.welraro.android.sdk.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseDialogFragment extends CommonDialogFragment {
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The session is asked again here rather than remembered, so release depends on the
        // dispatcher's answer at destroy time.
        boolean isLibrarySameSession =  ((ILibsDispatcher) ARouter.getInstance().build("/xapp/libs/dispatcher").navigation()).isSameSession(getContext());
        if(isLibrarySameSession) {
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog window there is nothing to size.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        final int[] ss = t_2.n(getActivity());
        // A null or short array falls back to match parent in both directions.
        if (ss != null && ss.length >= 2) {
            params.width = ss[0];
            params.height = ss[1];
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isLibrarySameSession =  ((ILibsDispatcher) ARouter.getInstance().build("/xapp/libs/dispatcher").navigation()).isSameSession(getContext());
        if(isLibrarySameSession) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init();
        }

    }
}
