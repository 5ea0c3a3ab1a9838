/*
 * Fills a FamilyDetailFragment's routed fields from its arguments Bundle. It reads "family_id"
 * into familyId and "family_save" into isSaveFamilyInfo, which defaults to false when the key is
 * absent. The arguments must be set before it runs.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyDetailFragment substitute = (FamilyDetailFragment)target;
    substitute.familyId = substitute.getArguments().getString("family_id");
    substitute.isSaveFamilyInfo = substitute.getArguments().getBoolean("family_save");
  }
}
