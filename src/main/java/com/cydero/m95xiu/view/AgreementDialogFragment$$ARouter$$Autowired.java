/*
 * Fills the agreement dialog's mUrl and title from the "url" and "web_title" arguments.
 * Bundle.getString yields null for a missing key. It also looks up the router's
 * SerializationService.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgreementDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgreementDialogFragment substitute = (AgreementDialogFragment) target;
    substitute.mUrl = substitute.getArguments().getString("url");
    substitute.title = substitute.getArguments().getString("web_title");
  }
}
