/*
 * Connects a LiveBottomActs2 instance to views found under a source view. The constructor fills
 * the target's popup layout, web progress bar, webview container and close image fields, and sends
 * clicks on the close image to target.onClick through a debouncing listener. unbind later nulls
 * those fields and removes the listener, so it assumes the constructor ran first and may run only
 * once.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveBottomActs2_ViewBinding implements Unbinder {
    private LiveBottomActs2 target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View closeView;

    @UiThread
    public LiveBottomActs2_ViewBinding(LiveBottomActs2 target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised if the id is missing or the view has
        // another type.
        target.rl_pop_window = Utils.findRequiredViewAsType(source, R.id.rl_pop_window, "field 'rl_pop_window'", RelativeLayout.class);
        target.live_webProgres = Utils.findRequiredViewAsType(source, R.id.live_webProgres, "field 'live_webProgres'", ProgressBar.class);
        target.fl_bottom_parent_webview = Utils.findRequiredViewAsType(source, R.id.fl_bottom_parent_webview, "field 'fl_bottom_parent_webview'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.imgv_close, "field 'imgvClose' and method 'onClick'");
        target.imgvClose = Utils.castView(view, R.id.imgv_close, "field 'imgvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveBottomActs2 target = this.target;
        // A second unbind reaches this with target already null and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_pop_window = null;
        target.live_webProgres = null;
        target.fl_bottom_parent_webview = null;
        target.imgvClose = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
