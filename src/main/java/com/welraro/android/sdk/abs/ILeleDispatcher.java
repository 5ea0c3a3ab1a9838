package com.welraro.android.sdk.abs;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider that exposes only a paired live-room enter and exit call.
 */
public interface ILeleDispatcher extends IProvider {

    void onLiveEnter();

    void onLiveExit();
}
