/*
 * Copies the launch intent's extras into MyDecorateActivity. "item" becomes firstItem, which keeps
 * its current value when the extra is absent, and "item_name" becomes itemName, which is null when
 * absent.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyDecorateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyDecorateActivity substitute = (MyDecorateActivity)target;
    substitute.firstItem = substitute.getIntent().getIntExtra("item", substitute.firstItem);
    substitute.itemName = substitute.getIntent().getStringExtra("item_name");
  }
}
