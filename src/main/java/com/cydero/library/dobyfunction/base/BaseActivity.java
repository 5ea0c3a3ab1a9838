/*
 * Base activity that reads routing extras and sends the user to the login screen on resume when
 * the route demands it. onCreate copies router_extra and router_path from the Intent. onResume
 * then redirects to login in two cases. The first is a locked session, no logged-in user, and a
 * non-empty path that passes RouterPaths.isSkipPath. The second is requireLogin reporting that
 * hasBit1 is set on routerExtra with no logged-in user. isSupportActivitySwipeBack is the exact
 * negation of the first case, so swipe-back is off precisely when that redirect applies.
 */
package com.cydero.library.dobyfunction.base;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.mmshow.router.RouterPaths;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;

public abstract class BaseActivity extends CommonActivity {
    @Autowired(name = "router_extra")
    public int routerExtra;

    @Autowired(name = "router_path")
    public String routerPath;

    @Override
    protected boolean isSupportActivitySwipeBack() {
        return !AppEnviron.isSessionLocked() || UserManager.getInstance().isLoggedIn() || TextUtils.isEmpty(routerPath) || !RouterPaths.isSkipPath(routerPath);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Any exception from setting the flag is only printed, and onCreate goes on.
        try {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Overwrites the values from Autowired injection: a missing router_extra becomes 0 and
            // a missing router_path becomes null.
            routerExtra = intent.getIntExtra("router_extra", 0);
            routerPath = intent.getStringExtra("router_path");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs each input of the redirect test below on every resume.
        LogUtils.logWarnWithTag("isForceLoginCheck", "isForceLoginCheck=" + AppEnviron.isSessionLocked() + ",isLogin=" + UserManager.getInstance().isLoggedIn() + ",routerPath=" + routerPath + ",isPathDiffIgnoreGroupFromLogin=" + RouterPaths.isSkipPath(routerPath));
        // Because this runs on every resume, coming back to this activity while still logged out
        // triggers the redirect again.
        if ((AppEnviron.isSessionLocked() && !UserManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(routerPath) && RouterPaths.isSkipPath(routerPath)) || requireLogin()) {
            RouteFactory.loginActivity(this).navigate();
        }
    }

    @Override
    public boolean requireLogin() {
        // True only when RouteFactory.hasBit1 holds for routerExtra and no user is logged in.
        // BaseFragment applies the same test.
        return RouteFactory.hasBit1(routerExtra) && !UserManager.getInstance().isLoggedIn();
    }
}
