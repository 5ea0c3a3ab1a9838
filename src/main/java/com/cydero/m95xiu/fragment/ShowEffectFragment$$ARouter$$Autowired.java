/*
 * Copies the "id" route argument, as a String, into ShowEffectFragment before its views are built.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowEffectFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowEffectFragment substitute = (ShowEffectFragment)target;
    // Yields null when the key is absent; the fragment parses it into targetId later.
    substitute.id = substitute.getArguments().getString("id");
  }
}
