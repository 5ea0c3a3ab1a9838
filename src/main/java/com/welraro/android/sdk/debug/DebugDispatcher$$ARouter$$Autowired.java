/*
 * Fills a DebugDispatcher's dispatcher field with whatever ARouter resolves for the route
 * /xapp/ev_debug/dispatcher, cast to IDebugDispatcher; ARouter runs inject when DebugDispatcher's
 * constructor calls ARouter.getInstance().inject(this).
 */
package com.welraro.android.sdk.debug;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.abs.IDebugDispatcher;

public class DebugDispatcher$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    DebugDispatcher substitute = (DebugDispatcher)target;
    // required = false: an unresolved route leaves the field null.
    substitute.dispatcher = (IDebugDispatcher) ARouter.getInstance().build("/xapp/ev_debug/dispatcher").navigation();
  }
}
