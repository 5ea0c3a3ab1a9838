/*
 * Fills the chartType field of a SuperStarFragment from its arguments bundle under the key
 * "time_passage". The target is cast, so it must be a SuperStarFragment, and its arguments bundle
 * must be set before inject runs.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SuperStarFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SuperStarFragment substitute = (SuperStarFragment)target;
        substitute.chartType = substitute.getArguments().getString("time_passage");
    }
}
