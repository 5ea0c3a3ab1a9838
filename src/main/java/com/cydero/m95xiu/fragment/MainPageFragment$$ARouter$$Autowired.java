/*
 * Copies four route arguments into MainPageFragment's fields when ARouter injection runs:
 * "recor_uid", "name", "recor_agree" and "param_main_page_addr". The fragment needs a non-null
 * arguments bundle by then.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainPageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainPageFragment substitute = (MainPageFragment)target;
    // A missing key keeps the field initializers' values; only name becomes null.
    substitute.mRecordUserId = substitute.getArguments().getString("recor_uid", substitute.mRecordUserId);
    substitute.name = substitute.getArguments().getString("name");
    // The fallback is the agreement flag that was read from the user's protocol when the field was
    // initialized.
    substitute.isRecordAgreed = substitute.getArguments().getBoolean("recor_agree", substitute.isRecordAgreed);
    substitute.addr = substitute.getArguments().getString("param_main_page_addr", substitute.addr);
  }
}
