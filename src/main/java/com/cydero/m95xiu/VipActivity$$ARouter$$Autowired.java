/*
 * Copies the vipType intent extra into a VipActivity's vipType field, keeping the field's existing
 * value, zero by default, when the extra is absent; any other target class fails the cast.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipActivity substitute = (VipActivity)target;
    substitute.vipType = substitute.getIntent().getIntExtra("vipType", substitute.vipType);
  }
}
