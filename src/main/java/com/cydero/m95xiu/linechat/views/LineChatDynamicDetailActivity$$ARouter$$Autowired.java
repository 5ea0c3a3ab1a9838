/*
 * Runs when ARouter injects the detail activity and copies its launch intent extras into the
 * activity's fields. The bean is read as a Serializable under "dynamic_bean", and each primitive
 * extra falls back to the field's current value when absent.
 */
package com.cydero.m95xiu.linechat.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;

public class LineChatDynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatDynamicDetailActivity substitute = (LineChatDynamicDetailActivity)target;
    // The cast fails if the "dynamic_bean" extra holds a Serializable of another type; an absent
    // extra leaves bean null.
    substitute.bean = (LineChatDynamicBean) substitute.getIntent().getSerializableExtra("dynamic_bean");
    // Passing the field as the default keeps its initial value, false or 0, when the caller sent
    // no such extra.
    substitute.isPopKeyBoard = substitute.getIntent().getBooleanExtra("isPop", substitute.isPopKeyBoard);
    substitute.entry = substitute.getIntent().getIntExtra("entry", substitute.entry);
    substitute.did = substitute.getIntent().getIntExtra("weibo_id", substitute.did);
  }
}
