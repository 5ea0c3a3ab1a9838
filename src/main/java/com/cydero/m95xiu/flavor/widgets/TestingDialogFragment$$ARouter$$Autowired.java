/*
 * Copies three arguments into TestingDialogFragment after an ARouter lookup of
 * SerializationService. "content" goes into content, "testing_progress" into progress, and
 * "hide_cancel" into hideCancel.
 */
package com.cydero.m95xiu.flavor.widgets;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TestingDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TestingDialogFragment substitute = (TestingDialogFragment)target;
    substitute.content = substitute.getArguments().getString("content");
    substitute.progress = substitute.getArguments().getInt("testing_progress");
    // Missing keys give null, 0 and false, so by default the button row stays visible and the bar
    // starts at 0.
    substitute.hideCancel = substitute.getArguments().getBoolean("hide_cancel");
  }
}
