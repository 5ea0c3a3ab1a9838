/*
 * Copies InformActivity's routed values out of its intent when inject is given that activity:
 * "rid" and "name" as strings, and "entry" and "room_id" as ints that keep the field's current
 * value when the extra is absent.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InformActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InformActivity substitute = (InformActivity)target;
    substitute.rid = substitute.getIntent().getStringExtra("rid");
    substitute.rNickName = substitute.getIntent().getStringExtra("name");
    substitute.entry = substitute.getIntent().getIntExtra("entry", substitute.entry);
    substitute.roomId = substitute.getIntent().getIntExtra("room_id", substitute.roomId);
  }
}
