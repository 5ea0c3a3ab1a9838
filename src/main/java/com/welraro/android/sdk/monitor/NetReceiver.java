/*
 * Tracks Wi-Fi and connectivity broadcasts in static flags and fans changes out to registered
 * NetworkListener objects. The flags are seeded from NetworkStateHelper when the class loads.
 * register installs a single receiver for Wi-Fi state and connectivity actions, and onReceive
 * rewrites the cached state on each connectivity broadcast. The *Changed flags compare each new
 * value with the previous broadcast's value. Listeners are called only when at least one of the
 * three connection flags flipped. Until the protocol is agreed, broadcasts are dropped and the
 * cached state is left as it is.
 */
package com.welraro.android.sdk.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.NetworkStateHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.routes.RoutePaths.LibsDispatcherProvider;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NetReceiver extends BroadcastReceiver {
    /**
     * Values passed to listeners as netType; onReceive starts at TYPE_UNKNOWN and switches to
     * TYPE_WIFI_STATE for Wi-Fi state broadcasts.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_ETHERNET = 3;
    public static final int TYPE_WIFI_STATE = 4;

    private static final String TAG = NetReceiver.class.getSimpleName();

    /**
     * Non-null while a receiver is registered; register and unregister use it to keep at most one
     * instance.
     */
    private static NetReceiver instance;
    /**
     * Read once at class load, which needs DobyApp.app() to return a usable context by then.
     */
    private static boolean wifiEnabled = NetworkStateHelper.isWifiEnabled(DobyApp.app());
    private static boolean wifiConnected = NetworkStateHelper.isWifiConnected(DobyApp.app());
    private static boolean mobileConnected = NetworkStateHelper.isMobileConnected(DobyApp.app());
    private static boolean networkConnected = NetworkStateHelper.isConnected(DobyApp.app());
    /**
     * Set by each connectivity broadcast and true only if that broadcast flipped the matching
     * connected flag; Wi-Fi state broadcasts leave all three as they are.
     */
    private static boolean networkChanged = false;
    private static boolean wifiChanged = false;
    private static boolean mobileChanged = false;

    /**
     * Synchronized because listeners may be added or removed from other threads while onReceive
     * iterates; duplicates are kept out by addListener.
     */
    private static List<NetworkListener> listeners = Collections.synchronizedList(new LinkedList<>());

    /**
     * The argument is never stored; it only triggers a fresh query. Example: cached true and b
     * false differ, so the value is re-read; cached true and b true skip the query.
     */
    public static void syncNetworkConnected(boolean b) {
        boolean actual = NetReceiver.networkConnected;
        if (b ^ actual) {
            NetReceiver.networkConnected = NetworkStateHelper.isConnected(DobyApp.app());
        }
    }

    /**
     * Synchronized so two callers cannot both create a receiver. The instance is assigned before
     * registration, so later calls return early while it is non-null, even after a failed
     * registration.
     */
    public static synchronized void register(Context context) {
        if (instance != null || context == null) {
            return;
        }
        try {
            instance = new NetReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            SdkUtils.registerNotExportedReceiver(context, intentFilter, instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The type argument is not read; the result is the flag from the most recent connectivity
     * broadcast.
     */
    public static boolean isMobileChanged(@NetState int type) {
        return mobileChanged;
    }

    public static boolean isMobileConnected() {
        return mobileConnected;
    }

    /**
     * Replaces the cached value with a live query and returns it, without touching networkChanged
     * or notifying listeners.
     */
    public static boolean refreshNetworkConnected() {
        return networkConnected = NetworkStateHelper.isConnected(DobyApp.app());
    }

    public static boolean isNetworkChanged(@NetState int type) {
        return networkChanged;
    }

    /**
     * True when the last connectivity broadcast flipped none of the network, Wi-Fi or mobile
     * flags.
     */
    public static boolean isNoChange(@NetState int type) {
        return !isNetworkChanged(type) && !isWifiChanged(type) && !isMobileChanged(type);
    }

    public static boolean isWifiChanged(@NetState int type) {
        return wifiChanged;
    }

    public static boolean isWifiConnected() {
        return wifiConnected;
    }

    public static boolean isWifiEnabled() {
        return wifiEnabled;
    }

    /**
     * Duplicates are found with equals, so the same listener is added once, however many times it
     * is passed in.
     */
    public static void addListener(NetworkListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public static void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    /**
     * Not synchronized with register. instance is cleared even if unregisterReceiver throws, so a
     * later register can install a new receiver.
     */
    public static void unregister(Context context) {
        if (context != null && instance != null) {
            try {
                context.unregisterReceiver(instance);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            instance = null;
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            // Returning here leaves every cached flag stale until the next broadcast that arrives
            // after agreement.
            if (!LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed()) {
                LogUtils.logWarnWithTag(TAG, "!isProtocolAgreed return");
                return;
            }
            if (intent != null) {
                LogUtils.logWarnWithTag(TAG, "current action is " + intent.getAction());
            }

            int netType = TYPE_UNKNOWN;
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // A missing extra falls back to DISABLING, which matches no case below, so
                // wifiEnabled stays unchanged; ENABLING and DISABLING broadcasts also leave it as
                // it is.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLING);
                LogUtils.logWarnWithTag(TAG, "wifiState ---> " + wifiState);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        wifiEnabled = false;
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        wifiEnabled = true;
                        break;
                }
                netType = TYPE_WIFI_STATE;
            }

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                NetworkInfo info = null;
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    info = manager.getActiveNetworkInfo();
                }
                boolean networkAvailable = false;
                boolean wifiAvailable = false;
                boolean mobileAvailable = false;

                // Only the active network counts: a connected Wi-Fi network sets network and
                // Wi-Fi, mobile sets network and mobile, and any other type sets network alone. So
                // at most one of wifiAvailable and mobileAvailable is true.
                if (info != null) {
                    if (info.isConnected()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            LogUtils.logWarnWithTag(TAG, "当前WiFi连接可用 ");
                            networkAvailable = true;
                            wifiAvailable = true;
                        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            LogUtils.logWarnWithTag(TAG, "当前移动网络连接可用 ");
                            networkAvailable = true;
                            mobileAvailable = true;
                        } else {
                            networkAvailable = true;
                        }
                    } else {
                        LogUtils.logWarnWithTag(TAG, "当前没有网络连接，请确保你已经打开网络 ");
                    }
                    LogUtils.logWarnWithTag(TAG, "info.getTypeName()" + info.getTypeName());
                    LogUtils.logWarnWithTag(TAG, "getSubtypeName()" + info.getSubtypeName());
                    LogUtils.logWarnWithTag(TAG, "getState()" + info.getState());
                    LogUtils.logWarnWithTag(TAG, "getDetailedState()" + info.getDetailedState().name());
                    LogUtils.logWarnWithTag(TAG, "getDetailedState()" + info.getExtraInfo());
                    LogUtils.logWarnWithTag(TAG, "getType()" + info.getType());
                } else {
                    //这里的info有可能为null...
                    LogUtils.logWarnWithTag(TAG, "当前没有网络连接，请确保你已经打开网络 ");
                }

                // Example: cached networkConnected true and no active network gives
                // networkAvailable false, so the flag becomes false and networkChanged true; the
                // next such broadcast finds them equal and resets networkChanged to false.
                if (networkAvailable != networkConnected) {
                    networkConnected = networkAvailable;
                    networkChanged = true;
                } else {
                    networkChanged = false;
                }

                // Debug toasts appear only on internal builds and only for flags that changed.
                if (AppEnviron.isInternalBuild() && networkChanged) {
                    SdkUtils.showDefaultMessage("网络改变为：" + (networkConnected ? "连接" : "断开"));
                }

                if (wifiAvailable != wifiConnected) {
                    wifiConnected = wifiAvailable;
                    wifiChanged = true;
                } else {
                    wifiChanged = false;
                }

                if (AppEnviron.isInternalBuild() && wifiChanged) {
                    SdkUtils.showDefaultMessage("wifi改变为：" + (wifiConnected ? "连接" : "断开"));
                }

                if (mobileAvailable != mobileConnected) {
                    mobileConnected = mobileAvailable;
                    mobileChanged = true;
                } else {
                    mobileChanged = false;
                }

                if (AppEnviron.isInternalBuild() && mobileChanged) {
                    SdkUtils.showDefaultMessage("移动网络改变为：" + (mobileConnected ? "连接" : "断开"));
                }
                LogUtils.logWarnWithTag(TAG, "是否有网络连接：" + networkConnected);
                LogUtils.logWarnWithTag(TAG, "网络连接是否改变：" + networkChanged);
                LogUtils.logWarnWithTag(TAG, "是否有wifi连接：" + wifiConnected);
                LogUtils.logWarnWithTag(TAG, "wifi连接是否改变：" + wifiChanged);
                LogUtils.logWarnWithTag(TAG, "是否有mobile连接：" + mobileConnected);
                LogUtils.logWarnWithTag(TAG, "mobile连接是否改变：" + mobileChanged);

                // A change in wifiEnabled alone does not notify anyone, because only the three
                // connection flags are checked. Walking from the end means a listener that removes
                // itself during its callback does not shift the listeners still to be called.
                if (ObjectUtils.isNotEmpty(listeners) && (networkChanged || wifiChanged || mobileChanged)) {
                    for (int i = listeners.size() - 1; i >= 0; i--) {
                        if (listeners.get(i) != null) {
                            listeners.get(i).onNetworkChanged(netType, networkConnected, wifiEnabled, wifiConnected, mobileConnected);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Source-only marker for the int type parameters; it declares no members, so the compiler
     * enforces nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetState {
    }
}
