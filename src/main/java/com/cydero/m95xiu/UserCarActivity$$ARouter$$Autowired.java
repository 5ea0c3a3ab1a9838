/*
 * Copies the user_id, user_all_car and user_car_time intent extras into a UserCarActivity's uid,
 * allCars and carTimes fields. When the int extra is absent, uid keeps its current value. Absent
 * string extras come back as null.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserCarActivity substitute = (UserCarActivity)target;
    substitute.uid = substitute.getIntent().getIntExtra("user_id", substitute.uid);

    substitute.allCars = substitute.getIntent().getStringExtra("user_all_car");

    substitute.carTimes = substitute.getIntent().getStringExtra("user_car_time");

  }
}
