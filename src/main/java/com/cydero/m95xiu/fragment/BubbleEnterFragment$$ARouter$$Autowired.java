/*
 * Copies the "id" string argument into BubbleEnterFragment.id when ARouter injects the fragment.
 * The arguments bundle must be set, or getArguments() returns null and the call throws.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BubbleEnterFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BubbleEnterFragment substitute = (BubbleEnterFragment)target;
    // A missing "id" key leaves the field null, and the fragment then falls back to the first
    // bubble.
    substitute.id = substitute.getArguments().getString("id");
  }
}
