/*
 * Copies the route extra "param_linechat_record_date" from the launching Intent into
 * LineChatEarningsActivity.date when ARouter injects that activity.
 */
package com.cydero.m95xiu.linechat.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LineChatEarningsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatEarningsActivity substitute = (LineChatEarningsActivity)target;
    // getStringExtra gives null when the extra is absent, so date is then null and no default is
    // kept.
    substitute.date = substitute.getIntent().getStringExtra("param_linechat_record_date");
  }
}
