// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// SpinnerStyle under its real name, as the app passes it to ClassicsFooter.a0; each maps to the short-named c.c.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout;

    public com.scwang.smartrefresh.layout.c.c toStyle() {
        return com.scwang.smartrefresh.layout.c.c.valueOf(name());
    }
}
