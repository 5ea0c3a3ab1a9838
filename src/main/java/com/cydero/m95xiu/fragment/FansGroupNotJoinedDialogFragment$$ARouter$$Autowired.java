/*
 * Fills the dialog's three injected fields from its arguments Bundle: "anchorId" into anchor_id,
 * "joinFansGroupTip" into joinTip and "is_canceled_on_touch_out_side" into
 * isCanceledOnTouchOutside. Missing keys give 0, null and false, by the Bundle getters' defaults,
 * and the arguments themselves must be set.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansGroupNotJoinedDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansGroupNotJoinedDialogFragment substitute = (FansGroupNotJoinedDialogFragment)target;
    substitute.anchor_id = substitute.getArguments().getInt("anchorId");
    substitute.joinTip = substitute.getArguments().getString("joinFansGroupTip");
    substitute.isCanceledOnTouchOutside = substitute.getArguments().getBoolean("is_canceled_on_touch_out_side");
  }
}
