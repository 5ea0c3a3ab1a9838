/*
 * Fills HeadFrameDialogFragment.myDecorateBean and decorateAvailableBean from the Parcelable
 * arguments "head_frame_bean" and "head_available_frame_bean" when the router injects the
 * fragment. The arguments Bundle must be non-null, and a missing key leaves its field null.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.cydero.library.user.bean.DecorateAvailableBean;
import com.cydero.library.user.bean.MyDecorateBean;

public class HeadFrameDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeadFrameDialogFragment substitute = (HeadFrameDialogFragment)target;
    substitute.myDecorateBean = (com.cydero.library.user.bean.MyDecorateBean)substitute.getArguments().getParcelable("head_frame_bean");
    substitute.decorateAvailableBean = (com.cydero.library.user.bean.DecorateAvailableBean)substitute.getArguments().getParcelable("head_available_frame_bean");
  }
}
