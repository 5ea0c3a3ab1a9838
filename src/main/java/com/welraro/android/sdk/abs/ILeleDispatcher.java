package com.welraro.android.sdk.abs;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider that exposes only a paired initialize and release call.
 */
public interface ILeleDispatcher extends IProvider {

    void initialize();

    void release();
}
