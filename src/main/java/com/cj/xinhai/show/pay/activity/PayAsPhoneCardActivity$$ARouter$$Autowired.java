/*
 * ARouter calls inject with a PayAsPhoneCardActivity, and it fills that activity's params field
 * from the launching Intent's "PAY_PHONE_CARD_PARAMS" serializable extra.
 */
package com.cj.xinhai.show.pay.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.cj.xinhai.show.pay.bean.PayParams;

public class PayAsPhoneCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayAsPhoneCardActivity substitute = (PayAsPhoneCardActivity)target;
    // Leaves params null when the extra is absent, and throws ClassCastException when the extra
    // holds a Serializable that is not a PayParams.
    substitute.params = (PayParams) substitute.getIntent().getSerializableExtra("PAY_PHONE_CARD_PARAMS");

  }
}
