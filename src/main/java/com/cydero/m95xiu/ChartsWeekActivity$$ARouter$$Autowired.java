/*
 * Reads the boolean "isAnchor" intent extra into ChartsWeekActivity.isAnchor, keeping the field's
 * initial value of true when the extra is absent.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChartsWeekActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChartsWeekActivity substitute = (ChartsWeekActivity)target;
    substitute.isAnchor = substitute.getIntent().getBooleanExtra("isAnchor", substitute.isAnchor);
  }
}
