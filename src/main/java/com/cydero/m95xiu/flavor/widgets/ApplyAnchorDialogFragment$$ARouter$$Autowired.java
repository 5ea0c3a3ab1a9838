/*
 * Fills ApplyAnchorDialogFragment's type field from its arguments bundle. inject looks up the
 * SerializationService through ARouter, casts the target, and reads the int stored under
 * "apply_record_dialog_type".
 */
package com.cydero.m95xiu.flavor.widgets;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyAnchorDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyAnchorDialogFragment substitute = (ApplyAnchorDialogFragment)target;
    // Bundle.getInt returns 0 for a missing key, and 0 is neither of the two types the dialog
    // handles.
    substitute.type = substitute.getArguments().getInt("apply_record_dialog_type");
  }
}
