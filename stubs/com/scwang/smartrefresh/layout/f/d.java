// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Refresh listener (short name): onRefresh(layout).
package com.scwang.smartrefresh.layout.f;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.b.h;

public interface d {
    void onRefresh(@NonNull h refreshLayout);
}
