/*
 * Fills FansGroupSettingActivity from its launching Intent during ARouter injection. The four
 * string fields come from their extras and are null when absent. The int fields anchorId and level
 * keep their current values when their extras are absent.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansGroupSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansGroupSettingActivity substitute = (FansGroupSettingActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("fans_group_name");
    substitute.anchorId = substitute.getIntent().getIntExtra("anchorId", substitute.anchorId);
    substitute.avatarUrl = substitute.getIntent().getStringExtra("fans_group_avatar_url");
    substitute.badgeName = substitute.getIntent().getStringExtra("fans_group_badge_name");
    // level defaults to its own field value, 0 unless set, and is later shown as the badge's level
    // text.
    substitute.level = substitute.getIntent().getIntExtra("fans_group_level", substitute.level);
    substitute.badgeImg = substitute.getIntent().getStringExtra("fans_group_img");
  }
}
