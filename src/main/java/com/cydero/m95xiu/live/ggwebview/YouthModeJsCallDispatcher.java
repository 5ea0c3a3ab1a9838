/*
 * Takes the youth mode status from page script and, on the main thread, opens the youth mode
 * password screen with a mode value derived from that status. The context is held through a weak
 * reference, so a posted task that runs after the context has been collected does nothing. A
 * main-looper handler is created lazily to carry the work; clear removes its pending tasks and
 * drops it, and the next status call creates a new one. The nested provider hands out one shared
 * dispatcher per provider instance and forwards clear to it.
 */
package com.cydero.m95xiu.live.ggwebview;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.XiuWebView;

import java.lang.ref.WeakReference;

/**
 * 青少年模式的js调用
 */
public class YouthModeJsCallDispatcher {
    /**
     * Held weakly so that the dispatcher does not keep the context reachable.
     */
    private WeakReference<Context> contextWeakReference;

    private YouthModeJsCallDispatcher(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    @JavascriptInterface
    @Keep
    public synchronized void setYouthModeStatus(final int status) {
        LogUtils.logDebug("setYouthModeStatus =======> " + status);

        if (handler == null) {
            handler = new SafeHandler<>(Looper.getMainLooper());
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                setStatus(status);
            }
        });
    }

    private SafeHandler handler;

    private void setStatus(int status) {
        Context context = contextWeakReference.get();
        if (context == null) {
            return;
        }

        int youthModel;
        // Status 0 maps to mode 1; any other value, negatives included, maps to 3.
        if (status == 0) {
            youthModel = 1;
        } else {
            youthModel = 3;
        }
        RouteFactory.youthModePasswordActivity(context).putInt("youth_mode", youthModel).start();
    }

    public synchronized void clear() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Dropping the handler makes the next setYouthModeStatus build a fresh one.
            handler = null;
        }
    }


    public static class YouthModeJsCallDispatcherProvider implements XiuWebView.AllocJsCallDispatcher {
        private YouthModeJsCallDispatcher youthModeJsCallDispatcher;

        @Override
        public void init(Context context) {
        }

        @Override
        public Object getJsCallDispatcher(Activity activity, WebController webController) {
            // The first activity passed in is kept. Later calls return the same dispatcher even
            // for a different activity, and webController is not used.
            if (youthModeJsCallDispatcher == null) {
                youthModeJsCallDispatcher = new YouthModeJsCallDispatcher(activity);
            }
            return youthModeJsCallDispatcher;
        }

        @Override
        public void clear() {
            if (youthModeJsCallDispatcher != null) {
                youthModeJsCallDispatcher.clear();
            }
        }

        @Override
        public String getName() {
            return "android";
        }
    }
}
