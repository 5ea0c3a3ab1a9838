// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Base listener (short name of SimpleMultiPurposeListener) that ignores every event, for subclasses that handle a few.
package com.scwang.smartrefresh.layout.f;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;

public class g implements c {
    @Override public void n(e header, float percent, int offset, int headerHeight, int maxDragHeight) { }
    @Override public void v(e header, float percent, int offset, int headerHeight, int maxDragHeight) { }
    @Override public void c(e header, int headerHeight, int maxDragHeight) { }
    @Override public void t(e header, int headerHeight, int maxDragHeight) { }
    @Override public void o(e header, boolean success) { }
    @Override public void F(d footer, float percent, int offset, int footerHeight, int maxDragHeight) { }
    @Override public void w(d footer, float percent, int offset, int footerHeight, int maxDragHeight) { }
    @Override public void B(d footer, int footerHeight, int maxDragHeight) { }
    @Override public void g(d footer, int footerHeight, int maxDragHeight) { }
    @Override public void l(d footer, boolean success) { }
    @Override public void onRefresh(@NonNull h refreshLayout) { }
    @Override public void b(@NonNull h refreshLayout) { }
    @Override public void u(h refreshLayout, b oldState, b newState) { }
}
