/*
 * Connects ThirdLoginViewV2's bound fields to views found by id and routes both arrow clicks to
 * its onClick; this is the binding that ButterKnife.bind(this, this) in the view's init sets up,
 * and unbind undoes it.
 */
package com.cydero.library.user.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.user.R;

public class ThirdLoginViewV2_ViewBinding implements Unbinder {
    private ThirdLoginViewV2 target;

    private View viewImgvLeft;

    private View viewImgvRight;

    @UiThread
    public ThirdLoginViewV2_ViewBinding(ThirdLoginViewV2 target) {
        // The view is its own source, since the bound views sit inside the layout it inflated into
        // itself.
        this(target, target);
    }

    @UiThread
    public ThirdLoginViewV2_ViewBinding(final ThirdLoginViewV2 target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent, naming the field in the message, so a
        // layout missing any of these ids fails at bind time.
        target.rvLogin = Utils.findRequiredViewAsType(source, R.id.ngv_login, "field 'rvLogin'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imgv_left, "field 'imgvLeft' and method 'onClick'");
        target.imgvLeft = Utils.castView(view, R.id.imgv_left, "field 'imgvLeft'", ImageView.class);
        viewImgvLeft = view;
        // DebouncingOnClickListener drops quick repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View value) {
                target.onClick(value);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgv_right, "field 'imgvRight' and method 'onClick'");
        target.imgvRight = Utils.castView(view, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        viewImgvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View value) {
                target.onClick(value);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdLoginViewV2 target = this.target;
        // A second unbind throws. The target is cleared first, then its fields and the click
        // listeners, so the arrows no longer call into the view.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvLogin = null;
        target.imgvLeft = null;
        target.imgvRight = null;

        viewImgvLeft.setOnClickListener(null);
        viewImgvLeft = null;
        viewImgvRight.setOnClickListener(null);
        viewImgvRight = null;
    }
}
