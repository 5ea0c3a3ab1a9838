/*
 * Fills DecorateActivity.type from the int extra "type", keeping the field's current value if that
 * extra is absent. Fills entityId from the string extra "id", which is null when that extra is
 * missing.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DecorateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DecorateActivity substitute = (DecorateActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.entityId = substitute.getIntent().getStringExtra("id");
  }
}
