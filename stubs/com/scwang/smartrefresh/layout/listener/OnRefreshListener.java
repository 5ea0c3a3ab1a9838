// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Refresh listener under its real name, taking the real-named RefreshLayout; it is also a short-named f.d, so the
// layout calls it like any other refresh listener.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.h;

public interface OnRefreshListener extends com.scwang.smartrefresh.layout.f.d {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull h refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
