/*
 * Injects ARouter extras into a LoginTypeActivity: it looks up the SerializationService, then
 * copies the boolean extra "param_login_type_guest" into isNotSupportGuest, keeping the field's
 * current value when the extra is absent.
 */
package com.cydero.m95xiu.amvvm.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginTypeActivity substitute = (LoginTypeActivity)target;
    substitute.isNotSupportGuest = substitute.getIntent().getBooleanExtra("param_login_type_guest", substitute.isNotSupportGuest);
  }
}
