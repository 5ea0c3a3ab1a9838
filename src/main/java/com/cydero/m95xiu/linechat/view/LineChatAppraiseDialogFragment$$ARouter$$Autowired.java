/*
 * Copies the appraisal dialog's argument into the fragment's bean field. inject casts the target
 * to LineChatAppraiseDialogFragment and reads the Serializable stored under
 * "param_linechat_appraise_info" in its arguments Bundle.
 */
package com.cydero.m95xiu.linechat.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.linechat.bean.LineChatBalanceBean;

public class LineChatAppraiseDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LineChatAppraiseDialogFragment substitute = (LineChatAppraiseDialogFragment)target;
    // The stored value is cast to LineChatBalanceBean, so an object of another type under this key
    // throws ClassCastException; an absent key leaves bean null.
    substitute.bean = (com.cydero.m95xiu.linechat.bean.LineChatBalanceBean) substitute.getArguments().getSerializable("param_linechat_appraise_info");
  }
}
