/*
 * Copies the "anchor_msg" string and the "game_config" serializable from the intent into a
 * Live2GameGuessActivity's anchorMsg and mConfig fields. Either field is left null when its extra
 * is absent.
 */
package com.cydero.m95xiu.live2.zgame.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

public class Live2GameGuessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Live2GameGuessActivity substitute = (Live2GameGuessActivity) target;
    substitute.anchorMsg = substitute.getIntent().getStringExtra("anchor_msg");
    // If the extra holds another Serializable type, this cast throws ClassCastException.
    substitute.mConfig = (GameConfig) substitute.getIntent().getSerializableExtra("game_config");
  }
}
