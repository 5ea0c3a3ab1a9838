/*
 * Copies three routing arguments from the fragment's argument bundle into its fields when ARouter
 * injection runs: the user id, the comma-separated car ids and the matching comma-separated time
 * strings. It also fetches the serialization service. It must run after the fragment's arguments
 * are set, since each read goes through getArguments().
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCarFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCarFragment substitute = (MyCarFragment)target;
    // Keys must match the @Autowired names on the fragment fields; a missing int key yields 0.
    substitute.uid = substitute.getArguments().getInt("user_id");
    substitute.allCars = substitute.getArguments().getString("user_all_car");
    substitute.carTimes = substitute.getArguments().getString("user_car_time");
  }
}
