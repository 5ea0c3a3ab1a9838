/*
 * When ARouter injects an AvClipDynamicFragment, copies its "position" argument into mIndex.
 * getArguments() must be non-null by the time inject runs, because it is dereferenced directly.
 */
package com.cydero.m95xiu.avclip.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AvClipDynamicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AvClipDynamicFragment substitute = (AvClipDynamicFragment)target;
    // A missing "position" key keeps the -1 default.
    substitute.mIndex = substitute.getArguments().getInt("position", substitute.mIndex);
  }
}
