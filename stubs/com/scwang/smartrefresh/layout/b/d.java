// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// A refresh (load-more) footer under the short name the app's footers implement. The layout calls: q when laid out,
// e while the finger drags it, C while it springs back, a when released past its height, r when the load starts,
// i when it finishes (returns how long to keep showing the result), u on each state change; d(noMoreData).
package com.scwang.smartrefresh.layout.b;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.c.c;

public interface d extends com.scwang.smartrefresh.layout.f.f {
    @NonNull
    View getView();

    @NonNull
    c getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void q(@NonNull g kernel, int height, int maxDragHeight);

    void e(float percent, int offset, int height, int maxDragHeight);

    void C(float percent, int offset, int height, int maxDragHeight);

    void a(@NonNull h refreshLayout, int height, int maxDragHeight);

    void r(@NonNull h refreshLayout, int height, int maxDragHeight);

    int i(@NonNull h refreshLayout, boolean success);

    boolean d(boolean noMoreData);

    void x(float percentX, int offsetX, int offsetMax);

    boolean y();
}
