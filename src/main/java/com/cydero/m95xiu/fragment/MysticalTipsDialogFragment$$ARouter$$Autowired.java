/*
 * Fills the dialog's day field from its arguments under the key "day" when ARouter injects it.
 * Bundle.getInt returns 0 for a missing key, and with 0 the dialog picks its second tip string.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MysticalTipsDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MysticalTipsDialogFragment substitute = (MysticalTipsDialogFragment)target;
    substitute.day = substitute.getArguments().getInt("day");
  }
}
