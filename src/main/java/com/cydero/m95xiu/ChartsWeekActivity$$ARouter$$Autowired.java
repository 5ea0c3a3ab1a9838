package com.cydero.m95xiu;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChartsWeekActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    ChartsWeekActivity substitute = (ChartsWeekActivity)target;
    // A missing "isAnchor" extra leaves the field's own initial value, true, in place.
    substitute.isAnchor = substitute.getIntent().getBooleanExtra("isAnchor", substitute.isAnchor);
  }
}
