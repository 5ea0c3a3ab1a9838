/*
 * Runs as a global ARouter interceptor on each navigation that is not sent through the green
 * channel. It marks the postcard with through_router_interceptor, then calls onInterrupt if the
 * path matches the previous call's path and less than 1000 ms of elapsed realtime have passed.
 * Otherwise it copies the route's extra into ROUTER_EXTRA and lets the navigation continue.
 * lastTime and lastPath are shared across calls and guarded by synchronized(this).
 */
package com.fenretia.android.mmshow.router.components;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.fenretia.android.mmshow.router.RouterKeys;
import com.welraro.android.sdk.util.LogUtils;

@Interceptor(name = "全局拦截器", priority = 1)
public class GlobalInterceptor implements IInterceptor {

    private static final String TAG = "GlobalInterceptor";
    private long lastTime;
    private String lastPath;

    @Override
    @CallSuper
    public void init(Context context) {
        LogUtils.logWarnWithTag(TAG, "init");
    }

    @Override
    @CallSuper
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtils.logWarnWithTag(TAG, "process:" + postcard);
        postcard.withBoolean("through_router_interceptor", true);
        boolean isSamePathInterrupt = false;
        LogUtils.logWarnWithTag(TAG, "mLastInterceptor=" + lastTime + ",pasttime=" + (SystemClock.elapsedRealtime() - lastTime) + ",mLastPath=" + lastPath);
        // 1 秒内重复跳转同一 path 时拦截
        synchronized (this) {
            if (!TextUtils.isEmpty(postcard.getPath())
                    && postcard.getPath().equals(lastPath)
                    && (SystemClock.elapsedRealtime() - lastTime) < 1000) {
                isSamePathInterrupt = true;
            }
            // Both fields are updated on every call, blocked ones included, so taps on one path at
            // 0, 600 and 1400 ms are all blocked after the first: each gap is measured from the
            // previous tap.
            lastTime = SystemClock.elapsedRealtime();
            lastPath = postcard.getPath();
        }
        if (isSamePathInterrupt){
            LogUtils.logWarnWithTag(TAG, "Interceptor as isSamePathInterrupt");
            callback.onInterrupt(null);
            return;
        }
        // By this point ARouter has completed the postcard, so getExtra holds the route's
        // registered extra.
        postcard.withInt(RouterKeys.ROUTER_EXTRA, postcard.getExtra());
        callback.onContinue(postcard);

    }
}
