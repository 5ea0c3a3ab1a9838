/*
 * Static helpers that send a diagnostic log upload, build a dismissible popup window and open the
 * web-load screen through the router. Every open* method funnels into openRouter, which fills a
 * Bundle with optional web keys before navigating. fillCommonInfo stamps a JSON object with app,
 * user, device, network and location fields plus the current time. uploadLog sends that object as
 * a string, and appendCommonParams copies the same fields into request parameters. The class keeps
 * no state of its own and reads app-wide singletons on each call.
 */
package com.cydero.library.dobyfunction.helpers;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LocationHelper;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.user.UserManager;

import java.util.Iterator;

import org.json.JSONObject;

public class LiveHelper {
    public static void uploadLog(final int type, JSONObject jsonObject) {
        try {
            HttpClient.RequestParams rp = new HttpClient.RequestParams();
            rp.putInt("type", type);
            // The caller's object is filled in place, so after this call it also carries the
            // common keys, overwriting any of the same name.
            fillCommonInfo(jsonObject);
            rp.putString("json", jsonObject.toString());
            // Posts asynchronously to a host template containing a {domain} placeholder, which
            // HttpClient resolves. The callback only logs the outcome, so the caller gets no
            // result back; a failure to build or send the request is only reported through the
            // outer catch.
            HttpClient.getInstance().postRelativeAsync("log.{domain}", "/app/log/oversea_video_log.php", rp, new BaseHttpCallback<JSONObject>(){

                @Override
                protected String getTag() {
                    return "PUSH_SOCKET_SPEED";
                }

                @Override
                public void onHttpListener(boolean success, JSONObject jsonResponse) {
                    // The superclass handler runs first; httpResult, read next, is inherited from
                    // BaseHttpCallback rather than taken from the success argument.
                    super.onHttpListener(success, jsonResponse);
                    try {
                        if (httpResult) {
                            String info = "---------- 上传<" + type + "> ----成功------";
                            LogUtils.logWarnWithTag(getTag(), info);
                        } else {
                            String info = "---------- 上传<" + type + "> ----网络异常-----";
                            LogUtils.logWarnWithTag(getTag(), info);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        StatisticsHelper.reportThrowable(e);
                    }
                }

                @Override
                protected boolean isSilent() {
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.reportThrowable(e);
        }
    }

    public static DobyPopupWindow createPopupWindow(View view, int width, int height) {
        final DobyPopupWindow popupWindow = new DobyPopupWindow(view, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background drawable is set because older Android PopupWindow versions only
        // dismiss on outside touches when a background exists.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.getContentView().setClickable(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only while the window is showing; other keys, and Back on a
                // hidden window, fall through by returning false.
                if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        return popupWindow;
    }

    /**
     * The entry points below differ only in the arguments they pass to openRouter; the *Replacing
     * variants pass true for replace.
     */
    public static void openPage(Context context, Bundle bundle) {
        openRouter(context, false, null, null, null, null, bundle);
    }

    public static void openUrl(Context context, String url) {
        openRouter(context, false, url, null, null, null, null);
    }

    public static void openUrlReplacing(Context context, String url, String title, String left_sub) {
        openRouter(context, true, url, title, left_sub, null, null);
    }

    public static void openUrlWithTitle(Context context, String url, String title, String left_sub) {
        openRouter(context, false, url, title, left_sub, null, null);
    }

    public static void openUrlWithSub(Context context, String url, String title, String left_sub, String dispatcherRouter) {
        openRouter(context, false, url, title, left_sub, dispatcherRouter, null);
    }

    public static void openPageReplacing(Context context, Bundle bundle) {
        openRouter(context, true, null, null, null, null, bundle);
    }

    /**
     * Creates a bundle when none is given and mutates the caller's bundle otherwise. Null or empty
     * strings are skipped, so they never overwrite keys the caller already put there. For example,
     * openUrlWithTitle(ctx, url, "", "x") stores web_url and left_sub but not web_title.
     */
    public static void openRouter(Context context, boolean replace, String url, String title, String left_sub, String dispatcherRouter, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if(!TextUtils.isEmpty(url)) {
            bundle.putString("web_url", url);
        }
        if(!TextUtils.isEmpty(title)) {
            bundle.putString("web_title", title);
        }
        if(!TextUtils.isEmpty(left_sub)) {
            bundle.putString("left_sub", left_sub);
        }
        if(!TextUtils.isEmpty(dispatcherRouter)) {
            bundle.putString("dispatcher_router", dispatcherRouter);
        }
        RouteFactory.webLoadActivity(context).withBundle(bundle).navigate();
    }

    @NonNull
    public static HttpClient.RequestParams appendCommonParams(@Nullable HttpClient.RequestParams model) {
        if (model == null) {
            model = new HttpClient.RequestParams();
        }
        JSONObject common = fillCommonInfo(null);
        Iterator<String> keys = common.keys();
        String key;
        try {
            while (keys.hasNext()) {
                key = keys.next();
                model.putObject(key, common.opt(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    @NonNull
    public static JSONObject fillCommonInfo(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            jsonObject.put("package", SdkUtils.getPackageName2(DobyApp.app()));
            jsonObject.put("version_code", SdkUtils.getVersionCode(DobyApp.app()));
            int uid = UserManager.getInstance().getUser().getuId();
            jsonObject.put("uid", uid);
            jsonObject.put("client_side", 1);
            jsonObject.put("live_type", 2);
            jsonObject.put("network_type", com.blankj.utilcode.util.e.r(DobyApp.app()));
            jsonObject.put("area_id", LibraryConfig.getRequestCode());
            jsonObject.put("mobile_models", Build.MODEL);
            jsonObject.put("address", LocationHelper.getStoredAddress(DobyApp.app()));

            // Wall-clock milliseconds taken when the object is filled, not when it is sent.
            jsonObject.put("timeStamp", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
