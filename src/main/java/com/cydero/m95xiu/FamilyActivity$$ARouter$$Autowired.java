/*
 * Fills the familyId and type fields of a FamilyActivity from its intent extras "family_id" and
 * "family_type" when inject is called.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyActivity substitute = (FamilyActivity)target;
    // Passing the field's current value as the default leaves type unchanged, 0 for a new
    // activity, when the intent has no "family_type" int extra.
    substitute.type = substitute.getIntent().getIntExtra("family_type", substitute.type);
    // familyId becomes null when the "family_id" extra is missing.
    substitute.familyId = substitute.getIntent().getStringExtra("family_id");
  }
}
