package com.welraro.android.sdk.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;

import org.json.JSONObject;

/**
 * The API host and the web domain the app talks to. HttpRequests sends API calls to getApiUrl()
 * and fills "{domain}" placeholders with getDomain().
 *
 * Each value is read from a setting, in this order: a JVM system property, then the
 * SharedPreferences file {@link #PREFS_NAME}, then a default on this machine. So a run points the
 * app at a local server with e.g. -Ddoby.api.url=127.0.0.1:8080 -Ddoby.domain=localhost.
 * <ul>
 * <li>{@link #PROP_API_URL} / key {@link #KEY_API_URL}: API host[:port], no scheme; default
 * {@link #DEFAULT_API_URL}.</li>
 * <li>{@link #PROP_DOMAIN} / key {@link #KEY_DOMAIN}: web domain; default
 * {@link #DEFAULT_DOMAIN}.</li>
 * <li>{@link #PROP_SECURE} / key {@link #KEY_SECURE}: "true" to use https for the secure URLs;
 * default false, as the local server speaks plain http.</li>
 * </ul>
 */
public class DomainManager {
    private static final String TAG = "DomainManager";

    public static final String PREFS_NAME = "doby_domain";
    public static final String PROP_API_URL = "doby.api.url";
    public static final String PROP_DOMAIN = "doby.domain";
    public static final String PROP_SECURE = "doby.secure";
    public static final String KEY_API_URL = "api_url";
    public static final String KEY_DOMAIN = "domain";
    public static final String KEY_SECURE = "secure";
    public static final String KEY_SWITCH_DISABLED = "domain_switch_disabled";
    public static final String DEFAULT_API_URL = "127.0.0.1:8080";
    public static final String DEFAULT_DOMAIN = "localhost";

    private static volatile DomainManager instance;

    private volatile String apiUrl;
    private volatile String domain;
    private volatile boolean secure;
    /**
     * The API host read at start-up, before any refresh; it names the per-host databases.
     */
    private final String primaryApiHost;

    private DomainManager() {
        load();
        primaryApiHost = apiUrl;
    }

    public static DomainManager getInstance() {
        if (instance == null) {
            synchronized (DomainManager.class) {
                if (instance == null) {
                    instance = new DomainManager();
                }
            }
        }
        return instance;
    }

    @Nullable
    private static SharedPreferences prefs() {
        Context app = DobyApp.app();
        return app == null ? null : app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String read(String property, String key, String defaultValue) {
        String value = System.getProperty(property);
        if (TextUtils.isEmpty(value)) {
            SharedPreferences sp = prefs();
            value = sp == null ? null : sp.getString(key, null);
        }
        return TextUtils.isEmpty(value) ? defaultValue : value.trim();
    }

    private synchronized void load() {
        apiUrl = stripScheme(read(PROP_API_URL, KEY_API_URL, DEFAULT_API_URL));
        domain = read(PROP_DOMAIN, KEY_DOMAIN, DEFAULT_DOMAIN);
        secure = Boolean.parseBoolean(read(PROP_SECURE, KEY_SECURE, "false"));
        LogUtils.logWarnWithTag(TAG, "apiUrl=" + apiUrl + ",domain=" + domain + ",secure=" + secure);
    }

    private static String stripScheme(String url) {
        int index = url.indexOf("://");
        String host = index >= 0 ? url.substring(index + 3) : url;
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    /**
     * The API host[:port], without scheme.
     */
    public String getApiUrl() {
        return apiUrl;
    }

    public String getPrimaryApiHost() {
        return primaryApiHost;
    }

    public String getDomain() {
        return domain;
    }

    public String getCurrentDomain() {
        return domain;
    }

    /**
     * The scheme for URLs the code builds as https.
     */
    public String getSecureScheme() {
        return secure ? "https" : "http";
    }

    /**
     * True when the domain may not be switched: it is pinned by a system property, or the session
     * said so.
     */
    public boolean isSwitchDisabled() {
        if (!TextUtils.isEmpty(System.getProperty(PROP_DOMAIN))) {
            return true;
        }
        SharedPreferences sp = prefs();
        return sp != null && sp.getBoolean(KEY_SWITCH_DISABLED, false);
    }

    /**
     * Keeps the session's domain-switch flag.
     */
    public void parseFromSession(@Nullable JSONObject common) {
        SharedPreferences sp = prefs();
        if (common == null || sp == null || !common.has(KEY_SWITCH_DISABLED)) {
            return;
        }
        sp.edit().putBoolean(KEY_SWITCH_DISABLED, common.optInt(KEY_SWITCH_DISABLED, 0) == 1).apply();
    }

    /**
     * Reads the settings again and reports the domain in use.
     */
    public void resolveDomain(@Nullable ResultCallback<String> callback) {
        load();
        if (callback != null) {
            if (TextUtils.isEmpty(domain)) {
                callback.onFail(-1, "no domain");
            } else {
                callback.onSuccess(domain);
            }
        }
    }

    public void refreshDomain(@Nullable ResultCallback<String> callback) {
        resolveDomain(callback);
    }

    /**
     * Drops the stored values, so the system properties or defaults apply again.
     */
    public void reset() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().remove(KEY_API_URL).remove(KEY_DOMAIN).remove(KEY_SECURE).remove(KEY_SWITCH_DISABLED).apply();
        }
        load();
    }
}
