package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class FansGroupJoinDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansGroupJoinDialogFragment substitute = (FansGroupJoinDialogFragment)target;
    // getArguments() must be non-null or this throws. A missing key falls back to 0 or false, and a missing dim_amount keeps the field's 0.8.
    substitute.anchor_id = substitute.getArguments().getInt("anchorId");
    substitute.isCanceledOnTouchOutside = substitute.getArguments().getBoolean("is_canceled_on_touch_out_side");
    substitute.dimAoumt = substitute.getArguments().getFloat("dim_amount", substitute.dimAoumt);
  }
}
