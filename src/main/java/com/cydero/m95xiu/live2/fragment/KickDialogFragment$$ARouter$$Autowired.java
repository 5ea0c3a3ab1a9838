/*
 * Copies the kick dialog's arguments into its fields, with content going to kick_name and
 * content_type going to vip_type. The fragment must already have arguments. A missing content
 * gives null, and a missing type gives 0, which the dialog treats as below 2.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class KickDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KickDialogFragment substitute = (KickDialogFragment)target;
    substitute.kick_name = substitute.getArguments().getString("content");
    substitute.vip_type = substitute.getArguments().getInt("content_type");
  }
}
