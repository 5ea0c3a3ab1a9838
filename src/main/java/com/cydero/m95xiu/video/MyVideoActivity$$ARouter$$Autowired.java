/*
 * Copies three intent extras into MyVideoActivity's fields: the "content" and "cut_path" strings,
 * and the serializable "myVideoBean" cast to DynamicBean. No fallback is given, so a missing extra
 * overwrites the field with null. An extra of another type makes the cast throw.
 */
package com.cydero.m95xiu.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.DynamicBean;

public class MyVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyVideoActivity substitute = (MyVideoActivity)target;
    substitute.videoContent = substitute.getIntent().getStringExtra("content");
    substitute.videoPath = substitute.getIntent().getStringExtra("cut_path");
    substitute.noUploadBean = (DynamicBean) substitute.getIntent().getSerializableExtra("myVideoBean");
  }
}
