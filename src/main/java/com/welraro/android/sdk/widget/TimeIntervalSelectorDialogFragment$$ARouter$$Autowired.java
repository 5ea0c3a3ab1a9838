/*
 * Copies routing arguments into the fragment's package-visible fields, reading the start time, end
 * time and title from its arguments bundle under the keys its field annotations name.
 */
package com.welraro.android.sdk.widget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TimeIntervalSelectorDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TimeIntervalSelectorDialogFragment substitute = (TimeIntervalSelectorDialogFragment)target;
    // The fragment must already have an arguments bundle; an absent time key reads as 0 and an
    // absent title as null.
    substitute.startTimeMillis = substitute.getArguments().getLong("start_time");
    substitute.endTimeMillis = substitute.getArguments().getLong("end_time");
    substitute.title = substitute.getArguments().getString("title_content");
  }
}
