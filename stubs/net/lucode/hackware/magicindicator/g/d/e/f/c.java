// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// Badge placement rule (short name of BadgeRule): an anchor on the title plus an offset in pixels.
package net.lucode.hackware.magicindicator.g.d.e.f;

public class c {
    private a mAnchor;
    private int mOffset;

    public c(a anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public a getAnchor() {
        return mAnchor;
    }

    public void setAnchor(a anchor) {
        mAnchor = anchor;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }
}
