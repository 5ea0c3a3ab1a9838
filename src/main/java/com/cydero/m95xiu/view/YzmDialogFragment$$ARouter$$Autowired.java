/*
 * ARouter injector for YzmDialogFragment: inject casts the target and copies the "phone" string
 * and the "type" int from its arguments into the matching fields.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YzmDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YzmDialogFragment substitute = (YzmDialogFragment)target;
    // Arguments must be set before inject runs; a null getArguments would throw here.
    substitute.phone = substitute.getArguments().getString("phone");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
