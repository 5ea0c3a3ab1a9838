package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AttendDynamicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    AttendDynamicFragment substitute = (AttendDynamicFragment)target;
    // A missing "position" key keeps the -1 default. Arguments must be set, or this throws.
    substitute.mIndex = substitute.getArguments().getInt("position", substitute.mIndex);
  }
}
