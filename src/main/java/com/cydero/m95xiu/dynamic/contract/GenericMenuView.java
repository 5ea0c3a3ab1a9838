/*
 * A generic ErrorCallback over T that can also switch load-more on or off and show one non-null
 * PairBean menu item.
 */
package com.cydero.m95xiu.dynamic.contract;

import androidx.annotation.NonNull;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.bean.PairBean;

public interface GenericMenuView<T> extends ErrorCallback<T> {
    void setLoadMoreEnabled(boolean enabled);

    void showMenuItem(@NonNull PairBean item);
}
