/*
 * Copies the int argument "time" from the target LiveKnightFragment's arguments bundle into its
 * dayTime field, after fetching ARouter's SerializationService into a field. A missing key yields
 * 0.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveKnightFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveKnightFragment substitute = (LiveKnightFragment)target;
    substitute.dayTime = substitute.getArguments().getInt("time");
  }
}
