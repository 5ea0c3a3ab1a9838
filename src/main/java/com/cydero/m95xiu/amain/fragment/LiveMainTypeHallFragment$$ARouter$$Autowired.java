/*
 * Copies the routed "index" argument into a LiveMainTypeHallFragment. inject first fetches
 * ARouter's SerializationService. It then casts the target, reads the int from the fragment's
 * arguments bundle and stores it in the fragment's index field.
 */
package com.cydero.m95xiu.amain.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveMainTypeHallFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveMainTypeHallFragment substitute = (LiveMainTypeHallFragment)target;
    substitute.index = substitute.getArguments().getInt("index");
  }
}
