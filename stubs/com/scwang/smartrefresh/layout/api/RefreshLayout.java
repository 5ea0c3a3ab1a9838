// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// The refresh layout as the app's listeners receive it (real name); the short-named b.h is the same kind.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    boolean isRefreshing();
}
