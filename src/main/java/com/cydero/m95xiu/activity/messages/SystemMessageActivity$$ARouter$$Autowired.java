/*
 * Sets SystemMessageActivity's msgId from the MSGID string extra of the Intent that launched it.
 */
package com.cydero.m95xiu.activity.messages;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMessageActivity substitute = (SystemMessageActivity)target;
    // msgId stays null when the Intent has no MSGID extra, and a target of any other type fails
    // the cast.
    substitute.msgId = substitute.getIntent().getStringExtra("MSGID");
  }
}
