/*
 * Copies the launching Intent's boolean extra "param_linechat_beauty" into
 * LiveStudioDeployActivity.isLineChat when the ARouter syringe injects into that activity.
 */
package com.cydero.m95xiu.live2.studio.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveStudioDeployActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveStudioDeployActivity substitute = (LiveStudioDeployActivity)target;
    // The field's current value is the fallback, so a launch without the extra leaves isLineChat
    // at false, its Java default.
    substitute.isLineChat = substitute.getIntent().getBooleanExtra("param_linechat_beauty", substitute.isLineChat);
  }
}
