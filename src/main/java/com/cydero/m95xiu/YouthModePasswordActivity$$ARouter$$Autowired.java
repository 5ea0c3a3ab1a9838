/*
 * Fills a YouthModePasswordActivity's mode and password fields from its launching Intent extras.
 * When the youth_mode extra is absent, mode keeps its current value. When the youth_mode_password
 * extra is absent, password becomes null.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YouthModePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YouthModePasswordActivity substitute = (YouthModePasswordActivity)target;
    substitute.mode = substitute.getIntent().getIntExtra("youth_mode", substitute.mode);
    substitute.password = substitute.getIntent().getStringExtra("youth_mode_password");
  }
}
