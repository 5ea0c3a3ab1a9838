/*
 * Fills FamilyMemberManageActivity's mFamilyId from the launching intent's "family_id" string
 * extra. inject casts the passed object to that activity, so it must be given one. A
 * SerializationService is fetched through ARouter first.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyMemberManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyMemberManageActivity substitute = (FamilyMemberManageActivity)target;
    substitute.mFamilyId = substitute.getIntent().getStringExtra("family_id");
  }
}
