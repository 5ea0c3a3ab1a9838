/*
 * Exposes PK game hooks to page script in a web view. Each method marked @JavascriptInterface can
 * be called from JavaScript, and @Keep stops the shrinker from removing or renaming it. Such calls
 * arrive on a bridge thread, so onPlayGame and alert hand their work to the main thread through
 * runOnMainThread before they touch the activity or show a dialog. onPlayGame ends in
 * onPlayGameExe, which asks a LiveActivity's view model to send a PK message. alert shows a dialog
 * whose two buttons report back into the page. The nested provider builds a fresh dispatcher each
 * time one is requested.
 */
package com.cydero.m95xiu.live.ggwebview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.m95xiu.live2.base.LiveActivity;

import org.json.JSONObject;

/**
 * 动态分配的{@link JavascriptInterface}对象
 */
public class AllocJsCallPkGameDispatcher extends JsCallGlobalDispatcher {
    private static final String TAG = "AllocJsCallPkGameDispatcher";
    public AllocJsCallPkGameDispatcher(Activity activity, WebController webController) {
        super(activity, webController);
    }

    @JavascriptInterface
    @Keep
    public void onPlayGame() {
        LogUtils.logWarnWithTag("pkgame111", "==============> onPlayGame: ");
        // The post keeps onPlayGameExe, and any override of it, on the main thread.
        RouteFactory.libsDispatcher().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.logWarnWithTag("pkgame111", "==============> onPlayGame1: ");
                onPlayGameExe();
            }
        });
    }


    @JavascriptInterface
    @Keep
    public void showToast(String message) {
        // Unlike onPlayGame and alert, this passes the message on directly from the calling bridge
        // thread.
        SdkUtils.showDefaultMessage(message);
    }

    @JavascriptInterface
    @Keep
    public void alert(String msg) {
        Activity context = getActivity();
        // A missing activity, or a null or empty message, ends the call silently, so no dialog is
        // shown and the page gets no callback.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }

        RouteFactory.libsDispatcher().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FullDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onCancelClick(View v) {
                        // The web view is fetched at click time, and the null check skips the
                        // callback when none is returned.
                        WebController treasureWebView = getWebView();
                        if (treasureWebView != null) {
                            // 以JSON字符串字面量传入，避免消息内容破坏脚本
                            treasureWebView.loadUrl("javascript:onAlertCancel(" + JSONObject.quote(msg) + ")");
                        }
                    }

                    @Override
                    public void onSureClick(View v) {
                        WebController treasureWebView = getWebView();
                        if (treasureWebView != null) {
                            // For the message Hi this loads javascript:onAlertSure("Hi"), quoted
                            // the same way as the cancel callback.
                            treasureWebView.loadUrl("javascript:onAlertSure(" + JSONObject.quote(msg) + ")");
                        }
                    }
                });
                dialog.setContentText(msg);
                // The dialog is shown against the activity captured before the post.
                SdkUtils.showDialogFragmentWithTag(context, dialog, "NormalDialogFragment");
            }
        });
    }


    @CallSuper
    protected void onPlayGameExe() {
        LogUtils.logWarnWithTag("pkgame111", "==============> onPlayGameExe 1: ");
        Activity activity = getActivity();
        if (activity instanceof LiveActivity) {
            ((LiveActivity) activity).vm().sendPkMessage(null);
        }
    }

    /**
     * Each createJsCallDispatcher call returns a new dispatcher bound to the given activity and
     * web controller.
     */
    public static class AllocJsCallPKGameProvider extends AllocJsCallDispatcherProvider {
        @Override
        protected JsCallGlobalDispatcher createJsCallDispatcher(Activity activity, WebController webController) {
            return new AllocJsCallPkGameDispatcher(activity, webController);
        }

        @Override
        public void init(Context context) {
            // init only logs the context it receives.
            LogUtils.logWarnWithTag(TAG, "init call," + context);
        }
    }
}
