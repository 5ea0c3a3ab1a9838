package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageMainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageMainFragment substitute = (MessageMainFragment) target;
    // A missing "position" keeps the -1 default, and getArguments() must be non-null or this
    // throws.
    substitute.mIndex = substitute.getArguments().getInt("position", substitute.mIndex);
  }
}
