/*
 * Implements the library dispatcher interface, registered under a router path, by forwarding each
 * query or action to app-level singletons, helpers and activity classes. Most methods are one-line
 * delegations. The methods with logic are the thread hop in runOnMainThread, the activity-stack
 * scan in isStudioRunning, the LiveActivity gate shared by toSerializable and toJsonString, the
 * payload inspection in onHttpResult and the session-keyed factory behind createJsDispatcher. The
 * only instance state is the foundTargetActivity flag used during one isStudioRunning call.
 */
package com.cydero.m95xiu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cj.lib.register.agreement.DeviceIdFetcher;
import com.cj.lib.register.agreement.RegisterHandler;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.welraro.android.sdk.ImeiManager;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.animation.rich.RichSpannable;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpResult;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.XiuWebView;
import com.welraro.sdk.secure.DeviceIdManager;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live.ggwebview.AllocJsCallPkGameDispatcher;
import com.cydero.m95xiu.live.ggwebview.JsCallGlobalDispatcher;
import com.cydero.m95xiu.live.ggwebview.YouthModeJsCallDispatcher;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.util.ChatTextFormatter;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.cydero.m95xiu.live2.widget.ClickableColorSpan;
import com.cydero.m95xiu.login2.SessionUpdater;
import com.cydero.m95xiu.pk.view.PkStudioView;
import com.cydero.m95xiu.startup.AppInitializer;
import com.cydero.m95xiu.util.LivingTabManager;
import com.cydero.m95xiu.util.RichMessageParser;

import java.io.Serializable;

import org.json.JSONObject;

@Route(path = "/xapp/libs/dispatcher", name = "dispatcher_libs")
public class LibsDispatcher implements ILibsDispatcher {
    @Override
    public boolean isEmptyObject(@Nullable Object object) {
        // True only for a WelcomeActivity instance; null and every other type give false.
        return object instanceof WelcomeActivity;
    }

    @Override
    public boolean needLaunchMain() {
        return LokApp.app().isMainActivityFinished();
    }

    @Override
    public Class<?> getLoginActivityClass() {
        return MyAttendActivity.class;
    }

    @Override
    public Class<?> getMainActivityClass() {
        return NotifyTransitActivity.class;
    }

    @Override
    public Class<?> getWebActivityClass() {
        return LivePlayingActivity.class;
    }

    @Override
    public boolean isTablet() {
        // Answers from the activity stack: true when a WelcomeActivity is currently held there.
        return ActivityStack.getInstance().hasActivity(WelcomeActivity.class);
    }

    @Override
    public BaseUser getCurrentUser() {
        return UserManager.getInstance().getUser();
    }

    @Override
    public void requestConfig(@NonNull Context context, boolean force, @Nullable BaseHttpCallback<JSONObject> callback) {
        // Passes force and the optional callback unchanged to SessionUpdater.updateAutoReg.
        SessionUpdater.updateAutoReg(context, force, callback);
    }

    @Override
    public void onJsonReceived(JSONObject json) {

    }

    @Override
    public String getChannelName() {
        // Always returns the same constant string.
        return "params_tr_type";
    }

    @Override
    public String getDeviceId() {
        // Built from the application instance and the secondary channel value, not from any
        // caller-supplied context.
        return DeviceIdManager.getDeviceId(DobyApp.app(), DeviceInfo.getChannel2());
    }

    @Override
    public void setupNetwork(Context dispatchContext, boolean clear) {
        DeviceIdFetcher.getInstance().requestDeviceIdForced(dispatchContext, clear);
    }

    @Override
    public void onThemeChanged() {
        LiveThemeUtil.ThemeChangeLogger.getInstance().scheduleLog();
    }

    @Override
    public Handler getHandler() {
        return LokApp.app().getHandler();
    }

    @Override
    public void runOnMainThread(Runnable runnable) {
        // A null runnable is silently ignored.
        if (runnable == null) {
            return;
        }
        // On the main looper's thread the runnable runs inline before this returns. From any other
        // thread it is queued on the handler from getHandler and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }
    }

