/*
 * Copies the dialog's routed arguments into a ShareDialogFragment: inject casts the target and
 * reads five Bundle keys into its @Autowired fields, so the fragment's arguments must be set
 * before inject runs, or getArguments() returns null.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;

public class ShareDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareDialogFragment substitute = (ShareDialogFragment)target;
    substitute.mAnchorBean = (AnchorBean)substitute.getArguments().getSerializable("params_anchor");
    substitute.mVideoDetailBean = (DynamicCommentBean)substitute.getArguments().getSerializable("mVideoDetailBean");
    // An absent key gives false here and null for the two string keys below, which the dialog then
    // treats as no explicit title or URL.
    substitute.isShortVideoShare = substitute.getArguments().getBoolean("isShortVideoShare");
    substitute.title = substitute.getArguments().getString("share_title");
    substitute.url = substitute.getArguments().getString("share_url");
  }
}
