/*
 * Copies route extras into the activity's fields during ARouter injection. An absent int extra
 * keeps the field's current value, so vipType stays 0 unless the route passes one. A missing
 * item_name sets itemName to null.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarketActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketActivity substitute = (MarketActivity)target;
    substitute.firstItem = substitute.getIntent().getIntExtra("item", substitute.firstItem);
    substitute.vipType = substitute.getIntent().getIntExtra("vipType", substitute.vipType);
    substitute.itemName = substitute.getIntent().getStringExtra("item_name");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
