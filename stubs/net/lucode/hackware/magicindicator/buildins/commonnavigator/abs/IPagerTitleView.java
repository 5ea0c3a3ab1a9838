// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// One title of the navigator. The navigator calls: c = selected, a = deselected, b = entering (percent 0..1 while the
// pager scrolls towards it), d = leaving. The short-named g.d.b.d and g.d.b.b titles are of this kind.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void a(int index, int totalCount);

    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    void c(int index, int totalCount);

    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
