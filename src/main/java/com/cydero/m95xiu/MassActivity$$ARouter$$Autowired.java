/*
 * Implements ARouter's injection for MassActivity: inject reads the "mass_extra" intent extra and
 * stores it in mData through an unchecked cast to ArrayList<String>.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class MassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MassActivity substitute = (MassActivity)target;
    // getSerializableExtra returns null when the extra is absent, leaving mData null. MassActivity
    // copes with this through its isNotEmpty check.
    substitute.mData = (ArrayList<String>) substitute.getIntent().getSerializableExtra("mass_extra");
  }
}
