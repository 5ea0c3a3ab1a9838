/*
 * A ValueCallback2 over AnchorBean with one extra no-argument hook, showSearchResult.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.live2.bean.AnchorBean;

public interface SearchResultView extends ValueCallback2<AnchorBean> {

    void showSearchResult();
}
