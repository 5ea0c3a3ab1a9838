package com.cydero.m95xiu.flavor.widgets;

import com.alibaba.android.arouter.d.a;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ApplyAnchorDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    ApplyAnchorDialogFragment substitute = (ApplyAnchorDialogFragment)target;
    // Arguments must be set before injection. A missing key reads as 0, which shows empty text.
    substitute.type = substitute.getArguments().getInt("apply_record_dialog_type");
  }
}
