/*
 * Copies the string under "acts_game_data" into mData and the int under "actiton_info" into
 * actionId on a LiveActionPKGameFragment. Bundle.getInt returns 0 when the key is absent or holds
 * another type.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveActionPKGameFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveActionPKGameFragment substitute = (LiveActionPKGameFragment)target;
    substitute.mData = substitute.getArguments().getString("acts_game_data");
    substitute.actionId = substitute.getArguments().getInt("actiton_info");
  }
}
