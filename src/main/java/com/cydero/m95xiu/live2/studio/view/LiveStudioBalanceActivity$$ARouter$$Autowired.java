/*
 * Fills LiveStudioBalanceActivity's autowired fields from its launch intent: the balance JSON text
 * from the balance_data extra and the close type from studio_close_type.
 */
package com.cydero.m95xiu.live2.studio.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveStudioBalanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveStudioBalanceActivity substitute = (LiveStudioBalanceActivity)target;
    substitute.objStr = substitute.getIntent().getStringExtra("balance_data");
    // When the close type extra is absent, the field keeps the value it already held.
    substitute.closeType = substitute.getIntent().getIntExtra("studio_close_type", substitute.closeType);
  }
}
