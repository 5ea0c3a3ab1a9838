/*
 * Gives the dynamic page one fragment per sub-tab, building each through RouteFactory on every
 * call. It also reports tab clicks as statistics events whose names depend on the tab position.
 */
package com.cydero.m95xiu.amain.vm;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.m95xiu.amain.view.page.DynamicPageView;
import com.cydero.m95xiu.application.LokApp;

public class LikeMainPageViewModle extends BaseMainPageViewModle<DynamicPageView> {

    public LikeMainPageViewModle(DynamicPageView like) {
        super(like);
    }

    /**
     * Each call builds a new page object rather than reusing an earlier one.
     */
    public Object getLinePage(){
        return RouteFactory.myLineChatFragment().build();
    }

    public Object getAttentionPage(){
        return RouteFactory.myAttendFragment().build();
    }

    public Object getGuardPage(){
        return RouteFactory.myGuardFragment().build();
    }

    public Object getFansGroupPage(){
        return RouteFactory.myFansGroupFragment().build();
    }

    public Object getManagerPage(){
        return RouteFactory.myManageFragment().build();
    }

    public Object getLastSeenPage(){
        return RouteFactory.myLastSeeFragment().build();
    }

    /**
     * 根据 位置返回统计事件名称
     */
    private String getTabEventName(int position){
        // Positions 0 to 4 map in the order attention, guard, fans group, manager, last seen. Any
        // other position, such as -1 or 5, falls back to the attention event, so the page's tab
        // order must match this table.
        switch (position){
            case 0 : return "u_click__like_tab_attention";
            case 1 : return "u_click__like_tab_guard";
            case 2 : return "u_click__like_tab_fans_group";
            case 3 : return "u_click__like_tab_manager";
            case 4 : return "u_click__like_tab_lastsee";
            default: return "u_click__like_tab_attention";
        }
    }

    public void trackTabClick(int pos) {
        // The event is reported against the application context from LokApp, not the page's own
        // context.
        StatisticsHelper.trackEvent(LokApp.app(), getTabEventName(pos));
    }
}
