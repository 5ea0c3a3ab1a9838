/*
 * Fills OutAttentionDialogFragment's mAnchorBean from the fragment's arguments. ARouter calls
 * inject with the fragment as the target.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.AnchorBean;

public class OutAttentionDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OutAttentionDialogFragment substitute = (OutAttentionDialogFragment)target;
    // getArguments() is used without a null check, so the fragment must have been given arguments;
    // a missing "params_anchor" key leaves mAnchorBean null.
    substitute.mAnchorBean = (AnchorBean)substitute.getArguments().getSerializable("params_anchor");
  }
}
