/*
 * Fills a BaseActivity's Autowired fields from its launching Intent. routerExtra comes from the
 * int extra "router_extra" and keeps its current value when that extra is absent. routerPath comes
 * from the string extra "router_path" and becomes null when absent.
 */
package com.cydero.library.dobyfunction.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BaseActivity substitute = (BaseActivity)target;
        substitute.routerExtra = substitute.getIntent().getIntExtra("router_extra", substitute.routerExtra);
        substitute.routerPath = substitute.getIntent().getStringExtra("router_path");
    }
}
