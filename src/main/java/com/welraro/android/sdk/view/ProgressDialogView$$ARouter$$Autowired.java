/*
 * Injector that fills a ProgressDialogView's message and three flags from its arguments bundle,
 * using the keys named in its Autowired annotations.
 */
package com.welraro.android.sdk.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProgressDialogView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProgressDialogView substitute = (ProgressDialogView)target;
    // A missing boolean key reads as false and a missing message as null.
    substitute.isVisible = substitute.getArguments().getBoolean("isvisible");
    substitute.isNotFocusable = substitute.getArguments().getBoolean("is_not_focusable");
    substitute.message = substitute.getArguments().getString("message");
    substitute.isBackground = substitute.getArguments().getBoolean("is_background");
  }
}
