/*
 * ARouter provider interface through which SDK code reaches app-level services. These include web
 * JavaScript dispatchers, text spans and translation, activity classes for web, main and login
 * screens, threading helpers, the current user, screen metrics, config and token requests, and
 * JSON or serialization conversion. Callers look up the implementation through ARouter and depend
 * only on these signatures.
 */
package com.welraro.android.sdk.abs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.welraro.android.sdk.animation.rich.RichSpannable;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.widget.XiuWebView;

import java.io.Serializable;

import org.json.JSONObject;

public interface ILibsDispatcher extends IProvider {

    @NonNull
    XiuWebView.AllocJsCallDispatcher createJsDispatcher(String script);

    @NonNull
    XiuWebView.AllocJsCallDispatcher createDefaultJsDispatcher();

    ClickableSpan createClickSpan(boolean bold, @ColorInt int color, View.OnClickListener listener);

    ImageSpan createImageSpan(Context context, Drawable drawable);

    String translateText(String text);

    Class<?> getWebActivityClass();

    boolean isStudioRunning();

    boolean needLaunchMain();

    Class<?> getMainActivityClass();

    void requestConfig(@NonNull Context context, boolean isLogin, @Nullable BaseHttpCallback<JSONObject> callback);

    void startBackgroundTask(Context context);

    Class<?> getLoginActivityClass();

    /**
     * Offered next to getHandler, so callers can either hand off a Runnable directly or post to
     * the Handler themselves.
     */
    void runOnMainThread(Runnable task);

    Handler getHandler();

    BaseUser getCurrentUser();

    boolean isEmptyObject(Object object);

    int getScreenWidth();

    int getStatusBarHeight();

    void onHttpResult(boolean initial, Object arg);

    void openWebPage(@NonNull Context context);

    boolean isTablet();

    boolean isProtocolAgreed();

    void setupNetwork(Context context, boolean connected);

    RichSpannable createRichText(Context context, String text);

    RichSpannable createRichTextWithData(Context context, String text, Object data);

    String toJsonString(Object object);

    boolean isFeatureOn(int featureId);

    String getChannelName();

    void onJsonReceived(JSONObject object);

    boolean isSameSession(Object object);

    String getDeviceId();

    void onThemeChanged();

    String getStringById(@StringRes int id);

    void refreshToken();

    int getAppVersionCode();

    /**
     * The result comes back asynchronously through a ResultCallback typed to JSONObject rather
     * than as a return value.
     */
    void modifyNicknameWithPay(Context context, String url, ResultCallback<JSONObject> callback);

    Serializable toSerializable(Object object);
}
