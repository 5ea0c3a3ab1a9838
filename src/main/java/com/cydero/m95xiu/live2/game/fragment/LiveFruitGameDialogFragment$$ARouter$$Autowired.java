/*
 * Copies the three argument values written by LiveFruitGameDialogFragment.newInstance into the
 * fragment's @Autowired fields, using the same keys, when ARouter calls inject on that fragment.
 */
package com.cydero.m95xiu.live2.game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveFruitGameDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveFruitGameDialogFragment substitute = (LiveFruitGameDialogFragment)target;
    // getArguments() must be non-null here. A key that is absent reads as false or 0, the Bundle
    // defaults.
    substitute.mIsShowLock = substitute.getArguments().getBoolean("fruit_game_show_lock");
    substitute.mBottomDis = substitute.getArguments().getInt("fruit_game_bottom_dis");
    substitute.mShadowHeight = substitute.getArguments().getInt("fruit_game_shadow_height");
  }
}
