/*
 * Copies the route arguments into the FamilyMassRewardBoxFragment fields marked for injection: the
 * int under "type" goes to mType and the serializable under "box_bean" goes to mBoxBean. The
 * fragment's arguments bundle must be set before inject runs.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.bean.BoxBean;

public class FamilyMassRewardBoxFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyMassRewardBoxFragment substitute = (FamilyMassRewardBoxFragment)target;
    // A missing "type" key yields 0, and for 0 the fragment's loadBoxInfo shows nothing.
    substitute.mType = substitute.getArguments().getInt("type");
    substitute.mBoxBean = (BoxBean)substitute.getArguments().getSerializable("box_bean");
  }
}
