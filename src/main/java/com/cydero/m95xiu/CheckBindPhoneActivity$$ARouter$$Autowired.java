/*
 * Copies the boolean "key_logout" intent extra into CheckBindPhoneActivity.logout, which stays
 * false unless the extra is present. The key differs from the field name because the annotation
 * names the key explicitly.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckBindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckBindPhoneActivity substitute = (CheckBindPhoneActivity)target;
    substitute.logout = substitute.getIntent().getBooleanExtra("key_logout", substitute.logout);
  }
}
