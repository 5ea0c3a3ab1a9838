// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// The navigator's indicator under the short name the app's adapters return (same kind as IPagerIndicator).
package net.lucode.hackware.magicindicator.g.d.b;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface c extends IPagerIndicator {
}
