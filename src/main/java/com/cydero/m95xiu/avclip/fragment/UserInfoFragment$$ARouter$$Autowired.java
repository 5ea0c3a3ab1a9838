/*
 * Copies the four route arguments from a UserInfoFragment's arguments bundle into its uid, uType,
 * entry and userInfo fields, looking up the router's SerializationService first.
 */
package com.cydero.m95xiu.avclip.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.UserInfo;

public class UserInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoFragment substitute = (UserInfoFragment)target;
    // The fragment's arguments must be non-null here. getInt yields 0 for a missing key, and
    // getSerializable yields null.
    substitute.uid = substitute.getArguments().getInt("uid");
    substitute.uType = substitute.getArguments().getInt("uType");
    substitute.entry = substitute.getArguments().getInt("entry");
    substitute.userInfo = (com.cydero.m95xiu.live2.bean.UserInfo)substitute.getArguments().getSerializable("userInfo");
  }
}
