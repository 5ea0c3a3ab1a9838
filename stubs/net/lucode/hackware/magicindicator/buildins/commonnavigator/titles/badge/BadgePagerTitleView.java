// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// Wraps a title and shows a badge view over it, placed by an x rule and a y rule (anchor on the title or its
// content, plus an offset). Selection events go on to the wrapped title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.g.d.b.b;
import net.lucode.hackware.magicindicator.g.d.e.f.a;
import net.lucode.hackware.magicindicator.g.d.e.f.c;

public class BadgePagerTitleView extends FrameLayout implements b {
    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    private c mXBadgeRule;
    private c mYBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInnerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView == innerPagerTitleView) return;
        mInnerPagerTitleView = innerPagerTitleView;
        removeAllViews();
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mBadgeView != null) addView(mBadgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getBadgeView() {
        return mBadgeView;
    }

    public void setBadgeView(View badgeView) {
        if (mBadgeView == badgeView) return;
        if (mBadgeView != null) removeView(mBadgeView);
        mBadgeView = badgeView;
        if (badgeView != null) {
            if (badgeView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) badgeView.getParent()).removeView(badgeView);
            }
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public c getXBadgeRule() {
        return mXBadgeRule;
    }

    public void setXBadgeRule(c rule) {
        mXBadgeRule = rule;
        requestLayout();
    }

    public c getYBadgeRule() {
        return mYBadgeRule;
    }

    public void setYBadgeRule(c rule) {
        mYBadgeRule = rule;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!(mInnerPagerTitleView instanceof View) || mBadgeView == null) return;
        View inner = (View) mInnerPagerTitleView;
        int[] edges = contentEdges(inner);
        int x = mBadgeView.getLeft();
        int y = mBadgeView.getTop();
        if (mXBadgeRule != null) x = edge(mXBadgeRule.getAnchor(), inner, edges) + mXBadgeRule.getOffset();
        if (mYBadgeRule != null) y = edge(mYBadgeRule.getAnchor(), inner, edges) + mYBadgeRule.getOffset();
        mBadgeView.offsetLeftAndRight(x - mBadgeView.getLeft());
        mBadgeView.offsetTopAndBottom(y - mBadgeView.getTop());
    }

    /** Content edges relative to this view: left, top, right, bottom. */
    private int[] contentEdges(View inner) {
        if (mInnerPagerTitleView instanceof b) {
            b m = (b) mInnerPagerTitleView;
            return new int[]{m.getContentLeft(), m.getContentTop(), m.getContentRight(), m.getContentBottom()};
        }
        return new int[]{inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom()};
    }

    private static int edge(a anchor, View inner, int[] content) {
        switch (anchor) {
            case LEFT: return inner.getLeft();
            case TOP: return inner.getTop();
            case RIGHT: return inner.getRight();
            case BOTTOM: return inner.getBottom();
            case CONTENT_LEFT: return content[0];
            case CONTENT_TOP: return content[1];
            case CONTENT_RIGHT: return content[2];
            case CONTENT_BOTTOM: return content[3];
            case CENTER_X: return inner.getLeft() + inner.getWidth() / 2;
            default: return inner.getTop() + inner.getHeight() / 2;
        }
    }

    @Override
    public void a(int index, int totalCount) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.a(index, totalCount);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.b(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void c(int index, int totalCount) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.c(index, totalCount);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.d(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public int getContentLeft() {
        if (mInnerPagerTitleView instanceof b) return getLeft() + ((b) mInnerPagerTitleView).getContentLeft();
        return getLeft();
    }

    @Override
    public int getContentTop() {
        if (mInnerPagerTitleView instanceof b) return ((b) mInnerPagerTitleView).getContentTop();
        return getTop();
    }

    @Override
    public int getContentRight() {
        if (mInnerPagerTitleView instanceof b) return getLeft() + ((b) mInnerPagerTitleView).getContentRight();
        return getRight();
    }

    @Override
    public int getContentBottom() {
        if (mInnerPagerTitleView instanceof b) return ((b) mInnerPagerTitleView).getContentBottom();
        return getBottom();
    }
}
