/*
 * Fills the detail activity's routed fields from its launch intent, using the extra names given in
 * the activity's Autowired annotations.
 */
package com.cydero.m95xiu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.bean.DynamicBean;

public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailActivity substitute = (DynamicDetailActivity)target;
    // The bean is read as a Serializable extra; when it is absent the field becomes null
    // regardless of its prior value.
    substitute.bean = (DynamicBean)substitute.getIntent().getSerializableExtra("dynamic_bean");
    // The primitive fields pass their current values as defaults, so a missing extra leaves the
    // activity's field initializer value in place.
    substitute.isPopKeyBoard = substitute.getIntent().getBooleanExtra("isPop", substitute.isPopKeyBoard);
    substitute.entry = substitute.getIntent().getIntExtra("entry", substitute.entry);
    substitute.weibo_id = substitute.getIntent().getIntExtra("weibo_id", substitute.weibo_id);
  }
}
