/*
 * Reads the "anchor_msg" and "game_config" extras from a Live2GameHideAndSeekActivity's intent
 * into its anchorMsg and mConfig fields. A field stays null when its extra was not passed.
 */
package com.cydero.m95xiu.live2.zgame.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

public class Live2GameHideAndSeekActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Live2GameHideAndSeekActivity substitute = (Live2GameHideAndSeekActivity) target;
    substitute.anchorMsg = substitute.getIntent().getStringExtra("anchor_msg");
    // A "game_config" value of another Serializable type makes this cast throw ClassCastException.
    substitute.mConfig = (GameConfig) substitute.getIntent().getSerializableExtra("game_config");
  }
}
