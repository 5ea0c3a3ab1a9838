/*
 * Binds HeadFrameFragment's status bar, preview, text, button, tab and pager views from a given
 * root view, and clears them on unbind. The constructor needs the fragment's inflated layout and
 * must run on the UI thread. unbind works once per instance and throws on a repeat, because it
 * nulls target before the fields. The fields set here and the fields cleared in unbind are the
 * same ten.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.google.android.material.tabs.TabLayout;
import com.cydero.library.dobyfunction.widget.HeadAnimView;

public class HeadFrameFragment_ViewBinding implements Unbinder {
    private HeadFrameFragment target;

    @UiThread
    public HeadFrameFragment_ViewBinding(HeadFrameFragment headFrameFragment, View view) {
        this.target = headFrameFragment;
        // The two plain View fields use findRequiredView, which requires the id to exist but
        // performs no type check. The other fields are checked against their declared class and
        // throw IllegalStateException on a mismatch.
        headFrameFragment.statusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
        headFrameFragment.llPreview = Utils.findRequiredView(view, R.id.ll_preview, "field 'llPreview'");
        headFrameFragment.headAnimView = Utils.findRequiredViewAsType(view, R.id.head_anim_view, "field 'headAnimView'", HeadAnimView.class);
        headFrameFragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        headFrameFragment.tvDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        headFrameFragment.ivCoin = Utils.findRequiredViewAsType(view, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
        headFrameFragment.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        headFrameFragment.btnBuy = Utils.findRequiredViewAsType(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
        headFrameFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tl_category, "field 'tabLayout'", TabLayout.class);
        headFrameFragment.viewPager = Utils.findRequiredViewAsType(view, R.id.vp_head_frame, "field 'viewPager'", ViewPager.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HeadFrameFragment headFrameFragment = this.target;
        if (headFrameFragment != null) {
            this.target = null;
            // Nulling these fields releases the fragment's references to the old view tree.
            // showFrame and the fragment's click handlers dereference them, so those must not run
            // after this until the fragment is bound again.
            headFrameFragment.statusBar = null;
            headFrameFragment.llPreview = null;
            headFrameFragment.headAnimView = null;
            headFrameFragment.tvTitle = null;
            headFrameFragment.tvDesc = null;
            headFrameFragment.ivCoin = null;
            headFrameFragment.tvPrice = null;
            headFrameFragment.btnBuy = null;
            headFrameFragment.tabLayout = null;
            headFrameFragment.viewPager = null;
            return;
        }
        // Reached when target is already null, as after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
