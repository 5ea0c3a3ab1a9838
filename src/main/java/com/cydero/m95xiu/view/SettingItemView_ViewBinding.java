/*
 * Binds SettingItemView's child views into its fields and routes taps on the help icon to
 * SettingItemView.onClick; unbind reverses both. Only the help icon is required. The switch, right
 * image, right text and left text are optional, and the separator is looked up directly, so a
 * layout without them leaves those fields null instead of failing. The switch's own click handling
 * is attached by SettingItemView.init, not here.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.DobySwitcher;

public class SettingItemView_ViewBinding implements Unbinder {
    private SettingItemView target;
    private View ivHelpView;

    @UiThread
    public SettingItemView_ViewBinding(SettingItemView target) {
        // The row view itself is the root that is searched for its children.
        this(target, target);
    }

    @UiThread
    public SettingItemView_ViewBinding(final SettingItemView target, View source) {

        this.target = target;

        target.swStatus = Utils.findOptionalViewAsType(source, R.id.sw_status, "field 'swStatus'", DobySwitcher.class);
        target.imgvRight = Utils.findOptionalViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        target.tvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvLeft = Utils.findOptionalViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);

        View view;
        // A missing iv_help view throws here, unlike the optional lookups above.
        view = Utils.findRequiredView(source, R.id.iv_help, "method 'onClick'");
        target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
        ivHelpView = view;
        // DebouncingOnClickListener drops extra taps that arrive before it re-enables itself, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Plain findViewById returns null when the layout has no v_sep view.
        target.vSep = source.findViewById(R.id.v_sep);
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swStatus = null;
        target.imgvRight = null;
        target.tvRight = null;
        target.tvLeft = null;
        target.ivHelp = null;
        target.vSep = null;

        // Removing the listener drops the click handler's reference back to the row.
        ivHelpView.setOnClickListener(null);
        ivHelpView = null;
    }
}
