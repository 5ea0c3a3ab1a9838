/*
 * ARouter injector for LiveStudioActivity: inject casts the target and copies the anchor_msg
 * string extra of its launch intent into anchorMsg, which is null when the extra is absent.
 */
package com.cydero.m95xiu.live2.studio.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveStudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveStudioActivity substitute = (LiveStudioActivity)target;
    substitute.anchorMsg = substitute.getIntent().getStringExtra("anchor_msg");
  }
}
