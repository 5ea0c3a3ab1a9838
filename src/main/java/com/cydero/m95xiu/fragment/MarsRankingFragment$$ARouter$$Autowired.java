/*
 * Reads the integer mars_type argument into the fragment's type field, after fetching the router's
 * SerializationService.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarsRankingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarsRankingFragment substitute = (MarsRankingFragment)target;
    // getInt returns 0 for a missing key, which matches no TYPE_ constant, so onViewCreated would
    // then throw.
    substitute.type = substitute.getArguments().getInt("mars_type");
  }
}
