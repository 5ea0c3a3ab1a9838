// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// A navigator title that also tells where its content (e.g. its text) lies, so the indicator can fit the content
// (short name of IMeasurablePagerTitleView).
package net.lucode.hackware.magicindicator.g.d.b;

public interface b extends d {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
