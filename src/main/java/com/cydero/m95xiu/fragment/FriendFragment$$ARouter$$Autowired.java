/*
 * ARouter injector that copies the "position" argument into FriendFragment.mIndex. When that key
 * is absent, the field keeps its current value, which is used as the default.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FriendFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendFragment substitute = (FriendFragment)target;
    // The fragment must have an arguments Bundle before inject runs.
    substitute.mIndex = substitute.getArguments().getInt("position", substitute.mIndex);
  }
}
