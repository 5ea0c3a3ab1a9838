/*
 * Copies the route argument param_linechat_video_data from the fragment's arguments into
 * LineChatDynamicImageFragment.mData, casting the Serializable to LineChatContact. The target must
 * be that fragment type and its arguments must be non-null, or the cast or the getArguments() call
 * throws.
 */
package com.cydero.m95xiu.linechat.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.linechat.bean.LineChatContact;

public class LineChatDynamicImageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatDynamicImageFragment substitute = (LineChatDynamicImageFragment)target;
    substitute.mData = (LineChatContact) substitute.getArguments().getSerializable("param_linechat_video_data");
  }
}
