/*
 * Copies the "chartsType" string from the fragment's arguments Bundle into its chartsType field
 * when inject runs; it expects the arguments to be set and leaves chartsType null if the key is
 * absent.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyReputationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyReputationFragment substitute = (FamilyReputationFragment)target;
    substitute.chartsType = substitute.getArguments().getString("chartsType");
  }
}
