/*
 * Fills the two autowired fields of a SelectPhotoActivity from the Intent that launched it. inject
 * first fetches the SerializationService through ARouter. It then reads the selected path list and
 * the selection limit from the extras.
 */
package com.cydero.m95xiu.img;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPhotoActivity substitute = (SelectPhotoActivity)target;
    // When the extra is absent, this sets mSelectList to null, and onCreate replaces null with an
    // empty list.
    substitute.mSelectList = (ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("return_img_urls");
    // The current selectCount is passed as the default, so a missing extra leaves the field
    // unchanged.
    substitute.selectCount = substitute.getIntent().getIntExtra("return_img_count", substitute.selectCount);
  }
}
