package com.cydero.m95xiu.halloffame;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChartsWeekStarFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChartsWeekStarFragment substitute = (ChartsWeekStarFragment)target;
    // Bundle.getBoolean returns false for a missing key, which replaces the field's default of
    // true. getArguments() must not be null.
    substitute.isAnhcor = substitute.getArguments().getBoolean("isAnchor");
  }
}
