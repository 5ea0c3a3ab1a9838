/*
 * Registered with ARouter under the shown path, it supplies the state callbacks for HTTP screens:
 * loading, network error, timeout, empty data and logged-out. Each getter builds a new instance
 * per call, so callers never share stored text or views. getCallbackClass reports LoadingCallback
 * as its class.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.welraro.android.sdk.http.BaseHttpCallback;

/**
 * 加载状态的Callback提供者
 */
@Route(name = "loadsir_callback_provider", path = "/95xiu/callback/provider")
public class LSCallbackProvider implements BaseHttpCallback.CallbackProvider, IProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public BaseHttpCallback.MessageCallback getLoadingCallback() {
        return new LoadingCallback();
    }

    @Override
    public Class<? extends BaseHttpCallback.MessageCallback> getCallbackClass() {
        return LoadingCallback.class;
    }

    @Override
    public BaseHttpCallback.MessageCallback getErrorCallback() {
        return new NetworkErrorCallback();
    }

    @Override
    public BaseHttpCallback.MessageCallback getTimeoutCallback() {
        return new TimeoutCallback();
    }

    @Override
    public BaseHttpCallback.MessageCallback getEmptyCallback() {
        return new EmptyDataCallback();
    }

    @Override
    public BaseHttpCallback.MessageCallback getLoginCallback() {
        return new LogoutBlankCallback();
    }

}
