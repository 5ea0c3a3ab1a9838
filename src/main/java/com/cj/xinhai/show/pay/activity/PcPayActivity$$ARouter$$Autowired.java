/*
 * Sets PcPayActivity.title from the intent's title_name extra. When there are no extras or no such
 * key, the field keeps its initializer value.
 */
package com.cj.xinhai.show.pay.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PcPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PcPayActivity substitute = (PcPayActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title_name", substitute.title);
  }
}
