/*
 * Copies two arguments into ReportDialogFragment after looking up the SerializationService through
 * ARouter. The int under "report_type" goes into reportType, and the string under "report_name"
 * goes into nickName.
 */
package com.cydero.m95xiu.flavor.widgets;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportDialogFragment substitute = (ReportDialogFragment)target;
    substitute.reportType = substitute.getArguments().getInt("report_type");
    // A missing type key gives 0, and a missing name gives null.
    substitute.nickName = substitute.getArguments().getString("report_name");
  }
}
