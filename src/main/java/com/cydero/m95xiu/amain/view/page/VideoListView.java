package com.cydero.m95xiu.amain.view.page;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.live2.bean.DynamicBean;

/**
 * Host of a DynamicBean video list. Errors are reported through ErrorCallback.
 */
public interface VideoListView extends ErrorCallback<DynamicBean> {
}
