/*
 * Butter Knife binding for FindFragment: the constructor looks up each bound view in the inflated
 * root, stores it in the fragment's fields, and routes clicks on the menu button to
 * FindFragment.onClick through a debouncing listener. unbind works only once; it clears those
 * fields and removes the click listener.
 */
package com.cydero.m95xiu.amain.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.fenretia.android.xiu.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;
    private View btnMenuView;

    @UiThread
    public FindFragment_ViewBinding(final FindFragment finder, View view) {
        this.target = finder;
        // findRequiredView fails at once if the id is missing from the layout, and the text names
        // the field in that error.
        finder.statusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
        finder.titleHolder = Utils.findRequiredView(view, R.id.doby_statusbar_title_holder_id, "field 'titleHolder'");
        finder.appBarLayout = Utils.findRequiredViewAsType(view, R.id.ly_app_bar, "field 'appBarLayout'", AppBarLayout.class);
        finder.tpi = Utils.findRequiredViewAsType(view, R.id.tpi, "field 'tpi'", MagicIndicator.class);
        // One view serves as both the btnMenu field and the click source; it is kept in
        // btnMenuView so that unbind can remove its listener.
        View v4 = Utils.findRequiredView(view, R.id.btn_menu, "field 'btnMenu' and method 'onClick'");
        finder.btnMenu = Utils.castView(v4, R.id.btn_menu, "field 'btnMenu'", Button.class);
        this.btnMenuView = v4;
        // Butter Knife's DebouncingOnClickListener drops a click that follows another too quickly,
        // so a fast double tap opens the menu once.
        v4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                finder.onClick(p);
            }
        });
        finder.viewPager = Utils.findRequiredViewAsType(view, R.id.vp_find, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind call throws instead of clearing again, because target was set to null by
        // the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.statusBar = null;
        target.titleHolder = null;
        target.appBarLayout = null;
        target.tpi = null;
        target.btnMenu = null;
        target.viewPager = null;
        this.btnMenuView.setOnClickListener(null);
        this.btnMenuView = null;
    }
}
