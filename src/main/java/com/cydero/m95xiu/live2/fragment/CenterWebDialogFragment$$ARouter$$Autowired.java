/*
 * Fills a CenterWebDialogFragment's fields from its arguments Bundle, reading one key per field,
 * so the dialog is configured entirely by its route parameters.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CenterWebDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CenterWebDialogFragment substitute = (CenterWebDialogFragment)target;
    // The fragment's arguments Bundle must be set before inject runs. A missing key leaves the
    // Bundle default, such as null for url, 0 for showTime and false for isBlockCancel, which
    // turns off the timer and cancel blocking.
    substitute.url = substitute.getArguments().getString("webview_url");
    substitute.dimAmount = substitute.getArguments().getFloat("webview_dimAmount");
    substitute.webViewAttr = substitute.getArguments().getString("webview_attr");
    substitute.showTime = substitute.getArguments().getInt("webview_show_time");
    substitute.isBlockCancel = substitute.getArguments().getBoolean("webview_block_cancel");
    substitute.isDrag = substitute.getArguments().getBoolean("param_webview_drag");
    substitute.dragId = substitute.getArguments().getString("param_webview_drag_id");
  }
}
