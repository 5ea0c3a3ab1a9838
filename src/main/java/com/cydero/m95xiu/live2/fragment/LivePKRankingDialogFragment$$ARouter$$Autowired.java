/*
 * Copies the two multi-PK flags from the fragment's argument bundle into the dialog's fields when
 * ARouter runs autowired injection.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LivePKRankingDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LivePKRankingDialogFragment substitute = (LivePKRankingDialogFragment)target;
    // The fragment must have arguments set before injection. Bundle.getBoolean returns false for a
    // missing key, so a flag that was never passed means ordinary single-pair PK.
    substitute.isMultiPk = substitute.getArguments().getBoolean("is_multi_pk");
    substitute.isMultiPkReverse = substitute.getArguments().getBoolean("is_multi_pk_reverse");
  }
}
