/*
 * Prepares and tears down WebView state for the app. buildUrlWithCommonParams, and buildUrl on top
 * of it, resolve domain placeholders and append the session, device, channel and app parameters
 * the URL lacks. Caller key=value pairs are added last through the same missing-only helper that
 * addQueryParams uses. clearWebData and clearWebViewCache wipe cookies, WebView databases and
 * cache directories, then hand the view to destroyWebView, which detaches and destroys it.
 * setupWebViewDataDirectory gives each secondary process its own WebView data directory and clears
 * a stuck lock file in it.
 */
package com.welraro.android.sdk.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileHelper;
import com.blankj.utilcode.util.LocationHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.channel.ChannelManager;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.widget.XiuWebView;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Set;

public class DobyWebViewUtils {
    public static final String TAG = DobyWebViewUtils.class.getSimpleName();

    /**
     * Returns an empty string for a null or empty URL. Otherwise the URL's existing query is kept
     * and only params whose key it lacks are appended.
     */
    public static String addQueryParams(String url, String... params) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        appendMissingParams(uri, builder, params);

        return builder.build().toString();
    }

    /**
     * 补齐params中非uri中原有的唯一值参数
     */
    private static void appendMissingParams(Uri uri, Uri.Builder builder, String... params) {
        if (params.length > 0) {
            for (String param : params) {
                if (param != null) {
                    // Only the text before the first '=' and between the first and second '='
                    // counts. "a=1" adds a=1, "a=1=2" adds a=1, and "a=" splits into one piece and
                    // is skipped.
                    String[] p = param.split("=");
                    if (p != null && p.length >= 2) {
                        // Presence is checked against the original uri, not the builder, so two
                        // params with the same new key are both appended.
                        if (uri.getQueryParameter(p[0]) == null) {
                            builder.appendQueryParameter(p[0], p[1]);
                        }
                    }
                }
            }
        }
    }

    /**
     * 释放android webview占用的资源
     */
    public static void clearWebData(Context context) {
        if (!(context instanceof Activity)) return;

        // A throwaway WebView is created only so that clearWebViewCache has a view to clear and
        // destroy. The config is refreshed after the wipe.
        WebView webView = XiuWebView.createXiuWebView(context);
        clearWebViewCache(webView);

        FlavorsDispatcher.getInstance().refreshConfig(context);
    }


    public static void clearWebViewCache(WebView webview) {
        if (webview == null) {
            return;
        }

        try {
            Context context = webview.getContext();

            // The legacy CookieSyncManager must exist before sync is called on it, so
            // createInstance runs first and getInstance does not throw.
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();

            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");

            // Each cache folder is deleted only if it exists. The app's whole cache directory is
            // then removed, which also covers the webviewCache folder inside it.
            File appCacheFile = new File(FileCacheHelper.getWebCacheDir());
            LogUtils.logWarnWithTag(TAG, "appCacheDir path=" + appCacheFile.getAbsolutePath());
            if (appCacheFile.exists()) {
                FileHelper.delete(appCacheFile);
            }
            File webViewCacheFile = new File(context.getCacheDir().getAbsolutePath() + "/webviewCache");
            LogUtils.logWarnWithTag(TAG, "webviewCacheDir path=" + webViewCacheFile.getAbsolutePath());
            if (webViewCacheFile.exists()) {
                FileHelper.delete(webViewCacheFile);
            }

            FileHelper.delete(context.getApplicationContext().getCacheDir().getAbsoluteFile());

            // Clients are detached and JavaScript is turned off before clearCache(true), which
            // also drops the disk cache, and before the view is destroyed.
            webview.setWebChromeClient(null);
            webview.setWebViewClient(null);
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearCache(true);

            destroyWebView(webview);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure stops the remaining steps; it is printed and also reported as a custom
            // error.
            StatisticsHelper.reportCustomError("google webview clearAllCache error:" + e);
        }
    }

    /**
     * 暴力手段强制干掉webview内存泄漏的问题
     */
    public static void destroyWebView(WebView webView) {

        if (webView != null) {
            try {
                // Loading empty content first stops the current page before teardown starts.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.getSettings().setRenderPriority(WebSettings.RenderPriority.NORMAL);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

                ViewParent parent = webView.getParent();
                // The view must leave its parent before destroy(). A parent that is not a
                // ViewGroup throws, and the Throwable catch ends the teardown at that point.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                // Removes the JavaScript interface under the name of the dispatcher's default JS
                // bridge, so that name must match the one used when the interface was added.
                webView.removeJavascriptInterface(RoutePaths.LibsDispatcherProvider.getLibsDispatcher().createDefaultJsDispatcher().getName());

                webView.removeAllViews();
                webView.destroy();

            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * forceCreate为true且文件不存在时重新创建文件
     */
    private static void ensureFileCreated(File file, boolean forceCreate) {
        try {
            // Creates the file only when forceCreate is true and the file is absent. Callers pass
            // the result of delete(), so a failed delete leaves things as they were.
            if (forceCreate) {
                if (!file.exists()) {
                    file.createNewFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查WebView数据目录的锁文件，无法获得锁时删除并重建
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void unlockWebViewDataLock(Context context, String suffix) {
        // Path of the lock file WebView keeps in its data directory. For example, suffix
        // "_pkg:web" gives app_webview_pkg:web/webview_data.lock under the data dir.
        String fileName = context.getDataDir().getAbsolutePath() + "/app_webview" + suffix + "/webview_data.lock";
        File file = new File(fileName);
        if (file.exists()) {
            try (RandomAccessFile raFile = new RandomAccessFile(file, "rw")) {
                FileChannel channel = raFile.getChannel();
                // tryLock returns null when another process holds the lock. A lock taken here is
                // released at once, so a free file is left in place.
                FileLock lock = channel.tryLock();
                if (lock != null) {
                    lock.close();
                } else {
                    // 一直都存在锁, 强制释放
                    ensureFileCreated(file, file.delete());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while opening or locking, including an overlapping lock already held
                // in this process, deletes the file if present and recreates it when the delete
                // succeeded.
                ensureFileCreated(file, file.exists() ? file.delete() : false);
            }
        }
    }

    public static void setupWebViewDataDirectory(Context context) {
        if (!AppEnviron.isTargetingAndroidP()) {
            return;
        }
        try {
            String processName = Application.getProcessName();
            final String packageName = context.getPackageName();

            String suffix = "";
            // The main process, whose name equals the package name, keeps the default directory
            // and an empty suffix. Any other process gets its own suffix; for example, process
            // "pkg:web" uses suffix "_pkg:web". An empty process name falls back to the package
            // name.
            if (!TextUtils.equals(packageName, processName)) {
                if (TextUtils.isEmpty(processName)) {
                    processName = packageName;
                }
                // setDataDirectorySuffix throws once a WebView has been created in this process,
                // so this must run before any WebView is used. The throw is caught and the lock
                // check is skipped.
                WebView.setDataDirectorySuffix(processName);
                suffix = "_" + processName;
            }
            unlockWebViewDataLock(context, suffix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建可以在Web中打开的Url
     * <p>
     * 公共参数（url中已存在的不会重复添加）：
     * <p>
     * session_id
     * uid
     * imei
     * client_code_version
     * sys_sdk
     * anchor_id
     * packname
     * version_code
     * channel
     * pkg_channel
     * client_side
     * new_version
     * is_ios
     * is_intl_pack
     * country_code
     * app_name
     * carouselroomid
     * address
     * device_id
     * is_market
     * ui_version
     * time_stamp
     *
     * @param url          需要打开的Web地址
     * @param customParams 自定义参数（键值对形式,如：new_version=1）
     */
    public static String buildUrl(String url, String... customParams) {
        return buildUrlWithCommonParams(false, url, customParams);
    }

    /**
     * 构建可以在Web中打开的Url
     *
     * @param ignoreSession 不自动加上session
     * @param url           需要打开的Web地址
     * @param customParams  自定义参数（键值对形式,如：new_version=1）
     */
    public static String buildUrlWithCommonParams(boolean ignoreSession, String url, String... customParams) {
        // Placeholders are resolved before the empty check, so a URL that resolves to empty
        // returns "".
        url = HttpRequests.replaceDomainPlaceholders(url);
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        boolean isPayPage = false;
        // Any URL containing "pay" anywhere, or carrying a did parameter, counts as a pay page.
        // For such pages did is stripped and device_id is appended later.
        if (url.contains("pay") || uri.getQueryParameter("did") != null) {
            isPayPage = true;
        }

        if (isPayPage) {
            try {
                uri = removeQueryParameter(uri, "did");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Uri.Builder builder = uri.buildUpon();
        // The dispatcher is looked up through ARouter on each call. It supplies the user's session
        // and uid, plus the anchor_id and carouselroomid values.
        ILibsDispatcher dispatcher = (ILibsDispatcher) ARouter.getInstance().build("/xapp/libs/dispatcher").navigation();

        if (uri != null && builder != null) {
            // Each common parameter is appended only when the URL lacks it, so a value already
            // present in the URL wins. ignoreSession skips session_id entirely.
            if (!ignoreSession && uri.getQueryParameter("session_id") == null) {
                builder.appendQueryParameter("session_id", dispatcher.getCurrentUser().getuSessionId() + "");
            }
            if (uri.getQueryParameter("uid") == null) {
                builder.appendQueryParameter("uid", dispatcher.getCurrentUser().getuId() + "");
            }
            if (uri.getQueryParameter("imei") == null) {
                builder.appendQueryParameter("imei", DeviceInfo.loadImei(DobyApp.app()) + "");
            }
            if (uri.getQueryParameter("client_code_version") == null) {
                builder.appendQueryParameter("client_code_version", AppEnviron.getAppId());
            }
            if (uri.getQueryParameter("sys_sdk") == null) {
                builder.appendQueryParameter("sys_sdk", Build.VERSION.SDK_INT + "");
            }
            // anchor_id is taken from dispatcher.getScreenWidth() and left out when that returns
            // 0. carouselroomid below follows the same rule with getAppVersionCode().
            if (uri.getQueryParameter("anchor_id") == null && dispatcher.getScreenWidth() != 0) {
                builder.appendQueryParameter("anchor_id", dispatcher.getScreenWidth() + "");
            }
            if (uri.getQueryParameter("packname") == null) {
                builder.appendQueryParameter("packname", SdkUtils.getPackageName2(DobyApp.app()) + "");
            }
            if (uri.getQueryParameter("version_code") == null) {
                builder.appendQueryParameter("version_code", SdkUtils.getVersionCode(DobyApp.app()) + "");
            }
            if (uri.getQueryParameter("channel") == null) {
                builder.appendQueryParameter("channel", DeviceInfo.loadChannel(DobyApp.app()) + "");
            }
            if (uri.getQueryParameter("pkg_channel") == null) {
                builder.appendQueryParameter("pkg_channel", ChannelManager.getInstance().getChannel(DobyApp.app()) + "");
            }
            if (uri.getQueryParameter("client_side") == null) {
                builder.appendQueryParameter("client_side", AppEnviron.buildNumber + "");
            }
            if (uri.getQueryParameter("new_version") == null) {
                builder.appendQueryParameter("new_version", "1");
            }
            if (uri.getQueryParameter("is_ios") == null) {
                builder.appendQueryParameter("is_ios", "2");
            }
            if (uri.getQueryParameter("is_intl_pack") == null) {
                builder.appendQueryParameter("is_intl_pack", AppEnviron.isRestricted() ? "1" : "0");
            }
            if (uri.getQueryParameter("country_code") == null) {
                builder.appendQueryParameter("country_code", LocationHelper.getCountryCode());
            }
            if (uri.getQueryParameter("app_name") == null) {
                builder.appendQueryParameter("app_name", SdkUtils.getAppName(DobyApp.app()));
            }
            if (dispatcher.getAppVersionCode() != 0 && uri.getQueryParameter("carouselroomid") == null) {
                builder.appendQueryParameter("carouselroomid", dispatcher.getAppVersionCode() + "");
            }
            // address is added only when a stored address exists and is non-empty.
            if (uri.getQueryParameter("address") == null) {
                String address = LocationHelper.getStoredAddress(DobyApp.app());
                if (!TextUtils.isEmpty(address)) {
                    builder.appendQueryParameter("address", address);
                }
            }
            if (isPayPage) {
                builder.appendQueryParameter("device_id", DeviceInfo.getDeviceId());
            }
            if (uri.getQueryParameter("is_market") == null) {
                builder.appendQueryParameter("is_market", DeviceInfo.isSpecialChannel() ? "1" : "0");
            }
            if (uri.getQueryParameter("ui_version") == null && AppEnviron.getOverlayUiVersion() > 0) {
                builder.appendQueryParameter("ui_version", AppEnviron.getOverlayUiVersion() + "");
            }
            // With the debug switch on, time_stamp carries the current milliseconds on every
            // build.
            if (AppEnviron.isDebugSwitchOn()) {
                builder.appendQueryParameter("time_stamp", System.currentTimeMillis() + "");
            }
            // Caller params go last, so a key the URL already has is never overridden by them.
            appendMissingParams(uri, builder, customParams);
        }

        url = builder.build().toString();
        SdkUtils.checkInsecureUrl(url);

        return url;
    }

    public static void resetWebView(final WebView webView) {
    }

    /**
     * 从URI 中移除指定参数
     *
     * @param uri           原始URI
     * @param parameterName 参数名称
     * @return 移除指定参数后的URI
     */
    private static Uri removeQueryParameter(Uri uri, String parameterName) {
        // Rebuilds the query from scratch: each remaining name keeps only its first value and
        // empty names are dropped. For example, "?a=1&a=2&did=x" becomes "?a=1".
        if (uri == null || TextUtils.isEmpty(parameterName)) {
            return uri;
        }
        Set<String> paramNames = uri.getQueryParameterNames();
        Uri.Builder newUriBuilder = uri.buildUpon()
                .clearQuery();
        for (String tempName : paramNames) {
            if (!TextUtils.isEmpty(tempName) && !tempName.equals(parameterName)) {
                newUriBuilder.appendQueryParameter(tempName, uri.getQueryParameter(tempName));
            }
        }
        return newUriBuilder.build();
    }
}
