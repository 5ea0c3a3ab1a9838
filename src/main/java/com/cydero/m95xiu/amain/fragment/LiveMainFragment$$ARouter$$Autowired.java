/*
 * Fills the two argument-backed fields of LiveMainFragment from its arguments Bundle through the
 * ARouter ISyringe contract, so the fragment can read its tab type and header flag before binding
 * views.
 */
package com.cydero.m95xiu.amain.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveMainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveMainFragment substitute = (LiveMainFragment)target;
    // getArguments() must be non-null here; a missing key falls back to the Bundle default, false
    // for the header flag and 0 for the tab type.
    substitute.hideHead = substitute.getArguments().getBoolean("main_page_hide_head");
    substitute.mBrType = substitute.getArguments().getInt("main_page_br_type");
  }
}
