/*
 * Injects the ARouter argument "content" from the dialog's Bundle into CheckBoxDialog.content.
 */
package com.welraro.android.sdk.widget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckBoxDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckBoxDialog substitute = (CheckBoxDialog)target;
    // getArguments() must be non-null here, so the dialog needs an arguments Bundle before
    // injection.
    substitute.content = substitute.getArguments().getString("content");
  }
}
