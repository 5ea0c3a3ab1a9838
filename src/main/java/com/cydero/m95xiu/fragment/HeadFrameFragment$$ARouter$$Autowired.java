/*
 * Fills HeadFrameFragment's id field from the fragment's arguments bundle under the key "id". The
 * fragment must have arguments set, or the getString call dereferences null.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HeadFrameFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeadFrameFragment substitute = (HeadFrameFragment)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
