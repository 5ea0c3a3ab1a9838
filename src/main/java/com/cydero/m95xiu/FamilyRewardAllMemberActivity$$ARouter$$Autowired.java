/*
 * Fills the id field of a FamilyRewardAllMemberActivity from the "id" string extra of its launch
 * intent, after looking up ARouter's SerializationService into a field.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyRewardAllMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyRewardAllMemberActivity substitute = (FamilyRewardAllMemberActivity)target;
    // Left null when the intent carries no "id" extra.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
