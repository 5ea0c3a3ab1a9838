/*
 * ARouter injector that copies BadgeActivity's routed intent extras into its @Autowired fields by
 * extra name.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BadgeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BadgeActivity substitute = (BadgeActivity)target;
    // A missing string extra leaves badgeHoldIds null. For the boolean and int, the field's
    // current value is the default, so an absent extra keeps false or 0.
    substitute.badgeHoldIds = substitute.getIntent().getStringExtra("badge_activity_badge_ids");
    substitute.isSelf = substitute.getIntent().getBooleanExtra("badge_activity_is_self", substitute.isSelf);
    substitute.userType = substitute.getIntent().getIntExtra("badge_activity_user_type", substitute.userType);
  }
}
