/*
 * Fills FamilySignatureActivity.oldContent from the launching intent's "content_public" string
 * extra when inject is called with that activity, after fetching ARouter's SerializationService.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilySignatureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    FamilySignatureActivity substitute = (FamilySignatureActivity)target;
    // An absent extra leaves oldContent null.
    substitute.oldContent = substitute.getIntent().getStringExtra("content_public");
  }
}
