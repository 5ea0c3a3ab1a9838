/*
 * Fills MyToolsActivity.showMe from the launching intent's boolean extra "showMe". When the extra
 * is absent, the field keeps its current value, so its initializer acts as the default.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyToolsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyToolsActivity substitute = (MyToolsActivity)target;
    substitute.showMe = substitute.getIntent().getBooleanExtra("showMe", substitute.showMe);
  }
}
