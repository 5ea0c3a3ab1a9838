// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Refresh and load-more listener in one (short name). Listeners override either the short-named layout form
// (onRefresh(h), b(h)) or the real-named form (onRefresh(RefreshLayout), b(RefreshLayout)); the layout calls the
// short-named form, which hands on to the real-named one unless overridden.
package com.scwang.smartrefresh.layout.f;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.h;

public interface e extends d, b {
    @Override
    default void onRefresh(@NonNull h refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }

    @Override
    default void b(@NonNull h refreshLayout) {
        b((RefreshLayout) refreshLayout);
    }

    /** Real-named form; reached only when the short-named form is not overridden. */
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // a listener that overrides neither form does nothing on refresh
    }

    /** Real-named form; reached only when the short-named form is not overridden. */
    default void b(@NonNull RefreshLayout refreshLayout) {
        // a listener that overrides neither form does nothing on load-more
    }
}
