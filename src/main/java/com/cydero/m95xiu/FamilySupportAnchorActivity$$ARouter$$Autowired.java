/*
 * Fills FamilySupportAnchorActivity.familyID from the launching intent's "family_id" string extra
 * when inject is called with that activity.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilySupportAnchorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilySupportAnchorActivity substitute = (FamilySupportAnchorActivity)target;
    // An absent extra leaves familyID null, which the activity's page requests then send as the
    // text "null".
    substitute.familyID = substitute.getIntent().getStringExtra("family_id");
  }
}
