/*
 * Fills a LiveActionMainFragment's actions list when inject is called, casting the Serializable
 * stored under "actiton_info" in its arguments Bundle to an ArrayList of ActionBean. A fragment
 * with no arguments Bundle throws here, because getArguments returns null.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveActionMainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveActionMainFragment substitute = (LiveActionMainFragment)target;
    substitute.actions = (java.util.ArrayList<com.cydero.m95xiu.live2.bean.ActionBean>)substitute.getArguments().getSerializable("actiton_info");
  }
}
