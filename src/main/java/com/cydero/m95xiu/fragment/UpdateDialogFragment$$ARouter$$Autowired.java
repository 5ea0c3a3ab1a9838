/*
 * Copies the "params_update_mode" int and the "params_update_json" string from an
 * UpdateDialogFragment's arguments into its mode and jsonStr fields. The target is cast, so it
 * must be an UpdateDialogFragment with an arguments bundle. Bundle.getInt returns 0 when the key
 * is absent, which selects mode 0.
 */
package com.cydero.m95xiu.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UpdateDialogFragment substitute = (UpdateDialogFragment)target;
        substitute.mode = substitute.getArguments().getInt("params_update_mode");
        substitute.jsonStr = substitute.getArguments().getString("params_update_json");
    }
}
