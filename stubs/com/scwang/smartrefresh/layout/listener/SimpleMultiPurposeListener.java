// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// SimpleMultiPurposeListener under its real name: ignores every event; its header events take the real-named
// RefreshHeader, so subclasses override c/n/v with that type and the layout's calls reach them.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.b.e;

public class SimpleMultiPurposeListener extends com.scwang.smartrefresh.layout.f.g {
    public void c(RefreshHeader header, int headerHeight, int maxDragHeight) { }

    public void n(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) { }

    public void v(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) { }

    @Override
    public void c(e header, int headerHeight, int maxDragHeight) {
        c((RefreshHeader) header, headerHeight, maxDragHeight);
    }

    @Override
    public void n(e header, float percent, int offset, int headerHeight, int maxDragHeight) {
        n((RefreshHeader) header, percent, offset, headerHeight, maxDragHeight);
    }

    @Override
    public void v(e header, float percent, int offset, int headerHeight, int maxDragHeight) {
        v((RefreshHeader) header, percent, offset, headerHeight, maxDragHeight);
    }
}
