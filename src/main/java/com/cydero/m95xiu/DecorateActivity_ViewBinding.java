/*
 * Looks up the decorate screen's coin text view and recharge image view under a root view and
 * stores them in the activity's fields. unbind() clears both fields again and is allowed only
 * once.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class DecorateActivity_ViewBinding implements Unbinder {
    private DecorateActivity target;

    @UiThread
    public DecorateActivity_ViewBinding(DecorateActivity target) {
        // With only the activity given, the lookup root is the window's decor view, so both ids
        // must exist somewhere in the content the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecorateActivity_ViewBinding(DecorateActivity target, View source) {
        this.target = target;

        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_user_coins, "field 'tvCoins'", TextView.class);
        target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecorateActivity target = this.target;
        // The target is nulled on the first unbind, so a second unbind throws instead of silently
        // clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCoins = null;
        target.btnRecharge = null;
    }
}
