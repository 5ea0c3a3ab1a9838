/*
 * Copies the "time_passage" navigation argument into the fragment's chartType field when inject is
 * called. The argument Bundle must exist, because getArguments() is dereferenced without a null
 * check. A missing key leaves chartType null.
 */
package com.cydero.m95xiu.halloffame;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChartsWealthFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        ChartsWealthFragment substitute = (ChartsWealthFragment) target;
        substitute.chartType = substitute.getArguments().getString("time_passage");
    }
}
