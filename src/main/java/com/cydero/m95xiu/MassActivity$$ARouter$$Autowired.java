package com.cydero.m95xiu;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

public class MassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    MassActivity substitute = (MassActivity)target;
    // This is an unchecked cast. A missing extra leaves mData null, and an extra of another type
    // throws ClassCastException.
    substitute.mData = (ArrayList<String>) substitute.getIntent().getSerializableExtra("mass_extra");
  }
}
