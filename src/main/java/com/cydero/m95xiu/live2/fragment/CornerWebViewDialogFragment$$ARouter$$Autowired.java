/*
 * Copies a CornerWebViewDialogFragment's route arguments from its Bundle into thirteen fields.
 * They cover the page URL and style, forced fullscreen, type, anchor and user ids, a rank tab, a
 * save time, the show time, cancel blocking, a fixed height and drag settings.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CornerWebViewDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CornerWebViewDialogFragment substitute = (CornerWebViewDialogFragment)target;
    substitute.url = substitute.getArguments().getString("webview_url");
    substitute.webViewAttr = substitute.getArguments().getString("webview_attr");
    substitute.forceFullscreen = substitute.getArguments().getBoolean("webview_force_fullscreen");
    substitute.type = substitute.getArguments().getInt("webview_type");
    // The anchor and user ids are read from the keys anchorId and uid rather than webview_ keys.
    // Every int key reads as 0 when absent, and the fragment's arguments must be set before inject
    // runs.
    substitute.anchor_id = substitute.getArguments().getInt("anchorId");
    substitute.uid = substitute.getArguments().getInt("uid");
    substitute.tab = substitute.getArguments().getInt("studio_rank_pk_tab");
    substitute.time = substitute.getArguments().getInt("webview_save_anchor_time");
    substitute.showTime = substitute.getArguments().getInt("webview_show_time");
    substitute.isBlockCancel = substitute.getArguments().getBoolean("webview_block_cancel");
    substitute.fixedHeight = substitute.getArguments().getInt("webview_fixed_height");
    substitute.isDrag = substitute.getArguments().getBoolean("param_webview_drag");
    substitute.dragId = substitute.getArguments().getString("param_webview_drag_id");
  }
}
