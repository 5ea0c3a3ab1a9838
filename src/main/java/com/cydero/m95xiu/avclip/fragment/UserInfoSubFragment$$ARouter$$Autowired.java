/*
 * When ARouter injects this fragment, copies the "uid", "userInfo" and "uType" entries of its
 * arguments Bundle into the matching fields. It reads getArguments() without a null check, so the
 * fragment must have been created with arguments.
 */
package com.cydero.m95xiu.avclip.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoSubFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoSubFragment substitute = (UserInfoSubFragment)target;
    substitute.uid = substitute.getArguments().getInt("uid");
    substitute.userInfo = (com.cydero.m95xiu.live2.bean.UserInfo) substitute.getArguments().getSerializable("userInfo");
    substitute.uType = substitute.getArguments().getInt("uType");
  }
}
