package com.cydero.m95xiu.linechat.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.linechat.bean.LineChatContact;

public class LineChatDynamicVideoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Overwrites mData and process from the fragment's arguments under their route keys; playerId
   * keeps its -1 default when its key is absent. getArguments() must not be null here.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatDynamicVideoFragment substitute = (LineChatDynamicVideoFragment)target;
    substitute.mData = (LineChatContact) substitute.getArguments().getSerializable("param_linechat_video_data");
    substitute.process = substitute.getArguments().getInt("param_linechat_video_process");
    substitute.playerId = substitute.getArguments().getInt("param_linechat_playerid", substitute.playerId);
  }
}
