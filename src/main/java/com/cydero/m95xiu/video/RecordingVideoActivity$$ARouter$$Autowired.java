/*
 * Sets RecordingVideoActivity.isLineChatManage from a boolean extra of the launching intent.
 */
package com.cydero.m95xiu.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordingVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordingVideoActivity substitute = (RecordingVideoActivity)target;
    // The field's current value is the default, so it stays unchanged when the extra is missing.
    substitute.isLineChatManage = substitute.getIntent().getBooleanExtra("param_linechat_is_line_chat_manage", substitute.isLineChatManage);
  }
}
