/*
 * ARouter path-replacement service that rewrites a requested path before navigation, based on
 * account lock, login state, register or region limits and overlay state. It completes a separate
 * stub postcard through LogisticsCenter to learn the target's route type and extra flags. It then
 * tests its rules in order, and the first match decides the returned path. Any exception, and any
 * request matching no rule, returns the path unchanged.
 */
package com.cydero.m95xiu.application;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.mmshow.router.components.IMultiPathReplaceService;
import com.fenretia.android.mmshow.router.RouterPaths;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.user.UserManager;

@Route(path = "/xiu/pathreplace", name = "xiu_multi_pathreplace")
public class XiuMultiPathReplaceService implements IMultiPathReplaceService {
    private static final String TAG = XiuMultiPathReplaceService.class.getSimpleName();

    /**
     * URIs pass through without rewriting.
     */
    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public String replacePath(Context context,Postcard postcard) {
        String forString = postcard.getPath();
        LogUtils.logWarnWithTag(TAG, "forString:" + forString);
        try {
            // Completion fills in the type and extra of this new stub, so the caller's postcard is
            // left untouched by this lookup.
            Postcard replaceStub = new Postcard(forString,RouterPaths.extractGroup(forString));
            LogisticsCenter.completion(replaceStub);
        // An activity route on a skip path, requested while the account is locked and nobody is
        // logged in, goes to a login screen. The plain login screen is used when the overlay is
        // outdated, loginType otherwise.
        if (AppEnviron.isAccountLocked() && replaceStub.getType() == RouteType.ACTIVITY && RouterPaths.isSkipPath(forString) && !UserManager.getInstance().isLoggedIn()) {
            return AppEnviron.isOverlayOutdated() ? "/95xiu/activity/login" : "/95xiu/activity/loginType";
        }
        // Any route in the one-key sign-up group goes to phone login while registration or region
        // is limited.
        if (RouterPaths.isSameGroup("/95xiu/activity/signUpOneKey", forString) && (LibraryConfig.getInstance().isRegisterLimited() || LibraryConfig.getInstance().isRegionLimited())) {
            return "/95xiu/activity/phoneLogin";
        }
        // Once the overlay is ready, any route in the login group goes to the login-type chooser
        // instead.
        if (AppEnviron.isOverlayReady() && RouterPaths.isSameGroup("/95xiu/activity/login", forString)) {
            return "/95xiu/activity/loginType";
        }
        LogUtils.logWarnWithTag(TAG, "postcard=" + replaceStub + ",extra=" + replaceStub.getExtra() + ",path=" + forString);

        // Because && binds tighter than ||, "register type 6 and hasBit8" forms one alternative to
        // "not logged in". The rule applies only to fragment routes whose extra passes hasBit1.
        // With splash enabled the original path is kept; otherwise a blank logout fragment is
        // used.
        if (RouteFactory.hasBit1(replaceStub.getExtra()) && (!UserManager.getInstance().isLoggedIn() ||
                UserManager.getInstance().getUser().getuRegisterType() == 6 &&
                        RouteFactory.hasBit8(replaceStub.getExtra()))
                && replaceStub.getType() == RouteType.FRAGMENT) {
            if (FlavorConfig.getInstance().isSplashEnabled()) {
                return forString;
            }
            return "/95xiu/fragment/logout_blank";
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return forString;
    }
}
