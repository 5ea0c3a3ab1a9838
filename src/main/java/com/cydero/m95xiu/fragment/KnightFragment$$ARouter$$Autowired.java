package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class KnightFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    KnightFragment substitute = (KnightFragment)target;
    // The fragment must have an arguments bundle before injection runs, because getArguments() is
    // dereferenced directly.
    substitute.chartType = substitute.getArguments().getString("time_passage");
  }
}
