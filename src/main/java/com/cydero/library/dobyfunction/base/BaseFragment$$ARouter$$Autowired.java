/*
 * Fills a BaseFragment's routerExtra from the int "router_extra" in its arguments Bundle, giving 0
 * when the key is absent.
 */
package com.cydero.library.dobyfunction.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BaseFragment substitute = (BaseFragment)target;
        substitute.routerExtra = substitute.getArguments().getInt("router_extra");
    }
}
