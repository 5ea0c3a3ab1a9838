/*
 * Copies the "time_passage" string from a ChartsPopularFragment's arguments bundle into its
 * chartType field when ARouter injects into it, after looking up ARouter's SerializationService.
 */
package com.cydero.m95xiu.halloffame;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChartsPopularFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChartsPopularFragment substitute = (ChartsPopularFragment)target;
    // The target must be a ChartsPopularFragment with a non-null arguments bundle; a missing key
    // leaves chartType null.
    substitute.chartType = substitute.getArguments().getString("time_passage");
  }
}
