/*
 * Copies routing arguments into a LiveFarmRewardDialogFragment: the highlight flag and the
 * preselected fertilize level. onViewCreated maps that level to a button only when it is 1, 2 or
 * 3.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveFarmRewardDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveFarmRewardDialogFragment substitute = (LiveFarmRewardDialogFragment)target;
    substitute.isHighlight = substitute.getArguments().getBoolean("farm_is_highlight");
    // Absent keys give false and 0, and a level of 0 selects no button.
    substitute.fertilizeType = substitute.getArguments().getInt("farm_select_type");
  }
}
