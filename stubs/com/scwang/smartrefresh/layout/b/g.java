// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// The layout's kernel handed to headers and footers (short name): c = paint this colour behind the header area,
// l = behind the footer area.
package com.scwang.smartrefresh.layout.b;

public interface g {
    g c(int backgroundColor);

    g l(int backgroundColor);

    h getRefreshLayout();
}
