/*
 * Copies the launch intent's extras into PayWebLoadActivity's fields by key: payparams as a
 * serializable PayParams, and web_url, web_title, left_sub and oid as strings. Each value is read
 * straight from getIntent(), so a key absent from the intent leaves its field null.
 */
package com.cj.xinhai.show.pay.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.cj.xinhai.show.pay.bean.PayParams;

public class PayWebLoadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayWebLoadActivity substitute = (PayWebLoadActivity)target;
    substitute.mParams = (PayParams) substitute.getIntent().getSerializableExtra("payparams");
    substitute.mUrl = substitute.getIntent().getStringExtra("web_url");
    substitute.title = substitute.getIntent().getStringExtra("web_title");
    substitute.activity_title = substitute.getIntent().getStringExtra("left_sub");
    substitute.oid = substitute.getIntent().getStringExtra("oid");
  }
}
