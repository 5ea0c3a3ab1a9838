/*
 * Copies the arguments for the gift id and gift animation URL into SendGiftGuideDialog. A missing
 * id leaves 0 and a missing URL leaves null; setupContent then shows no animation.
 */
package com.cydero.m95xiu.live2.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendGiftGuideDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendGiftGuideDialog substitute = (SendGiftGuideDialog)target;
    substitute.giftId = substitute.getArguments().getInt("param_live_guid_send_gift_id");
    substitute.giftZipUrl = substitute.getArguments().getString("param_live_guid_send_gift_zip_url");
  }
}
