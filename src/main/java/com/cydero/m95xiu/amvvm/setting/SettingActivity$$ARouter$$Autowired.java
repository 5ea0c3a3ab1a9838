/*
 * Injects SettingActivity's fields for ARouter: inject looks up the SerializationService, casts
 * the target to SettingActivity and copies the "mine" string extra from its launching Intent into
 * the mine field.
 */
package com.cydero.m95xiu.amvvm.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    substitute.mine = substitute.getIntent().getStringExtra("mine");
  }
}
