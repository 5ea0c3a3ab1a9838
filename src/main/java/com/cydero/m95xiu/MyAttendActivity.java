/*
 * Hosts the fragment that the router resolves for the followed-anchor route, with a title bar
 * showing the page name. When this screen finishes, it first restarts the app if LokApp reports
 * that the main activity has already finished.
 */
package com.cydero.m95xiu;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.IntentLauncher;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseFragmentActivityWithTitle;
import com.cydero.m95xiu.application.LokApp;

@Route(path = "/95xiu/activity/myAttend", name = "我的关注")
public class MyAttendActivity extends BaseFragmentActivityWithTitle{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment initFragment() {
        // The router's result is cast to Fragment, so the route must resolve to a fragment or the
        // cast throws.
        return (Fragment) RouteFactory.myAttend4AnchorFragment().navigation();
    }

    @Override
    protected void setTitleBar() {
        TitleBarView titleBarView = this.titleBarView;
        if(titleBarView!=null) {
            // The title comes from getPageName, so both always show the same text.
            titleBarView.setTitle(getPageName());
        }
    }

    @Override
    public String getPageName() {
        return "我的关注";
    }

    @Override
    public void finish() {
        // IntentLauncher.restartApp(this, true) is called only when LokApp exists and reports the main activity as
        // finished.
        if(LokApp.app()!=null&& LokApp.app().isMainActivityFinished()){
            IntentLauncher.restartApp(this,true);
        }
        super.finish();
    }
}
