/*
 * Registered at /global/degrade as ARouter's DegradeService, so onLost is called when no route
 * matches a postcard; it writes that postcard to the warning log and opens nothing else.
 */
package com.fenretia.android.mmshow.router.components;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.welraro.android.sdk.util.LogUtils;

/**
 * 路由找不到时的降级处理，只记录日志
 */

@Route(path = "/global/degrade")
public class DegradeServiceImpl implements DegradeService {

    private final String tag = DegradeServiceImpl.class.getSimpleName();

    @Override
    public void init(Context context) {
        LogUtils.logWarnWithTag(tag, "init");
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        LogUtils.logWarnWithTag(tag, "onLost:" + postcard);
    }
}
