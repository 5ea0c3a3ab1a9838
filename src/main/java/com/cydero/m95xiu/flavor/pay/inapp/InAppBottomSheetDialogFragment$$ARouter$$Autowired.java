/*
 * Copies the "payparams" argument into the fragment's params field when ARouter injection runs on
 * it.
 */
package com.cydero.m95xiu.flavor.pay.inapp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cj.xinhai.show.pay.bean.PayParams;

public class InAppBottomSheetDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InAppBottomSheetDialogFragment substitute = (InAppBottomSheetDialogFragment)target;
    // The key matches the @Autowired name on the field; getArguments must already be set and the
    // stored value must be a PayParams, or the cast fails.
    substitute.params = (PayParams) substitute.getArguments().getSerializable("payparams");
  }
}
