package com.welraro.android.sdk.monitor;

/**
 * NetReceiver calls this after a connectivity broadcast changes at least one of its connected
 * flags.
 */
public interface NetworkListener {
    /**
     * wifiConnected 与 mobileConnected 至多一个为 true
     * @param netType 4 表示 wifi 开关状态变化，否则为 0
     * @param networkConnected 是否有网络连接
     * @param wifiEnabled wifi 是否打开
     * @param wifiConnected 是否有 wifi 连接
     * @param mobileConnected 是否有移动网络连接
     */
    void onNetworkChanged(int netType,boolean networkConnected, boolean wifiEnabled,
                          boolean wifiConnected, boolean mobileConnected);
}
