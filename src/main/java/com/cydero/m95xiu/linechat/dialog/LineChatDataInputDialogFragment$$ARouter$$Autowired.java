/*
 * Copies the fragment's arguments Bundle into its @Autowired fields, using the same keys its
 * setters write. getArguments must be non-null when inject runs.
 */
package com.cydero.m95xiu.linechat.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LineChatDataInputDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatDataInputDialogFragment substitute = (LineChatDataInputDialogFragment)target;
    substitute.title = substitute.getArguments().getString("title");
    substitute.unit = substitute.getArguments().getString("unit");
    substitute.tips = substitute.getArguments().getString("tips");
    substitute.content = substitute.getArguments().getString("content");
    substitute.contentHint = substitute.getArguments().getString("content_hint");
    // Missing int keys read as 0, and content_state below reads as false, overwriting field
    // defaults. The spelling "Length_filter" must match the fragment's setter.
    substitute.lengthFilter = substitute.getArguments().getInt("Length_filter");
    substitute.inputType = substitute.getArguments().getInt("input_type");
    substitute.length = substitute.getArguments().getInt("content_len");
    substitute.state = substitute.getArguments().getBoolean("content_state");
  }
}
