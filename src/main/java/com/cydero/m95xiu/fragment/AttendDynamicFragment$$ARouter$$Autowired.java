package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttendDynamicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttendDynamicFragment substitute = (AttendDynamicFragment)target;
    // A missing "position" key keeps the -1 default. Arguments must be set, or this throws.
    substitute.mIndex = substitute.getArguments().getInt("position", substitute.mIndex);
  }
}
