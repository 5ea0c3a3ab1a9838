/*
 * Injects route extras into ModifyInfoActivity: it fetches ARouter's SerializationService, then
 * reads the boolean "isBind" extra from the activity's intent and keeps the field's current value
 * when the extra is absent.
 */
package com.cydero.m95xiu.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyInfoActivity substitute = (ModifyInfoActivity)target;
    substitute.isBind = substitute.getIntent().getBooleanExtra("isBind", substitute.isBind);
  }
}
