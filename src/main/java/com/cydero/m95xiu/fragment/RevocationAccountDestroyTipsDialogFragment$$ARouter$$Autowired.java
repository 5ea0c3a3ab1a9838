/*
 * Copies the uid and session_id route arguments from the fragment's arguments Bundle into the
 * dialog's autowired fields.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RevocationAccountDestroyTipsDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RevocationAccountDestroyTipsDialogFragment substitute = (RevocationAccountDestroyTipsDialogFragment)target;
    // getArguments() must be non-null here. A missing "uid" key yields 0 from Bundle.getInt, and a
    // missing "session_id" yields null.
    substitute.uId = substitute.getArguments().getInt("uid");
    substitute.sessionId = substitute.getArguments().getString("session_id");
  }
}