    @Override
    public void init(Context context) {
        LogUtils.logWarnWithTag("AppInitManager","appInit_execute_LibsDispatcher.init execute");
        // Posting defers AppInitializer.init, so init returns before initialization runs.
        // startBackgroundTask below runs the same init synchronously on the caller's thread.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                LogUtils.logWarnWithTag("AppInitManager","appInit_execute_LibsDispatcher.post execute");
                AppInitializer.getInstance().init(context);
            }
        });
    }

    @Override
    public void startBackgroundTask(Context context) {
        AppInitializer.getInstance().init(context);
    }

    @Override
    public void refreshToken() {
        RegisterHandler.checkAndStart();
    }

    @Override
    public ClickableSpan createClickSpan(boolean underline, int color, View.OnClickListener listener) {
        // The anonymous subclass only forwards onClick to ClickableColorSpan, so the span behaves
        // like the base class with the underline flag set below.
        ClickableColorSpan spn = new ClickableColorSpan(color, listener) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
            }
        };
        spn.setUnderline(underline);
        return spn;
    }

    @Override
    public String translateText(String original) {
        return ResourceText.replaceGameAndCoin(original);
    }

    @Override
    public Serializable toSerializable(Object liveActivity) {
        try {
            // Only a LiveActivity, as checked by isSameSession, yields its anchor bean. Any other
            // object, including null, gives null. Any exception thrown along the view-model path
            // is printed and also gives null.
            if (isSameSession(liveActivity)) {
                return ((LiveActivity) liveActivity).vm().getAnchorBean();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toJsonString(Object water) {
        try {
            // Uses the same gate as toSerializable but returns the bean's JSON string. Non-live
            // objects and failures give an empty string rather than null.
            if (isSameSession(water)) {
                return ((LiveActivity) water).vm().getAnchorBean().getJson_Obj();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getStringById(int resId) {
        return ResourceText.getText(resId);
    }

    @Override
    public boolean isProtocolAgreed() {
        return UserManager.getInstance().getProtocol().isAgreed();
    }

    @Override
    public int getScreenWidth() {
        // Returns the anchor id held by LiveConfig's activity helper.
        return LiveConfig.LiveActivityHelper.getAnchorId();
    }

    @Override
    public int getStatusBarHeight() {
        // Returns LivingTabManager's default type value.
        return LivingTabManager.getInstance().getDefaultType();
    }

    @Override
    public boolean isFeatureOn(int feature) {
        // True when the given value matches LivingTabManager's default type, as decided by
        // isDefaultType.
        return LivingTabManager.getInstance().isDefaultType(feature);
    }

    @Override
    public RichSpannable createRichText(Context context, String sourceText) {
        return RichMessageParser.parse(context, sourceText).getSpannable();
    }

    @Override
    public boolean isSameSession(@Nullable Object water) {
        return water instanceof LiveActivity;
    }

    @Override
    public RichSpannable createRichTextWithData(Context context, String sourceText, Object waterData) {
        // The cast requires waterData to be a ChatTextFormatter.SpannableSource or null; any other
        // type throws ClassCastException here.
        return RichMessageParser.parse(context, sourceText, (ChatTextFormatter.SpannableSource) waterData).getSpannable();
    }

    @Override
    public ImageSpan createImageSpan(Context context, Drawable drawable) {
        return RichTextUtils.createDrawableImageSpan(context, drawable);
    }

    /**
     * Scratch flag for isStudioRunning. It is a field because the lambda below cannot assign a local
     * variable.
     */
    private boolean foundTargetActivity;
    @Override
    public boolean isStudioRunning() {
        // The flag is reset before each scan because the field keeps the previous call's result.
        foundTargetActivity=false;
        // The callback sets the flag and returns true when the current activity is a PkStudioView.
        // The method returns the flag, not the result of the iteration.
        ActivityStack.getInstance().forEachActivity((finished, creating, current, next, mainActivity) -> {
            if (current instanceof PkStudioView) {
                foundTargetActivity = true;
                return true;
            } else {
                return false;
            }
        });
        return foundTargetActivity;
    }

    @Override
    public void openWebPage(@NonNull Context context) {
        SessionUpdater.update(context);
    }

    @Override
    public void onHttpResult(boolean stateNormal, @Nullable Object data) {
        // fromWhere records which payload form was inspected and is passed with the data when an
        // error is reported.
        String fromWhere = "";
        boolean hasError = false;
        if (data instanceof JSONObject) {
            fromWhere = "json";
            // A positive isImeiWrong value counts as an error. For example, {"isImeiWrong":1} is
            // flagged, while {"isImeiWrong":0} or {} is not.
            hasError = ((JSONObject) data).optInt("isImeiWrong", 0) > 0;
        } else if (data instanceof HttpResult) {
            fromWhere = "IResultable";
            hasError = ((HttpResult) data).isImeiWrong();
        } else if (data instanceof String) {
            fromWhere = "String";
            try {
                // Text that is not valid JSON throws here; the exception is printed and hasError
                // stays false.
                hasError = new JSONObject((String) data).optInt("isImeiWrong", 0) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // For unrecognized payload types hasError stays false, so markImeiWrong is never
            // called for them.
            data = null;
        }
        if (hasError) {
            ImeiManager.markImeiWrong(fromWhere, data);
        }
    }

    @Override
    public void modifyNicknameWithPay(Context context, String url, ResultCallback<JSONObject> callback) {
        PurchaseHelper.buyNickname(context, url, callback);
    }

    @NonNull
    @Override
    public XiuWebView.AllocJsCallDispatcher createDefaultJsDispatcher() {
        // The empty session matches no case in createJsDispatcher, so this yields the global
        // default provider.
        return createJsDispatcher("");
    }

    @NonNull
    @Override
    public XiuWebView.AllocJsCallDispatcher createJsDispatcher(String session) {
        // A switch on a null String throws NullPointerException. Any key not listed falls through
        // to the global default provider.
        switch (session) {
            case "js_game":
                return new AllocJsCallPkGameDispatcher.AllocJsCallPKGameProvider();
            case "js_rank_pk":
                return new JsCallGlobalDispatcher.AllocJsCallRankpkProvider();
            case "js_shoot_game":
                return new JsCallGlobalDispatcher.AllocJsCallShootGameProvider();
            case "js_youth":
                return new YouthModeJsCallDispatcher.YouthModeJsCallDispatcherProvider();
            default:
                return new JsCallGlobalDispatcher.AllocJsCallDispatcherProvider();
        }
    }

    @Override
    public int getAppVersionCode() {
        // Returns the carousel room id held by LiveConfig's activity helper.
        return LiveConfig.LiveActivityHelper.getCarouselRoomId();
    }
}
