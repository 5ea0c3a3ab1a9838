/*
 * Fills FansGroupModifyBadgeActivity from its launching Intent during ARouter injection. badgeName
 * comes from "fans_group_badge_name" and is null if absent; anchorId comes from "anchorId" and
 * keeps its current value if absent.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansGroupModifyBadgeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansGroupModifyBadgeActivity substitute = (FansGroupModifyBadgeActivity)target;
    substitute.badgeName = substitute.getIntent().getStringExtra("fans_group_badge_name");
    substitute.anchorId = substitute.getIntent().getIntExtra("anchorId", substitute.anchorId);
  }
}
