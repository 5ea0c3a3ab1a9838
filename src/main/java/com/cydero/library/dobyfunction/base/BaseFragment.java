/*
 * Base fragment that keeps the router_extra flags and answers login questions from them.
 * checkLoginState and requireLogin both combine RouteFactory.hasBit1 on routerExtra with the
 * logged-in state. getPagerItemPosition lets a pager adapter decide whether to keep the page.
 */
package com.cydero.library.dobyfunction.base;

import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.Fragment.CommonFragment;
import com.cydero.library.user.UserManager;

public abstract class BaseFragment extends CommonFragment {
    @Autowired(name = "router_extra")
    public int routerExtra;

    /**
     * @return -1 无需登录或已登录；-2 需要登录但未登录
     */
    public int checkLoginState() {
        // Only hasBit1 set with no logged-in user changes the result. An exception from either
        // check is printed, and -1 is still returned.
        int code = -1;
        try {
            //仅需登录的需要登录
            if (RouteFactory.hasBit1(routerExtra)) {
                if (!UserManager.getInstance().isLoggedIn()) {
                    code = -2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Arguments are read only when injection left 0. With no arguments Bundle, the
            // resulting exception is printed and routerExtra stays 0.
            if (routerExtra == 0) {
                routerExtra = getArguments().getInt("router_extra", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean requireLogin() {
        return RouteFactory.hasBit1(routerExtra) && !UserManager.getInstance().isLoggedIn();
    }

    /**
     * Answer for FragmentPagerAdapterX.getItemPosition: by default the page keeps its place, as a
     * plain PagerAdapter does; a subclass returns PagerAdapter.POSITION_NONE to be rebuilt.
     */
    public int getPagerItemPosition() {
        return PagerAdapter.POSITION_UNCHANGED;
    }
}
