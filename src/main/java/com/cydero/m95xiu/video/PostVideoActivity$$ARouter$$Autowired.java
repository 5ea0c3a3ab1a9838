package com.cydero.m95xiu.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostVideoActivity substitute = (PostVideoActivity)target;
    substitute.videoInfo = substitute.getIntent().getParcelableExtra("videoInfo");
    substitute.isRecord = substitute.getIntent().getBooleanExtra("isRecord", substitute.isRecord);
  }
}
