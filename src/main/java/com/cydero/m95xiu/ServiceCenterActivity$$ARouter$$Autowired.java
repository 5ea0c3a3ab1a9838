/*
 * Copies the int intent extra "param_service_autotype" into ServiceCenterActivity.autoType. The
 * field's current value is passed as the default, so an absent extra leaves it unchanged (0 on a
 * fresh activity). It also fetches SerializationService from ARouter into its own field.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is any other class.
    ServiceCenterActivity substitute = (ServiceCenterActivity)target;
    substitute.autoType = substitute.getIntent().getIntExtra("param_service_autotype", substitute.autoType);
  }
}
