/*
 * Binds the seven child views of a FamilyRewardTitleView and wires its tv_right view to the view's
 * onClick method. The constructor finds and casts each child under the source view. tv_right is
 * found once, stored in a field and given a listener, so unbind can later remove that listener as
 * well as null every field. unbind may run only once.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyRewardTitleView_ViewBinding implements Unbinder {
    private FamilyRewardTitleView target;

    /**
     * This is kept so that unbind can detach the click listener from the same view it was attached
     * to.
     */
    private View clickView;

    @UiThread
    public FamilyRewardTitleView_ViewBinding(FamilyRewardTitleView target) {
        this(target, target);
    }

    @UiThread
    public FamilyRewardTitleView_ViewBinding(final FamilyRewardTitleView target, View source) {
        this.target = target;

        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        target.iv_reward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'iv_reward'", ImageView.class);
        target.iv_reward_3j = Utils.findRequiredViewAsType(source, R.id.iv_reward_3j, "field 'iv_reward_3j'", ImageView.class);
        target.tv_reward_top = Utils.findRequiredViewAsType(source, R.id.tv_reward_top, "field 'tv_reward_top'", TextView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.tv_reward_bottom = Utils.findRequiredViewAsType(source, R.id.tv_reward_bottom, "field 'tv_reward_bottom'", TextView.class);
        // tv_right is looked up as a plain View first because the same object both becomes the
        // tv_right field and receives the listener. The description names both uses for the error
        // raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        clickView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so rapid
        // repeated taps do not open the member list several times.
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
        FamilyRewardTitleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_left = null;
        target.iv_reward = null;
        target.iv_reward_3j = null;
        target.tv_reward_top = null;
        target.tv_ok = null;
        target.tv_reward_bottom = null;
        target.tv_right = null;

        // Removing the listener drops the anonymous class's reference to target, which it captured
        // as a final parameter.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
