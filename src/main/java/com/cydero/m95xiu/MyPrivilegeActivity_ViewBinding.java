/*
 * Fills MyPrivilegeActivity's view fields from a root view and sends clicks on five views to its
 * onClick through ButterKnife's DebouncingOnClickListener. The constructor looks up each id with
 * Utils' findRequired helpers, which throw when a view is missing or has the wrong type. It keeps
 * each clickable view in a view#### field so unbind can detach its listener later. unbind clears
 * the target's fields and those listeners and can succeed only once.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.NestedGridView;
import com.cydero.m95xiu.view.MyToolsItemView;
import com.cydero.m95xiu.view.PrivilegeLevelView;
import com.cydero.m95xiu.view.PrivilegeVIPView;

public class MyPrivilegeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks the bindings as cleared.
     */
    private MyPrivilegeActivity target;

    /**
     * These five fields keep the clickable views so unbind can remove their listeners. The other
     * bound views need no such reference.
     */
    private View view6280;
    private View view6277;
    private View view6257;
    private View view7763;
    private View view5595;

    /**
     * Uses the window's decor view as the root, so every id in the activity's content layout can
     * be found.
     */
    @UiThread
    public MyPrivilegeActivity_ViewBinding(MyPrivilegeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPrivilegeActivity_ViewBinding(final MyPrivilegeActivity target, View source) {
        this.target = target;

        View view;
        target.plvWealthLevel = Utils.findRequiredViewAsType(source, R.id.plv_wealth_level, "field 'plvWealthLevel'", PrivilegeLevelView.class);
        target.plvStarLevel = Utils.findRequiredViewAsType(source, R.id.plv_star_level, "field 'plvStarLevel'", PrivilegeLevelView.class);
        // item_vip is both a field and a click target, so a single lookup serves both the typed
        // cast and the listener.
        view = Utils.findRequiredView(source, R.id.item_vip, "field 'itemVip' and method 'onClick'");
        target.itemVip = Utils.castView(view, R.id.item_vip, "field 'itemVip'", MyToolsItemView.class);
        view6280 = view;
        // The debouncing listener drops rapid repeated clicks. Each anonymous listener holds the
        // final target to call onClick on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_svip, "field 'itemSvip' and method 'onClick'");
        target.itemSvip = Utils.castView(view, R.id.item_svip, "field 'itemSvip'", MyToolsItemView.class);
        view6277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_dvip, "field 'itemDvip' and method 'onClick'");
        target.itemDvip = Utils.castView(view, R.id.item_dvip, "field 'itemDvip'", MyToolsItemView.class);
        view6257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.currentPrivilegeGridview = Utils.findRequiredViewAsType(source, R.id.current_privilege_gridview, "field 'currentPrivilegeGridview'", NestedGridView.class);
        target.llytCurrentPrivilege = Utils.findRequiredViewAsType(source, R.id.llyt_current_privilege, "field 'llytCurrentPrivilege'", LinearLayout.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.privilegeDvipGridview = Utils.findRequiredViewAsType(source, R.id.privilege_dvip_gridview, "field 'privilegeDvipGridview'", PrivilegeVIPView.class);
        target.vDvip = Utils.findRequiredView(source, R.id.v_dvip, "field 'vDvip'");
        target.privilegeSvipGridview = Utils.findRequiredViewAsType(source, R.id.privilege_svip_gridview, "field 'privilegeSvipGridview'", PrivilegeVIPView.class);
        target.vSvip = Utils.findRequiredView(source, R.id.v_svip, "field 'vSvip'");
        target.privilegeVipGridview = Utils.findRequiredViewAsType(source, R.id.privilege_vip_gridview, "field 'privilegeVipGridview'", PrivilegeVIPView.class);
        target.vVip = Utils.findRequiredView(source, R.id.v_vip, "field 'vVip'");
        // tv_goto and bt_level_introduction have no field in the activity, only a click listener,
        // so only the saved view reference keeps them.
        view = Utils.findRequiredView(source, R.id.tv_goto, "method 'onClick'");
        view7763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_level_introduction, "method 'onClick'");
        view5595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPrivilegeActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled through the local copy, so a later unbind
        // call fails at the guard.
        this.target = null;

        target.plvWealthLevel = null;
        target.plvStarLevel = null;
        target.itemVip = null;
        target.itemSvip = null;
        target.itemDvip = null;
        target.currentPrivilegeGridview = null;
        target.llytCurrentPrivilege = null;
        target.ivTitle = null;
        target.privilegeDvipGridview = null;
        target.vDvip = null;
        target.privilegeSvipGridview = null;
        target.vSvip = null;
        target.privilegeVipGridview = null;
        target.vVip = null;

        // Detaching the listeners stops these views from keeping the anonymous listeners, and
        // through them the activity, alive.
        view6280.setOnClickListener(null);
        view6280 = null;
        view6277.setOnClickListener(null);
        view6277 = null;
        view6257.setOnClickListener(null);
        view6257 = null;
        view7763.setOnClickListener(null);
        view7763 = null;
        view5595.setOnClickListener(null);
        view5595 = null;
    }
}
