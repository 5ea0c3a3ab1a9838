// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Decides whether the content is at an edge (short name of ScrollBoundaryDecider): a = may pull down to refresh,
// b = may pull up to load more.
package com.scwang.smartrefresh.layout.d;

import android.view.View;

public interface d {
    boolean a(View content);

    boolean b(View content);
}
