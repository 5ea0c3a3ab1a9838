// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// The layout's states (short name of its RefreshState).
package com.scwang.smartrefresh.layout.c;

public enum b {
    None,
    PullDownToRefresh,
    PullToUpLoad,
    PullDownCanceled,
    PullUpCanceled,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish;

    public boolean isHeader() {
        return this == PullDownToRefresh || this == PullDownCanceled || this == ReleaseToRefresh
                || this == Refreshing || this == RefreshFinish;
    }

    public boolean isFooter() {
        return this == PullToUpLoad || this == PullUpCanceled || this == ReleaseToLoad
                || this == Loading || this == LoadFinish;
    }
}
