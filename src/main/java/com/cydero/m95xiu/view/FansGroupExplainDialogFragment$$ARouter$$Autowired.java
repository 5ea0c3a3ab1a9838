/*
 * Fills the two @Autowired fields of a FansGroupExplainDialogFragment from its arguments bundle,
 * under the same keys as the field annotations.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansGroupExplainDialogFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a FansGroupExplainDialogFragment with an arguments bundle set;
        // otherwise the cast or the getArguments() call fails.
        FansGroupExplainDialogFragment substitute = (FansGroupExplainDialogFragment)target;
        // A missing key reads as false or 0.0f, so isCanceledOnTouchOutside becomes false and
        // dimAoumt becomes 0.
        substitute.isCanceledOnTouchOutside = substitute.getArguments().getBoolean("is_canceled_on_touch_out_side");
        substitute.dimAoumt = substitute.getArguments().getFloat("dim_amount");
    }
}
