/*
 * Copies the "anchorId" int extra from the launching Intent into FansGroupMemberActivity.anchor_id
 * when ARouter injection runs; if the extra is absent, the field keeps its current value.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansGroupMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansGroupMemberActivity substitute = (FansGroupMemberActivity)target;
    // The field's own value is the fallback, so an absent extra leaves it at 0 unless something
    // set it earlier.
    substitute.anchor_id = substitute.getIntent().getIntExtra("anchorId", substitute.anchor_id);
  }
}
