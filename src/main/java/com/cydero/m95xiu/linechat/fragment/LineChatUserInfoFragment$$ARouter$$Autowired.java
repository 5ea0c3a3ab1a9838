/*
 * Copies the "uid", "uType" and "entry" ints from the target fragment's arguments Bundle into its
 * fields, and Bundle.getInt gives 0 for any missing key. It fetches a SerializationService from
 * ARouter first, and each getArguments() call needs the arguments to be set.
 */
package com.cydero.m95xiu.linechat.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LineChatUserInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatUserInfoFragment substitute = (LineChatUserInfoFragment)target;
    substitute.uid = substitute.getArguments().getInt("uid");
    substitute.uType = substitute.getArguments().getInt("uType");
    substitute.entry = substitute.getArguments().getInt("entry");
  }
}
