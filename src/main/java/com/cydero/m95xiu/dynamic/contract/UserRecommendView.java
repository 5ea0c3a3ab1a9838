/*
 * An ErrorCallback over DynamicBean with one extra no-argument hook, onRecommendLoaded.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.bean.DynamicBean;

public interface UserRecommendView extends ErrorCallback<DynamicBean> {

    void onRecommendLoaded();

}
