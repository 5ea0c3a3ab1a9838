/*
 * Copies five intent extras into the matching fields of the exchange screen, using the route
 * service from ARouter's injection hook. Each read passes the field's current value as the
 * fallback.
 */
package com.cydero.m95xiu.live2.zgame;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveGGExchargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveGGExchargeActivity substitute = (LiveGGExchargeActivity)target;
    // When an extra is absent, the field keeps its value, so the int fields stay 0 by default.
    // onCreate closes the screen when mExchargeType is 0, so this injection must run before that
    // check.
    substitute.mCoins = substitute.getIntent().getIntExtra("receiver_update_coins", substitute.mCoins);
    substitute.mJifenCount = substitute.getIntent().getIntExtra("receiver_update_credits", substitute.mJifenCount);
    substitute.success = substitute.getIntent().getBooleanExtra("receiver_update_sucess", substitute.success);
    substitute.mExchargeType = substitute.getIntent().getIntExtra("excharge_type", substitute.mExchargeType);
    substitute.mGameId = substitute.getIntent().getIntExtra("excharge_game_id", substitute.mGameId);
  }
}
