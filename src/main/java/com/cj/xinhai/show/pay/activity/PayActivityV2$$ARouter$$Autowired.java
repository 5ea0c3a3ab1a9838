/*
 * ARouter injector for PayActivityV2. inject looks up the SerializationService, then copies three
 * intent extras into the target's fields: "payparams" as a Serializable PayParams and
 * "game_replace" as a String. "param_not_auto_pay" is read as a boolean whose default is the
 * field's current value.
 */
package com.cj.xinhai.show.pay.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cj.xinhai.show.pay.bean.PayParams;

public class PayActivityV2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivityV2 substitute = (PayActivityV2)target;
    substitute.params = (PayParams) substitute.getIntent().getSerializableExtra("payparams");
    substitute.replace = substitute.getIntent().getStringExtra("game_replace");
    substitute.isNotAutoPay = substitute.getIntent().getBooleanExtra("param_not_auto_pay", substitute.isNotAutoPay);
  }
}
