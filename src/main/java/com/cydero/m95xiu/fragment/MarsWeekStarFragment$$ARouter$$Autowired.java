package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarsWeekStarFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // serializationService is fetched, but only a boolean and a String are read below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarsWeekStarFragment substitute = (MarsWeekStarFragment) target;
    // getArguments() must be non-null here or this throws; an absent key keeps the field's
    // default of true.
    substitute.isAnchor = substitute.getArguments().getBoolean("isAnchor", substitute.isAnchor);
    substitute.chartType = substitute.getArguments().getString("time_passage");
  }
}
