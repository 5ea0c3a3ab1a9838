/*
 * Fills the dispatcher field of an AnchorDispatcher with the object the router returns for the
 * path "/anchor/studio/dispatcher". The router passes the object to fill as the inject target.
 */
package com.welraro.android.sdk.anchor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.anchor.abs.IAnchorDispatcher;

public class AnchorDispatcher$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be an AnchorDispatcher, or this cast throws ClassCastException. The
        // routed result must implement IAnchorDispatcher for the assignment cast to succeed.
        AnchorDispatcher substitute = (AnchorDispatcher) target;
        substitute.dispatcher = (com.welraro.android.sdk.anchor.abs.IAnchorDispatcher) ARouter.getInstance().build("/anchor/studio/dispatcher").navigation();
    }
}
