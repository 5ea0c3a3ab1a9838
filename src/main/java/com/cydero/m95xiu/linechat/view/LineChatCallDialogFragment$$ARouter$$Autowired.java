/*
 * Copies three int route arguments into the call dialog's voicePrice, videoPrice and status
 * fields. Bundle.getInt returns 0 for a missing key, so any absent argument becomes 0 rather than
 * failing.
 */
package com.cydero.m95xiu.linechat.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LineChatCallDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatCallDialogFragment substitute = (LineChatCallDialogFragment)target;
    substitute.voicePrice = substitute.getArguments().getInt("param_linechat_des_sound");
    substitute.videoPrice = substitute.getArguments().getInt("param_linechat_des_video");
    substitute.status = substitute.getArguments().getInt("param_linechat_status");
  }
}
