/*
 * Copies launch extras into a LineChatDynamicActivity. When an extra is missing, the progress and
 * player id keep the field's current value, but the message string becomes null. Before reading
 * the extras, it looks up the router's serialization service.
 */
package com.cydero.m95xiu.linechat.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LineChatDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class); LineChatDynamicActivity substitute = (LineChatDynamicActivity)target;
    substitute.process = substitute.getIntent().getIntExtra("param_linechat_video_process", substitute.process);
    substitute.playerId = substitute.getIntent().getIntExtra("param_linechat_playerid", substitute.playerId);
    substitute.anchorMsg = substitute.getIntent().getStringExtra("anchor_msg");
  }
}
