// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// A refresh header as the app names it (real name); the short-named b.e headers are of this kind.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
