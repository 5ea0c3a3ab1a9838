package com.welraro.android.sdk.debug;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.welraro.android.sdk.abs.IDebugDispatcher;

public class DebugDispatcher$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    // The cast assumes target is a DebugDispatcher. Any other object throws ClassCastException.
    DebugDispatcher substitute = (DebugDispatcher)target;
    // required = false: an unresolved route leaves the field null.
    substitute.dispatcher = (IDebugDispatcher) a.i().c("/xapp/ev_debug/dispatcher").navigation();
  }
}
