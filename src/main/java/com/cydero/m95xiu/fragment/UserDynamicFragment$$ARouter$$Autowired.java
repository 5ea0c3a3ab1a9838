/*
 * Copies the string argument stored under "uid" into the uid field of a UserDynamicFragment. The
 * target is cast directly, so this injector works only for that fragment type.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserDynamicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserDynamicFragment substitute = (UserDynamicFragment)target;
    substitute.uid = substitute.getArguments().getString("uid");
  }
}
