/*
 * ARouter calls inject when FlavorsDispatcher injects itself. It resolves the dispatcher route to
 * a provider, stores it in the target's field and throws if nothing is registered, because that
 * field is marked required.
 */
package com.welraro.android.sdk.flavors;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.flavors.abs.IFlavorsDispatcher;

public class FlavorsDispatcher$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlavorsDispatcher substitute = (FlavorsDispatcher)target;
    // Assigns the field directly, so dispatcher must stay non-private and in this package for this
    // code to compile.
    substitute.dispatcher = (IFlavorsDispatcher)ARouter.getInstance().build("/inter/international/dispatcher").navigation();
    if (null == substitute.dispatcher) {
      throw new RuntimeException("The field 'dispatcher' is null, in class '" + FlavorsDispatcher.class.getName() + "!");
    }
  }
}
