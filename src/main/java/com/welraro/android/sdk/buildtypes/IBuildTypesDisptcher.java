package com.welraro.android.sdk.buildtypes;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Build-type specific start-up work (debug tools, release no-ops), provided through ARouter under
 * RoutePaths.bvDebugDispatcher. setUp runs first, from the Application; init runs later, on the
 * app's initializer.
 */
public interface IBuildTypesDisptcher extends IProvider {

    void setUp(Context context);

    void configure(Context context);

    @Override
    void init(Context context);
}
