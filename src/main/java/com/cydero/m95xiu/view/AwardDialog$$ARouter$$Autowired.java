/*
 * ARouter injector that copies the int stored under "content" in AwardDialog's arguments into
 * coin. The arguments must be non-null, and a missing key gives 0.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AwardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AwardDialog substitute = (AwardDialog)target;
    substitute.coin = substitute.getArguments().getInt("content");
  }
}
