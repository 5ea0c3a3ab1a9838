// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// A refresh header under the short name the app's headers implement. The layout calls: q when laid out (kernel,
// height, max drag), D while the finger drags it, s while it springs back, a when released past its height,
// j when the refresh starts, i when it finishes (returns how long to keep showing the result), u on each state change.
package com.scwang.smartrefresh.layout.b;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.c.c;

public interface e extends RefreshHeader, com.scwang.smartrefresh.layout.f.f {
    @NonNull
    View getView();

    @NonNull
    c getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void q(@NonNull g kernel, int height, int maxDragHeight);

    void D(float percent, int offset, int height, int maxDragHeight);

    void s(float percent, int offset, int height, int maxDragHeight);

    void a(@NonNull h refreshLayout, int height, int maxDragHeight);

    void j(@NonNull h refreshLayout, int height, int maxDragHeight);

    int i(@NonNull h refreshLayout, boolean success);

    void x(float percentX, int offsetX, int offsetMax);

    boolean y();
}
