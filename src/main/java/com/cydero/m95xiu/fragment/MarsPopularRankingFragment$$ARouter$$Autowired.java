/*
 * Fills the fragment's chartsType-bound field from its arguments bundle, after first fetching the
 * router's SerializationService.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarsPopularRankingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarsPopularRankingFragment substitute = (MarsPopularRankingFragment)target;
    // Needs a non-null arguments bundle; if the chartsType key is absent, Bundle.getString yields
    // null and type stays null.
    substitute.type = substitute.getArguments().getString("chartsType");
  }
}
