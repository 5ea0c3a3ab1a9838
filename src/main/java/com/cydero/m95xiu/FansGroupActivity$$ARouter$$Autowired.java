/*
 * Copies the routing extras into a FansGroupActivity: the int "anchorId" into anchor_id, keeping
 * its current value when the extra is missing, and the string "fans_group_title" into title, which
 * becomes null when absent.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansGroupActivity substitute = (FansGroupActivity)target;
    substitute.anchor_id = substitute.getIntent().getIntExtra("anchorId", substitute.anchor_id);
    substitute.title = substitute.getIntent().getStringExtra("fans_group_title");
  }
}
