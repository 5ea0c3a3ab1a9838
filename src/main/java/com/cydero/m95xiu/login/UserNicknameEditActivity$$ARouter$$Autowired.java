/*
 * Fills a UserNicknameEditActivity's fields from its launch intent when the router calls inject.
 * Each extra falls back to the field's current value, so mIsNeedPay stays false and both counts
 * stay 0 when nothing set them earlier. The router's serialization service is also stored in a
 * field.
 */
package com.cydero.m95xiu.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserNicknameEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserNicknameEditActivity substitute = (UserNicknameEditActivity)target;
    substitute.mIsNeedPay = substitute.getIntent().getBooleanExtra("isneedpay", substitute.mIsNeedPay);
    substitute.type = substitute.getIntent().getIntExtra("modify_name_type", substitute.type);
    substitute.remainCount = substitute.getIntent().getIntExtra("remain_count", substitute.remainCount);
  }
}
