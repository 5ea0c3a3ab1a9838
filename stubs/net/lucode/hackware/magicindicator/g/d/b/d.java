// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// A navigator title under the short name the app's titles implement (same kind as IPagerTitleView).
package net.lucode.hackware.magicindicator.g.d.b;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface d extends IPagerTitleView {
}
