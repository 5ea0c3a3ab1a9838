/*
 * Contract that only inherits ErrorCallback for FansUserInfo and adds no methods.
 */
package com.cydero.m95xiu.live2.abs;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.live2.data.FansUserInfo;

public interface LiveListView extends ErrorCallback<FansUserInfo> {
}
