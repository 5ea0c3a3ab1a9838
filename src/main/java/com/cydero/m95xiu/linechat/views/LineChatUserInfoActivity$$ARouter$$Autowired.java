/*
 * Fills LineChatUserInfoActivity's uid, userType and entry from Intent int extras of the same
 * names when ARouter injects that activity.
 */
package com.cydero.m95xiu.linechat.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LineChatUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatUserInfoActivity substitute = (LineChatUserInfoActivity)target;
    // Each field's current value serves as the fallback, so a missing extra leaves it unchanged: 0
    // on a fresh instance.
    substitute.uid = substitute.getIntent().getIntExtra("uid", substitute.uid);
    substitute.userType = substitute.getIntent().getIntExtra("userType", substitute.userType);
    substitute.entry = substitute.getIntent().getIntExtra("entry", substitute.entry);
  }
}
