package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies routed arguments into the fragment fields. getArguments() must be non-null.
 */
public class FamilyDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    FamilyDetailFragment substitute = (FamilyDetailFragment)target;
    substitute.familyId = substitute.getArguments().getString("family_id");
    // A missing family_save reads as false, so the user's family is left untouched.
    substitute.isSaveFamilyInfo = substitute.getArguments().getBoolean("family_save");
  }
}
