// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// State-change listener (short name): u(layout, old state, new state).
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;

public interface f {
    void u(h refreshLayout, b oldState, b newState);
}
