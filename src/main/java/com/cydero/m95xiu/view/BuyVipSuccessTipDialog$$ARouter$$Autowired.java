/*
 * Fills the dialog's vipBean field from the Serializable stored under "vip_bean" in its fragment
 * arguments. Each inject call also fetches the router's SerializationService into a field. The
 * cast requires the target to be a BuyVipSuccessTipDialog.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.VipPriceBean;

public class BuyVipSuccessTipDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyVipSuccessTipDialog substitute = (BuyVipSuccessTipDialog)target;
    substitute.vipBean = (VipPriceBean) substitute.getArguments().getSerializable("vip_bean");
  }
}
