/*
 * Copies the "content" string from InviteMasterHelpDialogFragment's arguments Bundle into its
 * content field, after fetching ARouter's SerializationService.
 */
package com.cydero.m95xiu.live2.widget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteMasterHelpDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteMasterHelpDialogFragment substitute = (InviteMasterHelpDialogFragment)target;
    // getArguments() must be non-null here or this line throws; a Bundle without the key leaves
    // content null.
    substitute.content = substitute.getArguments().getString("content");
  }
}
