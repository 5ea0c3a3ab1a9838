/*
 * Copies the "ANCHOR_BIND" string extra from a BindActivity's launch intent into its requestBind
 * field when inject is called with that activity. The target must be a BindActivity, or the cast
 * fails.
 */
package com.cydero.m95xiu.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindActivity substitute = (BindActivity)target;
    substitute.requestBind = substitute.getIntent().getStringExtra("ANCHOR_BIND");
  }
}
