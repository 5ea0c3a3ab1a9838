package com.cydero.m95xiu.avclip.fragment;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AvClipDynamicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    AvClipDynamicFragment substitute = (AvClipDynamicFragment)target;
    // A missing "position" key keeps the -1 default.
    substitute.mIndex = substitute.getArguments().getInt("position", substitute.mIndex);
  }
}
