/*
 * Fills ImageSelectCropActivity.saveImgName from the launching intent's "SAVE_IMG_NAME" string
 * extra.
 */
package com.cydero.library.dobyfunction.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageSelectCropActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageSelectCropActivity substitute = (ImageSelectCropActivity)target;
    // This is null when the extra is absent; the activity then falls back to a default file name
    // in getSaveImgUri.
    substitute.saveImgName = substitute.getIntent().getStringExtra("SAVE_IMG_NAME");
  }
}
