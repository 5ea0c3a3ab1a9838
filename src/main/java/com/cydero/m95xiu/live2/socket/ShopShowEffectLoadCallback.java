/*
 * Result callback for loading shop show effects; after the base result handling it only logs
 * whether the load succeeded.
 */
package com.cydero.m95xiu.live2.socket;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;

import java.util.List;

class ShopShowEffectLoadCallback extends ResultCallback<List<ShowEffectBean>> {

    /**
     * Set once from the constructor.
     */
    final LiveSocketListener socketListener;

    ShopShowEffectLoadCallback(LiveSocketListener socketListener) {
        this.socketListener = socketListener;
    }

    @Override
    protected void onResult(boolean isSuccess, @Nullable List<ShowEffectBean> showEffectBeans, int code, String errorMsg) {
        super.onResult(isSuccess, showEffectBeans, code, errorMsg);

        LogUtils.logWarnWithTag("test_load_show_effect_socket_room", "loadShop finish, isSuccess=" + isSuccess);
    }
}
