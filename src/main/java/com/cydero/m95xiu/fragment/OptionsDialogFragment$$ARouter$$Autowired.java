/*
 * Copies the "options_list" argument into the dialog's options field when ARouter injects it. The
 * value is read as a Serializable and cast to an ArrayList of strings; a missing key leaves
 * options null, and the element type is not checked at run time.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class OptionsDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OptionsDialogFragment substitute = (OptionsDialogFragment)target;
    substitute.options = (ArrayList<java.lang.String>)substitute.getArguments().getSerializable("options_list");
  }
}
