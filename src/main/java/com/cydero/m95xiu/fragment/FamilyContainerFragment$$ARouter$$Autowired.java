/*
 * Fills a FamilyContainerFragment's routed fields from its arguments Bundle. inject reads
 * "family_type" into mType, where a missing key gives 0, and "family_id" into familyId. It needs
 * the arguments to be set before it runs, and it must run before onActivityCreated reads mType.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyContainerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyContainerFragment substitute = (FamilyContainerFragment)target;
    substitute.mType = substitute.getArguments().getInt("family_type");
    substitute.familyId = substitute.getArguments().getString("family_id");
  }
}
