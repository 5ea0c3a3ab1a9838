/*
 * Copies two intent extras into a LocationVideoActivity's fields. Each field's current value is
 * the fallback, so a missing extra leaves the field unchanged.
 */
package com.cydero.m95xiu.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationVideoActivity substitute = (LocationVideoActivity)target;
    // The cast on the line above throws ClassCastException if the target is any other type.
    substitute.isLineChatManage = substitute.getIntent().getBooleanExtra("param_linechat_is_line_chat_manage", substitute.isLineChatManage);
    substitute.requestCode = substitute.getIntent().getIntExtra("request_code", substitute.requestCode);
  }
}
