/*
 * ARouter provider naming which CommonActivity subclass to use by default.
 */
package com.welraro.android.sdk.abs;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.welraro.android.sdk.activity.CommonActivity;

public interface IUIDispatcher extends IProvider {

    Class<? extends CommonActivity> getDefaultActivityClass();

}
