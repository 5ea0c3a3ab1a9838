package com.welraro.android.sdk.widget.indicator;

import android.view.View;

/**
 * Receives a tap on an indicator title.
 */
public interface OnPageRefreshListener {

    /**
     * @return true when the tap is handled here, so the pager is not moved to the page
     */
    boolean onPageRefresh(View view, int position, String title);
}
