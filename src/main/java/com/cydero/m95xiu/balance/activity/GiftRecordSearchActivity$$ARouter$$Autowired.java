/*
 * When inject is called, copies the "giftRecordUid" string extra from GiftRecordSearchActivity's
 * launching intent into its uid field. The field becomes null when the extra is absent.
 */
package com.cydero.m95xiu.balance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftRecordSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftRecordSearchActivity substitute = (GiftRecordSearchActivity)target;
    substitute.uid = substitute.getIntent().getStringExtra("giftRecordUid");
  }
}
