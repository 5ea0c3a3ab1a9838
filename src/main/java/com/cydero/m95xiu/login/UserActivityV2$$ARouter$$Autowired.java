/*
 * Copies launch-intent extras into a UserActivityV2's fields when the router calls inject with
 * that activity. Each int field keeps its current value when its extra is absent. The user info is
 * cast from the serializable "userinfo" extra. The router's serialization service is also fetched
 * into a field.
 */
package com.cydero.m95xiu.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.UserInfo;

public class UserActivityV2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserActivityV2 substitute = (UserActivityV2)target;
    substitute.uid = substitute.getIntent().getIntExtra("uid", substitute.uid);
    substitute.userType = substitute.getIntent().getIntExtra("userType", substitute.userType);
    substitute.userInfo = (UserInfo) substitute.getIntent().getSerializableExtra("userinfo");
    substitute.entry = substitute.getIntent().getIntExtra("entry", substitute.entry);
  }
}
