/*
 * Reads the "route" string extra from the intent into ShellActivity.route; the field becomes null
 * when the extra is absent. It also looks up SerializationService through ARouter and keeps it in
 * a field.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShellActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShellActivity substitute = (ShellActivity)target;
    substitute.route = substitute.getIntent().getStringExtra("route");
  }
}
