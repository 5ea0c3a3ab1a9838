// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// The refresh layout under the short name the app's headers, footers and listeners use:
// B = finish the refresh, i = finish the load-more, o0 = set the refresh listener.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface h extends RefreshLayout {
    RefreshHeader getRefreshHeader();

    d getRefreshFooter();

    h B();

    h i();

    boolean a();

    h o0(com.scwang.smartrefresh.layout.f.d listener);
}
