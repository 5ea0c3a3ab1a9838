/*
 * Fills the two @Autowired fields of ImpressionLabelActivity from its launching Intent, passing
 * each field's current value as the default so that a missing extra leaves the field unchanged.
 */
package com.cydero.m95xiu.avclip.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImpressionLabelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than an
    // ImpressionLabelActivity.
    ImpressionLabelActivity substitute = (ImpressionLabelActivity)target;
    substitute.isModifyInfo = substitute.getIntent().getBooleanExtra("isModifyInfo", substitute.isModifyInfo);
    substitute.anchorId = substitute.getIntent().getIntExtra("anchorId", substitute.anchorId);
  }
}
