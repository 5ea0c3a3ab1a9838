/*
 * Fills the fields of a LiveActionContestFragment from its argument Bundle when ARouter injects
 * it, reading each value under its string key. Injection must run after the arguments are set and
 * before the fragment reads these fields.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveActionContestFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any other target type, and getArguments() must not return null. A missing
    // int key reads as 0 and a missing string key as null.
    LiveActionContestFragment substitute = (LiveActionContestFragment)target;
    substitute.mActUrl = substitute.getArguments().getString("acts_act_url");
    substitute.actionId = substitute.getArguments().getInt("actiton_info");
    substitute.type = substitute.getArguments().getInt("actiton_type");
    substitute.gameId = substitute.getArguments().getInt("actiton_game_id");
    substitute.name = substitute.getArguments().getString("actiton_name");
    substitute.webUrl = substitute.getArguments().getString("actiton_web_url");
    substitute.webAttr = substitute.getArguments().getString("actiton_web_attr");
  }
}
