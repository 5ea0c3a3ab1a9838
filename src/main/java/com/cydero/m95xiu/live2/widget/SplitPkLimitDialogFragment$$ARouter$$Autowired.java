/*
 * Fills SplitPkLimitDialogFragment's autowired fields from its argument bundle when ARouter
 * injects the fragment.
 */
package com.cydero.m95xiu.live2.widget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SplitPkLimitDialogFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SplitPkLimitDialogFragment substitute = (SplitPkLimitDialogFragment)target;
        // A missing key yields the Bundle defaults: 0 for limit_time and null for content.
        substitute.timeLimit = substitute.getArguments().getInt("limit_time");
        substitute.content = substitute.getArguments().getString("content");
    }
}
