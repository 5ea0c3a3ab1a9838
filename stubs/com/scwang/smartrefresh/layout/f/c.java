// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Listener for every event of the layout (short name). Header: n while dragged, v while springing back, c released,
// t refresh started, o finished. Footer: F while dragged, w while springing back, B released, g load started,
// l finished. Plus onRefresh, b (load more) and u (state change).
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.b.e;

public interface c extends com.scwang.smartrefresh.layout.f.e, f {
    void n(e header, float percent, int offset, int headerHeight, int maxDragHeight);

    void v(e header, float percent, int offset, int headerHeight, int maxDragHeight);

    void c(e header, int headerHeight, int maxDragHeight);

    void t(e header, int headerHeight, int maxDragHeight);

    void o(e header, boolean success);

    void F(d footer, float percent, int offset, int footerHeight, int maxDragHeight);

    void w(d footer, float percent, int offset, int footerHeight, int maxDragHeight);

    void B(d footer, int footerHeight, int maxDragHeight);

    void g(d footer, int footerHeight, int maxDragHeight);

    void l(d footer, boolean success);
}
