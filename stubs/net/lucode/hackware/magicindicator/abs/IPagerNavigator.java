// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// What a MagicIndicator hosts: a navigator that follows the pager's scroll and selection.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
