/*
 * Plugs NetReceiver into Glide's connectivity monitoring: build wraps each Glide listener in a
 * monitor that joins NetReceiver's listener list on onStart and leaves it on onStop. Each
 * notification forwards only the overall connected flag to Glide, so Wi-Fi and mobile details are
 * dropped.
 */
package com.welraro.android.sdk.monitor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.welraro.android.sdk.util.LogUtils;

/**
 * 监听网络变化
*/
public class NetworkManagerFactory  implements ConnectivityMonitorFactory {

  @NonNull
  @Override
  public ConnectivityMonitor build(@NonNull Context context,@NonNull  ConnectivityMonitor.ConnectivityListener callback) {
        // A new monitor per call, so each Glide listener gets its own registration with
        // NetReceiver.
        return new ConnectivityCallback(context,callback);
  }

  /**
   * Non-static inner class, so each monitor keeps a reference to its factory; equality is
   * identity, so addListener's duplicate check matches only this same object.
   */
  private class ConnectivityCallback implements ConnectivityMonitor,NetworkListener {
    private final String TAG = ConnectivityCallback.class.getSimpleName();
      Context context;
      ConnectivityMonitor.ConnectivityListener callback;

      public ConnectivityCallback(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener callback){
          this.context = context;
          this.callback = callback;
      }

      @Override
      public void onNetworkChanged(int netType,boolean networkConnected, boolean wifiEnabled, boolean wifiConnected, boolean mobileConnected) {
          LogUtils.logWarnWithTag(TAG,"onNetworkAvailable call neType="+netType+",netWorkConnected="+
                  networkConnected+",wifiEnable="+wifiEnabled+",wifiConnected="+wifiConnected+",mobileConnected="+mobileConnected);
          if (callback != null){
              callback.onConnectivityChanged(networkConnected);
          }
      }


      @Override
     public void onDestroy() {
          LogUtils.logWarnWithTag(TAG,"onDestroy call");
      }

      @Override
      public void onStart() {
          LogUtils.logWarnWithTag(TAG,"onStart call");
          NetReceiver.addListener(this);
      }

      @Override
     public void onStop() {
          LogUtils.logWarnWithTag(TAG,"onStop call");
          NetReceiver.removeListener(this);
      }

  }


}
