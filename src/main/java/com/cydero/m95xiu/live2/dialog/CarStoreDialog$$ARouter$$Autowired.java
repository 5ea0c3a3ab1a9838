/*
 * Copies the fragment arguments "car_id" and "from_line_chat" into CarStoreDialog's carId and
 * isFromLiveChat. The arguments Bundle must exist. A missing key leaves 0 or false, which is the
 * Bundle default.
 */
package com.cydero.m95xiu.live2.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarStoreDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarStoreDialog substitute = (CarStoreDialog)target;
    substitute.carId = substitute.getArguments().getInt("car_id");
    substitute.isFromLiveChat = substitute.getArguments().getBoolean("from_line_chat");
  }
}
