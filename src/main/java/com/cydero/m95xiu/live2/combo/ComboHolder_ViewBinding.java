/*
 * Fills ComboHolder's five view fields from the source view by id through ButterKnife's Utils, and
 * nulls them again on unbind. unbind may run only once per binding.
 */
package com.cydero.m95xiu.live2.combo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class ComboHolder_ViewBinding implements Unbinder {
    private ComboHolder target;

    @UiThread
    public ComboHolder_ViewBinding(ComboHolder target, View source) {
        this.target = target;

        // Optional lookups leave a field null when the id is absent; the quoted name is used in
        // the error raised on a type mismatch.
        target.rl_combo_bg = Utils.findOptionalViewAsType(source, R.id.rl_combo_bg, "field 'rl_combo_bg'", RelativeLayout.class);
        target.tv_whosendwhat = Utils.findOptionalViewAsType(source, R.id.tv_whosendwhat, "field 'tv_whosendwhat'", TextView.class);
        target.iv_gift = Utils.findOptionalViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
        target.tv_hit_count = Utils.findOptionalViewAsType(source, R.id.tv_hit_count, "field 'tv_hit_count'", TextView.class);
        target.iv_header = Utils.findOptionalViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ComboHolder target = this.target;
        // A second unbind throws, because the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_combo_bg = null;
        target.tv_whosendwhat = null;
        target.iv_gift = null;
        target.tv_hit_count = null;
        target.iv_header = null;
    }
}
