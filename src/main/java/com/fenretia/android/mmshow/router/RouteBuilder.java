/*
 * Wraps an ARouter Postcard so callers can fill in extras and start a route through one chained
 * object. Every with* setter and navigation call checks the postcard for null first, so a builder
 * made without a postcard accepts all calls and does nothing. Just before navigating,
 * injectRouteExtras writes the route's registered extra and path into the bundle, and
 * resolveContext supplies a context when none was given, trying the top activity and then the
 * application.
 */
package com.fenretia.android.mmshow.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.ActivityStack;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>路由跳转参数构造器</p>
 */
public class RouteBuilder {

    /**
     * May be null; resolveContext fills it in on first use, and later calls reuse that value.
     */
    @Deprecated
    private Context context;
    private Postcard postcard;
    /**
     * Path as first requested, kept so its route table entry can still be read when the postcard's
     * own path differs.
     */
    private String originPath;

    public RouteBuilder(Context context, String originPath, Postcard postcard) {
        this.context = context;
        this.postcard = postcard;
        this.originPath = originPath;
    }

    /**
     * Completes a fresh Postcard for the path so the real postcard's routing fields stay
     * untouched, then copies that route's registered extra under ROUTER_EXTRA and the postcard's
     * current path under ROUTER_PATH.
     */
    private void injectRouteExtras(Postcard postcard) {
        if (postcard != null) {
            try {
                String path = postcard.getPath();
                // logout_blank 页面时用原始 path 查询 extra
                if ("/95xiu/fragment/logout_blank".equals(postcard.getPath()) && !TextUtils.isEmpty(originPath) && !originPath.equals(postcard.getPath())) {
                    path = originPath;
                }
                com.alibaba.android.arouter.facade.Postcard pcard = new com.alibaba.android.arouter.facade.Postcard(path, null);
                // When no route is registered for the path, completion throws and the catch skips
                // both keys, but navigation still goes ahead.
                LogisticsCenter.completion(pcard);
                postcard.withInt(RouterKeys.ROUTER_EXTRA, pcard.getExtra());
                // ROUTER_PATH gets the postcard's path, not originPath, even when originPath was
                // used for the lookup.
                postcard.withString(RouterKeys.ROUTER_PATH, postcard.getPath());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @NonNull
    private Context resolveContext() {
        if (context == null) {
            // The fallback order is a context already given, then ActivityStack's top activity,
            // then the application; the result is stored in the field.
            context = ActivityStack.getInstance().getTopActivity();
            if (context == null) {
                context = DobyApp.app();
            }
        }
        return context;
    }

    public int getExtra() {
        return null == postcard ? 0 : postcard.getExtra();
    }

    public RouteBuilder withGreenChannel() {
        if (null != postcard) {
            // greenChannel makes ARouter skip interceptors for this postcard, so
            // GlobalInterceptor's repeat check and its through_router_interceptor flag do not
            // apply to it.
            postcard.greenChannel();
        }
        return this;
    }

    @Nullable
    public Object navigate() {
        if (null != postcard) {
            injectRouteExtras(postcard);
            // Returns what ARouter's navigation gives back, such as the instance for a fragment or
            // provider route; returns null when there is no postcard.
            return postcard.navigation(resolveContext());
        }
        return null;
    }


    @Nullable
    public Object navigate(RouteCallback callback) {
        if (null != postcard) {
            injectRouteExtras(postcard);
            return postcard.navigation(resolveContext(), callback);
        }
        return null;
    }

    /**
     * An Activity context is needed because the result is delivered to it. In internal builds a
     * non-Activity context throws; in other builds the call returns without navigating.
     */
    public void navigateForResult(int requestCode) {
        Context context = resolveContext();
        boolean isActivity = context instanceof Activity;
        if (!isActivity && AppEnviron.isInternalBuild()) {
            throw new IllegalArgumentException("context is not an activity!");
        }
        if (null != postcard && isActivity) {
            injectRouteExtras(postcard);
            // The request code is also stored as request_code so the opened page can read it.
            postcard.withInt("request_code", requestCode);
            postcard.navigation((Activity) context, requestCode);
        }
    }

    /**
     * Same Activity rule as the single-argument form; this form adds no request_code extra and
     * hands the callback on to ARouter.
     */
    public void navigateForResult(int requestCode, RouteCallback callback) {
        Context context = resolveContext();
        if (!(context instanceof Activity) && AppEnviron.isInternalBuild()) {
            throw new IllegalArgumentException("context is not an activity!");
        }
        if (null != postcard && context instanceof Activity) {
            injectRouteExtras(postcard);
            postcard.navigation((Activity) context, requestCode, callback);
        }
    }

    public RouteBuilder withExtras(Bundle bundle) {
        if (null != bundle && null != postcard) {
            // Holds the bundle from before the call so its values survive if with() puts the new
            // bundle in its place.
            Bundle oExtras = postcard.getExtras();
            postcard.with(bundle);
            if (oExtras != null && postcard.getExtras() != null && oExtras != postcard.getExtras()) {
                try {
                    // The earlier extras are copied in after the new bundle is set, so on a shared
                    // key the earlier value wins: an earlier id=1 stays 1 when the new bundle has
                    // id=2.
                    postcard.getExtras().putAll(oExtras);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        }
        return this;
    }

    public RouteBuilder withBoolean(@Nullable String key, boolean bool) {
        if (null != postcard) {
            postcard.withBoolean(key, bool);
        }
        return this;
    }

    public RouteBuilder withFlags(int flags) {
        // -1 is parseFlags' "no flags", not a set of flags
        if (null != postcard && flags != -1) {
            postcard.withFlags(flags);
        }
        return this;
    }

    public RouteBuilder withFloat(@Nullable String key, float value) {
        if (null != postcard) {
            postcard.withFloat(key, value);
        }
        return this;
    }

    public RouteBuilder withInt(@Nullable String key, int value) {
        if (null != postcard) {
            postcard.withInt(key, value);
        }
        return this;
    }

    public RouteBuilder withLong(@Nullable String key, long value) {
        if (null != postcard) {
            postcard.withLong(key, value);
        }
        return this;
    }

    public RouteBuilder withOptionsCompat(ActivityOptionsCompat compat) {
        if (null != postcard) {
            postcard.withOptionsCompat(compat);
        }
        return this;
    }

    public RouteBuilder withParcelable(@Nullable String key, @Nullable Parcelable value) {
        if (null != postcard) {
            postcard.withParcelable(key, value);
        }
        return this;
    }

    public RouteBuilder withParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> elements) {
        if (null != postcard) {
            postcard.withParcelableArrayList(key, elements);
        }
        return this;
    }

    public RouteBuilder withSerializable(@Nullable String key, @Nullable Serializable value) {
        if (null != postcard) {
            postcard.withSerializable(key, value);
        }
        return this;
    }

    public RouteBuilder withString(@Nullable String key, @Nullable String value) {
        // Placeholder replacement runs before the null check, so it happens even when no postcard
        // is held.
        value = HttpRequests.replaceDomainPlaceholders(value);
        if (null != postcard) {
            postcard.withString(key, value);
        }
        return this;
    }

    public RouteBuilder withStringArrayList(@Nullable String key, @Nullable ArrayList<String> elements) {
        if (null != postcard) {
            postcard.withStringArrayList(key, elements);
        }
        return this;
    }

    public RouteBuilder withTransition(int enterAnim, int exitAnim) {
        if (null != postcard) {
            postcard.withTransition(enterAnim, exitAnim);
        }
        return this;
    }

    /**
     * The names below are the other forms the callers use for the same steps: each one hands on
     * to navigate, navigateForResult or the typed with* setter above.
     */
    @Nullable
    public Object navigation() {
        return navigate();
    }

    @Nullable
    public Object create() {
        return navigate();
    }

    @Nullable
    public Object build() {
        return navigate();
    }

    @Nullable
    public Object start() {
        return navigate();
    }

    @Nullable
    public Object getFragment() {
        // Same call as navigate; for a fragment route ARouter's navigation returns the fragment
        // instance.
        return navigate();
    }

    public void navigationForResult(int requestCode) {
        navigateForResult(requestCode);
    }

    public void startForResult(int requestCode) {
        navigateForResult(requestCode);
    }

    public void forResult(int requestCode) {
        navigateForResult(requestCode);
    }

    public RouteBuilder with(Bundle bundle) {
        return withExtras(bundle);
    }

    public RouteBuilder withBundle(Bundle bundle) {
        return withExtras(bundle);
    }

    public RouteBuilder putBundle(Bundle bundle) {
        return withExtras(bundle);
    }

    public RouteBuilder setBundle(Bundle bundle) {
        return withExtras(bundle);
    }

    public RouteBuilder putInt(@Nullable String key, int value) {
        return withInt(key, value);
    }

    public RouteBuilder withNumber(@Nullable String key, int value) {
        return withInt(key, value);
    }

    public RouteBuilder putBoolean(@Nullable String key, boolean value) {
        return withBoolean(key, value);
    }

    public RouteBuilder putString(@Nullable String key, @Nullable String value) {
        return withString(key, value);
    }

    public RouteBuilder withParam(@Nullable String key, @Nullable String value) {
        return withString(key, value);
    }

    public RouteBuilder withExtra(@Nullable String key, @Nullable String value) {
        return withString(key, value);
    }

    public RouteBuilder withParam(@Nullable String key, @Nullable Serializable value) {
        return withSerializable(key, value);
    }

    public RouteBuilder withExtra(@Nullable String key, @Nullable Serializable value) {
        return withSerializable(key, value);
    }

    public RouteBuilder withObject(@Nullable String key, @Nullable Serializable value) {
        return withSerializable(key, value);
    }

    public RouteBuilder putSerializable(@Nullable String key, @Nullable Serializable value) {
        return withSerializable(key, value);
    }

    public RouteBuilder putExtra(@Nullable String key, @Nullable Serializable value) {
        return withSerializable(key, value);
    }

    public RouteBuilder put(@Nullable String key, @Nullable Serializable value) {
        return withSerializable(key, value);
    }
}
