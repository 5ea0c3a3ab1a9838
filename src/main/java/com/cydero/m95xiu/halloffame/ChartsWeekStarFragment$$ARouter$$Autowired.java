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
    // A missing key keeps the field's current value as the default. getArguments() must not be null.
    substitute.isAnhcor = substitute.getArguments().getBoolean("isAnchor", substitute.isAnhcor);
  }
}
