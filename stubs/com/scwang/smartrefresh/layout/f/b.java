// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Load-more listener (short name): b(layout).
package com.scwang.smartrefresh.layout.f;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.b.h;

public interface b {
    void b(@NonNull h refreshLayout);
}
