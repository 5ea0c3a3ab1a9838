/*
 * Copies the head_url and name strings from the refuse dialog's arguments bundle into its public
 * fields, looking up the serialization service first.
 */
package com.cydero.m95xiu.live2.widget.studio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefusePkDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefusePkDialogFragment substitute = (RefusePkDialogFragment)target;
    // Needs an arguments bundle on the fragment; a missing key leaves the field null.
    substitute.headUrl = substitute.getArguments().getString("head_url");
    substitute.name = substitute.getArguments().getString("name");
  }
}
