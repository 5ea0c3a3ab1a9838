/*
 * Copies the "userInfo" and "uType" entries of the target fragment's arguments Bundle into its
 * fields, after first looking up ARouter's SerializationService.
 */
package com.cydero.m95xiu.linechat.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.UserInfo;

public class LineChatUserInfoSubFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatUserInfoSubFragment substitute = (LineChatUserInfoSubFragment)target;
    // getArguments() must be non-null here; a missing "userInfo" key gives null, and a missing
    // "uType" key gives 0 from getInt.
    substitute.userInfo = (com.cydero.m95xiu.live2.bean.UserInfo) substitute.getArguments().getSerializable("userInfo");
    substitute.uType = substitute.getArguments().getInt("uType");
  }
}
