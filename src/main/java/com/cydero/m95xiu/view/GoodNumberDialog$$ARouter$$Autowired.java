/*
 * Copies the "content" argument into GoodNumberDialog.mBean when the router injects the dialog.
 * The target must be a GoodNumberDialog with a non-null arguments Bundle, or the cast or the
 * getSerializable call fails.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.cydero.m95xiu.bean.GoodNumberItemBean;

public class GoodNumberDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodNumberDialog substitute = (GoodNumberDialog)target;
    substitute.mBean = (com.cydero.m95xiu.bean.GoodNumberItemBean)substitute.getArguments().getSerializable("content");
  }
}
