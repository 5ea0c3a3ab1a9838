/*
 * Copies the boolean argument "isManager" from the target LiveKnightFragment2's arguments bundle
 * into mIsManager, after fetching ARouter's SerializationService into a field. A missing key
 * yields false.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveKnightFragment2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveKnightFragment2 substitute = (LiveKnightFragment2)target;
    substitute.mIsManager = substitute.getArguments().getBoolean("isManager");
  }
}
