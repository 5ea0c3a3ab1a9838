/*
 * Copies routing arguments into a LiveFansRankingFragment. inject reads the fragment's arguments
 * bundle and writes its ranking index field, so the arguments must already be attached when it
 * runs.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveFansRankingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveFansRankingFragment substitute = (LiveFansRankingFragment)target;
    // getInt gives 0 when this key is absent from the bundle.
    substitute.index = substitute.getArguments().getInt("parm_live_fans_ranking_index");
  }
}
