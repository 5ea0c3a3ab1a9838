/*
 * Fills a LineChatActivity's anchorMsg field from the "anchor_msg" string extra of its launching
 * intent when inject is called with that activity, after looking up ARouter's
 * SerializationService.
 */
package com.cydero.m95xiu.linechat.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LineChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatActivity substitute = (LineChatActivity)target;
    // getStringExtra gives null when the intent carries no such extra.
    substitute.anchorMsg = substitute.getIntent().getStringExtra("anchor_msg");
  }
}
