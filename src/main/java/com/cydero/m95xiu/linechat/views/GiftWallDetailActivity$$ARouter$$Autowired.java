/*
 * Copies the "id" intent extra into the activity's anchorId during ARouter injection, keeping the
 * field's current value when the extra is absent.
 */
package com.cydero.m95xiu.linechat.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftWallDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftWallDetailActivity substitute = (GiftWallDetailActivity)target;
    // getIntExtra falls back to the existing anchorId, so a missing extra leaves the field
    // unchanged.
    substitute.anchorId = substitute.getIntent().getIntExtra("id", substitute.anchorId);
  }
}
