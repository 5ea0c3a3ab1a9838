/*
 * Copies the dialog options from the fragment's argument Bundle into its fields. getBoolean falls
 * back to false and getFloat to 0.0 when a key is absent. It also looks up the router's
 * SerializationService.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActionDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActionDialogFragment substitute = (ActionDialogFragment) target;
    substitute.isCanceledOnTouchOutside = substitute.getArguments().getBoolean("is_canceled_on_touch_out_side");
    substitute.dimAoumt = substitute.getArguments().getFloat("dim_amount");
  }
}
