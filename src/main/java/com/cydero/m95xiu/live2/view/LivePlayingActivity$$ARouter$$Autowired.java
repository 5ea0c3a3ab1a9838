/*
 * When ARouter injects into a LivePlayingActivity, this reads anchor_uid and anchor_msg from the
 * activity's launch intent into its fields.
 */
package com.cydero.m95xiu.live2.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LivePlayingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LivePlayingActivity; any other object fails this cast.
    LivePlayingActivity substitute = (LivePlayingActivity)target;
    // The field's current value is the default, so anchorUid is unchanged when the extra is
    // absent.
    substitute.anchorUid = substitute.getIntent().getIntExtra("anchor_uid", substitute.anchorUid);
    // anchorMsg becomes null when the intent has no anchor_msg.
    substitute.anchorMsg = substitute.getIntent().getStringExtra("anchor_msg");
  }
}
