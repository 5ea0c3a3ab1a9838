/*
 * Copies the fragment's arguments into its fields: the int under "time" goes into dayTime, and the
 * Serializable under "anchor" is cast to AnchorBean and stored in mAnchorBean. Until inject runs,
 * those fields keep their defaults of 0 and null.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.AnchorBean;

public class KnightDialogFragment2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnightDialogFragment2 substitute = (KnightDialogFragment2)target;
    substitute.dayTime = substitute.getArguments().getInt("time");
    substitute.mAnchorBean = (AnchorBean) substitute.getArguments().getSerializable("anchor");

  }
}
