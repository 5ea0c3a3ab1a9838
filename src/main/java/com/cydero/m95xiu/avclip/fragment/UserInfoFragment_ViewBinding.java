/*
 * Looks up views by id inside an inflated layout, stores each one in a field of the given
 * fragment, and attaches debounced click listeners to ten of them that all forward to the
 * fragment's single onClick method. The constructor does all the binding at once, and unbind later
 * nulls every field it set and detaches every listener it attached. The object keeps the fragment
 * and the ten clicked views in its own fields so that unbind can find them again. Calls must go
 * construct, then unbind exactly once; a second unbind throws.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.view.ConflictViewPager;
import com.cydero.m95xiu.view.WrapTabLayout;

/**
 * Holds the only link back to the bound fragment, and through its click-view fields the only
 * record of which views carry listeners that capture that fragment.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null here to detect that the bindings
     * were already cleared.
     */
    private UserInfoFragment target;
    /**
     * Each of these ten fields keeps the exact View that received a listener, so unbind can remove
     * that listener even after the fragment's own fields are nulled.
     */
    private View tvChatClickView;
    private View tvAttendClickView;
    private View backTvClickView;
    private View tvNewUserHeadViewReportClickView;
    private View ivNewUserHeadViewV2BgClickView;
    private View tvUserNameClickView;
    private View ivVipClickView;
    private View ivWealthClickView;
    private View ivDiamondClickView;
    private View btnGoLivingClickView;

    /**
     * Must run on the UI thread, normally right after the fragment's layout is inflated; source is
     * the root to search. Any required id that is absent, or a view of the wrong type, makes the
     * ButterKnife helpers throw, so a layout change that drops or retypes one of these ids fails
     * here rather than later with a null field.
     */
    @UiThread
    public UserInfoFragment_ViewBinding(final UserInfoFragment fragment, View source) {
        this.target = fragment;
        // The third argument is only the text used in the exception message if the lookup fails;
        // it has no effect on the result.
        fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ConflictViewPager.class);
        fragment.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tpi, "field 'magicIndicator'", WrapTabLayout.class);
        // For clickable views the view is looked up once as a plain View, then cast separately, so
        // the same instance is both stored in the fragment and kept here for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tv_chat' and method 'onClick'");
        fragment.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", TextView.class);
        this.tvChatClickView = view;
        // The debouncing listener ignores a click that arrives before a previous debounced click
        // has been re-enabled, which prevents a fast double tap from opening a screen or sending a
        // request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every one of the ten listeners calls the same method with the clicked view, so
                // the fragment must tell the buttons apart by the view's id; adding a clickable
                // view means handling its id there as well.
                fragment.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_attend, "field 'tv_attend' and method 'onClick'");
        fragment.tv_attend = Utils.castView(view2, R.id.tv_attend, "field 'tv_attend'", TextView.class);
        this.tvAttendClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.back_tv, "field 'back_tv' and method 'onClick'");
        fragment.back_tv = Utils.castView(view3, R.id.back_tv, "field 'back_tv'", TextView.class);
        this.backTvClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_new_user_head_view_report, "field 'tv_new_user_head_view_report' and method 'onClick'");
        fragment.tv_new_user_head_view_report = Utils.castView(view4, R.id.tv_new_user_head_view_report, "field 'tv_new_user_head_view_report'", TextView.class);
        this.tvNewUserHeadViewReportClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_new_user_head_view_v2_bg, "field 'iv_new_user_head_view_v2_bg' and method 'onClick'");
        fragment.iv_new_user_head_view_v2_bg = Utils.castView(view5, R.id.iv_new_user_head_view_v2_bg, "field 'iv_new_user_head_view_v2_bg'", ImageView.class);
        this.ivNewUserHeadViewV2BgClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name' and method 'onClick'");
        fragment.tv_user_name = Utils.castView(view6, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        this.tvUserNameClickView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.iv_vip, "field 'iv_vip' and method 'onClick'");
        fragment.iv_vip = Utils.castView(view7, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
        this.ivVipClickView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.iv_wealth, "field 'iv_wealth' and method 'onClick'");
        // The wealth and diamond views are cast to LevelTextView, not ImageView, so the layout
        // must declare that widget type for these two ids or the cast throws.
        fragment.iv_wealth = Utils.castView(view8, R.id.iv_wealth, "field 'iv_wealth'", LevelTextView.class);
        this.ivWealthClickView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.iv_diamond, "field 'iv_diamond' and method 'onClick'");
        fragment.iv_diamond = Utils.castView(view9, R.id.iv_diamond, "field 'iv_diamond'", LevelTextView.class);
        this.ivDiamondClickView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // From here on, views without click handlers are bound directly with a typed lookup, and
        // nothing for them is kept in this object.
        fragment.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
        fragment.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
        fragment.tvAttendCount = Utils.findRequiredViewAsType(source, R.id.tv_attend_count, "field 'tvAttendCount'", TextView.class);
        View view10 = Utils.findRequiredView(source, R.id.btn_go_living, "field 'btnGoLiving' and method 'onClick'");
        // The go-live button is stored as a plain View with no cast, so the layout may use any
        // widget type for this id.
        fragment.btnGoLiving = view10;
        this.btnGoLivingClickView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // These three views are bound as plain Views as well, so the fragment can only use View
        // methods on them without casting.
        fragment.v_new_user_head_view_action = Utils.findRequiredView(source, R.id.v_new_user_head_view_action, "field 'v_new_user_head_view_action'");
        fragment.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", Toolbar.class);
        fragment.tv_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
        fragment.tv_new_user_head_view_v2_pk_level = Utils.findRequiredViewAsType(source, R.id.tv_new_user_head_view_v2_pk_level, "field 'tv_new_user_head_view_v2_pk_level'", TextView.class);
        fragment.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        fragment.vHolder = Utils.findRequiredView(source, R.id.v_holder, "field 'vHolder'");
        fragment.vHolder2 = Utils.findRequiredView(source, R.id.v_holder2, "field 'vHolder2'");
        fragment.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
        fragment.llytTab = Utils.findRequiredViewAsType(source, R.id.llyt_tab, "field 'llytTab'", LinearLayout.class);
        fragment.llAnchorAction = Utils.findRequiredViewAsType(source, R.id.ll_anchor_action, "field 'llAnchorAction'", LinearLayout.class);
        fragment.iv_new_user_head_view_v2_sex = Utils.findRequiredViewAsType(source, R.id.iv_new_user_head_view_v2_sex, "field 'iv_new_user_head_view_v2_sex'", ImageView.class);
    }

    /**
     * Must be called once when the fragment's views are torn down; afterwards the fragment fields
     * are null and any access to them throws a NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserInfoFragment fragment = this.target;
        // A second call finds target already null and throws, which exposes double-unbind bugs
        // instead of silently ignoring them.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means that if anything below throws, a retry still reports the
            // bindings as cleared instead of running the teardown again.
            this.target = null;
            // Nulling all twenty-six fragment fields drops its references to the old view tree, so
            // those views can be garbage collected while the fragment itself lives on.
            fragment.mViewPager = null;
            fragment.magicIndicator = null;
            fragment.tv_chat = null;
            fragment.tv_attend = null;
            fragment.back_tv = null;
            fragment.tv_new_user_head_view_report = null;
            fragment.iv_new_user_head_view_v2_bg = null;
            fragment.tv_user_name = null;
            fragment.iv_vip = null;
            fragment.iv_wealth = null;
            fragment.iv_diamond = null;
            fragment.tvIp = null;
            fragment.tvFansCount = null;
            fragment.tvAttendCount = null;
            fragment.btnGoLiving = null;
            fragment.v_new_user_head_view_action = null;
            fragment.rl_title = null;
            fragment.tv_anchor_name = null;
            fragment.tv_new_user_head_view_v2_pk_level = null;
            fragment.appBar = null;
            fragment.vHolder = null;
            fragment.vHolder2 = null;
            fragment.rlytTitle = null;
            fragment.llytTab = null;
            fragment.llAnchorAction = null;
            fragment.iv_new_user_head_view_v2_sex = null;
            // Removing each listener matters because every anonymous listener captures the
            // fragment; a view that outlives this binding would otherwise keep the fragment
            // reachable and could call onClick after unbind.
            this.tvChatClickView.setOnClickListener(null);
            this.tvChatClickView = null;
            this.tvAttendClickView.setOnClickListener(null);
            this.tvAttendClickView = null;
            this.backTvClickView.setOnClickListener(null);
            this.backTvClickView = null;
            this.tvNewUserHeadViewReportClickView.setOnClickListener(null);
            this.tvNewUserHeadViewReportClickView = null;
            this.ivNewUserHeadViewV2BgClickView.setOnClickListener(null);
            this.ivNewUserHeadViewV2BgClickView = null;
            this.tvUserNameClickView.setOnClickListener(null);
            this.tvUserNameClickView = null;
            this.ivVipClickView.setOnClickListener(null);
            this.ivVipClickView = null;
            this.ivWealthClickView.setOnClickListener(null);
            this.ivWealthClickView = null;
            this.ivDiamondClickView.setOnClickListener(null);
            this.ivDiamondClickView = null;
            this.btnGoLivingClickView.setOnClickListener(null);
            // Nulling the stored view after clearing its listener leaves this binder holding
            // nothing, so a retained binder does not keep the layout alive either.
            this.btnGoLivingClickView = null;
        }
    }
}
