// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// Where a badge is anchored on its title (short name of BadgeAnchor): the title's edges or its content's edges.
package net.lucode.hackware.magicindicator.g.d.e.f;

public enum a {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X,
    CENTER_Y
}
