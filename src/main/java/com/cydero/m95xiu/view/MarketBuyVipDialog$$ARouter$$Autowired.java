/*
 * Fills the target dialog's vipBean from the Serializable stored under vip_bean in its arguments;
 * the target must be a MarketBuyVipDialog with non-null arguments, or the cast or the
 * getSerializable call throws.
 */
package com.cydero.m95xiu.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydero.m95xiu.live2.bean.VipPriceBean;

public class MarketBuyVipDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketBuyVipDialog substitute = (MarketBuyVipDialog)target;
    substitute.vipBean = (VipPriceBean) substitute.getArguments().getSerializable("vip_bean");
  }
}
