/*
 * When ARouter's inject is called with a ChargeNoticeActivity, this copies the launching Intent's
 * "title" and "content" string extras into that activity's fields. Any other target type makes the
 * cast throw.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargeNoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChargeNoticeActivity substitute = (ChargeNoticeActivity)target;
    // getStringExtra gives null when the extra is absent, so either field can end up null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
