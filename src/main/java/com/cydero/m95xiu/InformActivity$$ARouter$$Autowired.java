package com.cydero.m95xiu;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies intent extras into InformActivity. Absent strings become null; absent ints keep the
 * field's current value.
 */
public class InformActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    InformActivity substitute = (InformActivity)target;
    // The keys must match the @Autowired names on the activity's fields.
    substitute.rid = substitute.getIntent().getStringExtra("rid");
    substitute.rNickName = substitute.getIntent().getStringExtra("name");
    substitute.entry = substitute.getIntent().getIntExtra("entry", substitute.entry);
    substitute.roomId = substitute.getIntent().getIntExtra("room_id", substitute.roomId);
  }
}
