// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// How a header or footer moves while the content is pulled (short name of its SpinnerStyle): Translate, Scale and
// MatchLayout move with the content; FixedBehind stays put behind it; FixedFront stays put above it.
package com.scwang.smartrefresh.layout.c;

public enum c {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout;

    public boolean isFixed() {
        return this == FixedBehind || this == FixedFront;
    }
}
