/*
 * ARouter injector that copies name, desc, id and is_hold from BadgeDescDialog's arguments into
 * its fields. A missing string gives null, a missing id gives 0 and a missing flag gives false,
 * and the arguments themselves must be non-null.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BadgeDescDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BadgeDescDialog substitute = (BadgeDescDialog)target;
    substitute.name = substitute.getArguments().getString("name");
    substitute.desc = substitute.getArguments().getString("desc");
    substitute.id = substitute.getArguments().getInt("id");
    substitute.isHold = substitute.getArguments().getBoolean("is_hold");
  }
}
