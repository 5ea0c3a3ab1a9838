package com.cydero.m95xiu.linechat.views;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LineChatEarningsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    LineChatEarningsActivity substitute = (LineChatEarningsActivity)target;
    // Read as a string; a missing extra leaves date null.
    substitute.date = substitute.getIntent().getStringExtra("param_linechat_record_date");
  }
}
