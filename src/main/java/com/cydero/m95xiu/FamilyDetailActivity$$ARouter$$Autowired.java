/*
 * Copies the family_id and family_save intent extras into FamilyDetailActivity's fields when
 * ARouter injects the activity.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyDetailActivity substitute = (FamilyDetailActivity)target;
    substitute.familyId = substitute.getIntent().getStringExtra("family_id");
    // When family_save is absent, the field keeps its current value, false by default.
    substitute.isSaveFamilyInfo = substitute.getIntent().getBooleanExtra("family_save", substitute.isSaveFamilyInfo);
  }
}
