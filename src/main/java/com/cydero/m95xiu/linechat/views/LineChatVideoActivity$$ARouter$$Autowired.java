/*
 * Fills the @Autowired fields of LineChatVideoActivity from its launch Intent when ARouter calls
 * inject with that activity.
 */
package com.cydero.m95xiu.linechat.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.DynamicBean;

public class LineChatVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LineChatVideoActivity, otherwise this cast throws ClassCastException.
    LineChatVideoActivity substitute = (LineChatVideoActivity)target;
    // The bean has no default, so mData is null if the launch Intent carries no Serializable extra
    // under this key.
    substitute.mData = (DynamicBean) substitute.getIntent().getSerializableExtra("param_linechat_video_data");

    // Each boolean and int extra falls back to the field's current value when it is absent, so the
    // defaults declared on the activity's fields survive a launch without them.
    substitute.isLineChatManage = substitute.getIntent().getBooleanExtra("param_linechat_is_line_chat_manage", substitute.isLineChatManage);
    substitute.isDynamicPublish = substitute.getIntent().getBooleanExtra("param_linechat_is_dynamic_publish", substitute.isDynamicPublish);
    substitute.process = substitute.getIntent().getIntExtra("param_linechat_video_process", substitute.process);
  }
}
