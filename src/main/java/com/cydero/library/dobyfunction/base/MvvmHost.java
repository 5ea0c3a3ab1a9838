/*
 * Extends MvvmView with access to the host's view model, arguments, activity and default HTTP
 * request config.
 */
package com.cydero.library.dobyfunction.base;

import android.os.Bundle;

import com.welraro.android.sdk.http.BaseHttpCallback;

public interface MvvmHost extends MvvmView {

    BaseViewModel getHostViewModel();

    Bundle getArguments2();

    BaseMVVMAvtivity getBaseActivity();

    BaseHttpCallback.RequestConfig getDefaultHttpConfig();
}
