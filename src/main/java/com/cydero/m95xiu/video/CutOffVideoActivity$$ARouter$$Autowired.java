/*
 * Copies values from the launching Intent into CutOffVideoActivity: the parcelable under videoInfo
 * and the boolean under param_linechat_is_line_chat_manage. The boolean keeps the field's current
 * value when that extra is absent.
 */
package com.cydero.m95xiu.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.bean.VideoInfo;

public class CutOffVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CutOffVideoActivity substitute = (CutOffVideoActivity)target;
    substitute.mVideoInfo = substitute.getIntent().getParcelableExtra("videoInfo");
    substitute.isLineChatManage = substitute.getIntent().getBooleanExtra("param_linechat_is_line_chat_manage", substitute.isLineChatManage);
  }
}
