/*
 * Sets CarFragment's id field to the "id" string in its arguments Bundle when ARouter calls
 * inject, after storing ARouter's SerializationService in a field.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarFragment substitute = (CarFragment)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
