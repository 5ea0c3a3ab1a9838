/*
 * Copies the "uid" string extra from the launching intent into the uid field of the DynamicOfTa
 * passed to inject.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicOfTa$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicOfTa substitute = (DynamicOfTa)target;
    // A missing extra leaves uid null, which initViews treats as empty and closes the activity.
    substitute.uid = substitute.getIntent().getStringExtra("uid");
  }
}
