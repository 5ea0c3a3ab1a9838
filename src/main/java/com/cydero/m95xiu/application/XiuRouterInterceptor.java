/*
 * Global ARouter interceptor at priority 2 that decides, for every navigation, whether to stop it
 * or let it continue. It checks in order: live playing for anchor_uid 1, line chat for non-trial
 * accounts, a running studio on routes with bit 4, and login or sign-up pages while splash is
 * enabled. Finally, an activity route that needs a login is redirected to the login activity. Each
 * branch calls exactly one of onInterrupt or onContinue, and the interceptor chain waits for that
 * call.
 */
package com.cydero.m95xiu.application;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.UserManager;

@Interceptor(name = "全局拦截器", priority = 2)
public class XiuRouterInterceptor implements IInterceptor {
    private static final String TAG = XiuRouterInterceptor.class.getSimpleName();
    /**
     * The context given in init. The login redirect navigates with it.
     */
    private Context mContext;

    public void init(Context context) {
        LogUtils.logWarnWithTag(TAG, "init, this context is " + context);
        this.mContext = context;
    }

    public void process(Postcard postcard, InterceptorCallback interceptorCallback) {
        LogUtils.logWarnWithTag(TAG, "process:" + postcard);
        Bundle extras = postcard.getExtras();
        // Extras may be null. A missing anchor_uid reads as 0, so it does not interrupt.
        if ("/playing/activity/livePlaying".equals(postcard.getPath())
                && ( extras != null && extras.getInt("anchor_uid", 0) == 1)) {
            LogUtils.logWarnWithTag(TAG, "onInterrupt:1");
            interceptorCallback.onInterrupt(null);
        } else if ("/anchor/activity/linechat".equals(postcard.getPath()) && !AppEnviron.isTrialAccount()) {
            LogUtils.logWarnWithTag(TAG, "onInterrupt:2");
            interceptorCallback.onInterrupt(null);
        } else if (RouteFactory.libsDispatcher().isStudioRunning() && RouteFactory.hasBit4(postcard.getExtra())) {//检测了还能这么下去，说名有正在开播的主播
            // The user sees a message before the navigation is dropped. The other interrupts are
            // silent.
            SdkUtils.showMessageRes(R.string.interceptor_studio_isrunning);
            LogUtils.logWarnWithTag(TAG, "onInterrupt:3");
            interceptorCallback.onInterrupt(null);
        }else if (FlavorConfig.getInstance().isSplashEnabled()&&("/95xiu/activity/login".equals(postcard.getPath()) ||
                "/95xiu/activity/phoneLogin".equals(postcard.getPath()) ||
                "/user/fragment/LoginDialogFragment".equals(postcard.getPath()) ||
                "/95xiu/activity/signUpOneKey".equals(postcard.getPath())||
                "/95xiu/activity/signUpByPhone".equals(postcard.getPath()))) {
            LogUtils.logWarnWithTag(TAG, "onInterrupt:4");
            interceptorCallback.onInterrupt(null);
        }else{
            boolean b1 = RouteFactory.hasBit1(postcard.getExtra());
            // The same login test that XiuMultiPathReplaceService applies to fragment routes,
            // applied here to activity routes. As there, the type-6 check and the hasBit8 check
            // belong together as one alternative to not being logged in.
            boolean b2 = b1 && (!UserManager.getInstance().isLoggedIn() ||
                    UserManager.getInstance().getUser().getuRegisterType() == 6 &&
                            RouteFactory.hasBit8(postcard.getExtra()));//此时处于未登录或者游客账号下
            boolean b3 = postcard.getType() == RouteType.ACTIVITY;
            boolean fight = b1&&b2&&b3&&!FlavorConfig.getInstance().isSplashEnabled();
            if (fight) {
                // The login screen receives the original extras, the original path as
                // param_router_skip_path, and a guest flag taken from hasBit8. The original
                // navigation is then interrupted.
                RouteFactory.loginActivity(this.mContext).withExtras(postcard.getExtras()).withString("param_router_skip_path", postcard.getPath()).withBoolean(
                        "param_login_type_guest",RouteFactory.hasBit8(postcard.getExtra())).navigate();
                LogUtils.logWarnWithTag(TAG, "onInterrupt:5");
                interceptorCallback.onInterrupt(null);
            } else {
                LogUtils.logWarnWithTag(TAG, "onContinue");
                interceptorCallback.onContinue(postcard);
            }
        }
    }

}
