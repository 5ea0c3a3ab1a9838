/*
 * Attaches the three views of a PopFamilyManagerAdpater.ViewHolder from a row view and releases
 * them again. The constructor requires tv_menu, rl_menu and tv_tips with matching widget types,
 * and the quoted field name appears in any failure message. unbind nulls its target before
 * clearing the fields, so a second call throws IllegalStateException.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class PopFamilyManagerAdpater$ViewHolder_ViewBinding implements Unbinder {
    private PopFamilyManagerAdpater.ViewHolder target;

    @UiThread
    public PopFamilyManagerAdpater$ViewHolder_ViewBinding(PopFamilyManagerAdpater.ViewHolder target,
            View source) {
        this.target = target;

        target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        target.rl_menu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rl_menu'", RelativeLayout.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopFamilyManagerAdpater.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_menu = null;
        target.rl_menu = null;
        target.tv_tips = null;
    }
}
