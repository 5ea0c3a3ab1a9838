/*
 * Copies launch extras from a PhotoBrowseActivity's intent into its photo list, publish and
 * transition flags, start index and save flag when ARouter injects the activity.
 */
package com.cydero.library.dobyfunction.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoBrowseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoBrowseActivity substitute = (PhotoBrowseActivity)target;
    // A missing photos extra sets the list to null. Each read below passes the field's current
    // value as its default, so an absent key keeps the field's initializer.
    substitute.imageBeans = (java.util.ArrayList<com.cydero.library.dobyfunction.bean.PhotoBrowseBean>)substitute.getIntent().getSerializableExtra("photos");
    substitute.isDynamicPublish = substitute.getIntent().getBooleanExtra("isDynamicPublish", substitute.isDynamicPublish);
    substitute.isTransitionAnim = substitute.getIntent().getBooleanExtra("is_transition_anim", substitute.isTransitionAnim);
    substitute.pagerPosition = substitute.getIntent().getIntExtra("image_index", substitute.pagerPosition);
    substitute.saveFlag = substitute.getIntent().getBooleanExtra("save_flag", substitute.saveFlag);
  }
}
