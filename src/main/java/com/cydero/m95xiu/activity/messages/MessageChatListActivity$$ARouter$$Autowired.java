/*
 * Fills MessageChatListActivity's routed fields from the launching Intent's extras when ARouter
 * injects into it. String extras are read with no fallback, while the int and long extras fall
 * back to the field's current value.
 */
package com.cydero.m95xiu.activity.messages;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageChatListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageChatListActivity substitute = (MessageChatListActivity)target;
    substitute.mCalculateObjId = substitute.getIntent().getStringExtra("MSGID");
    // If TYPE or RELEV_ID is absent, the field keeps its value, which is 0 unless set earlier.
    substitute.mType = substitute.getIntent().getIntExtra("TYPE", substitute.mType);
    substitute.mRelevUid = substitute.getIntent().getLongExtra("RELEV_ID", substitute.mRelevUid);
    substitute.mTitle = substitute.getIntent().getStringExtra("MSG_NAME");
  }
}
