/*
 * Copies the "id" string from BubbleTalkFragment's arguments Bundle into its id field when ARouter
 * calls inject, after looking up ARouter's SerializationService into a field; null arguments would
 * fail on getString.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BubbleTalkFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BubbleTalkFragment substitute = (BubbleTalkFragment)target;
    substitute.id = substitute.getArguments().getString("id");
  }
}
