/*
 * Fills the pumpkin game screen's routed fields from its launching Intent: the anchor message
 * string under "anchor_msg" and the game configuration under "game_config".
 */
package com.cydero.m95xiu.live2.zgame.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

public class Live2GamePumpkinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Live2GamePumpkinActivity substitute = (Live2GamePumpkinActivity)target;
    substitute.anchorMsg = substitute.getIntent().getStringExtra("anchor_msg");
    // A missing game_config extra leaves mConfig null, and getConfig returns that null as is.
    substitute.mConfig = (GameConfig) substitute.getIntent().getSerializableExtra("game_config");
  }
}
