// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served by any registry.
// Written from the app's calls: a layout holding a header, its content and a footer. Pulling the content down past
// the header's height (or autoRefresh) starts a refresh and calls the refresh listener; pulling it up past the
// footer's height (or scrolling to the end with auto load-more on) starts a load-more and calls that listener;
// finishRefresh / finishLoadMore let the header or footer show the result and spring back. Every state change goes
// through K0 to the header, the footer and the multi-purpose listener. Short names as the app calls them:
// B/V = finish refresh (now / after a delay), i/o = finish load-more, Z/M = auto refresh (now / after a delay),
// a = is loading, j/X = refresh enabled, O/T = load-more enabled, u = auto load-more, c = load-more when the content
// does not fill the view, n/G = header/footer push the content, w = drag past the edges without refresh,
// N = fling bounce, o0/R/a0/v = refresh / load-more / both / every-event listeners, b = edge decider,
// s/c0 = set header/footer, f = set content; fields ph/oh = header/footer, Wg = every-event listener,
// wh/vh = state.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.b.g;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.f.c;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements h {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_MS = 250;

    /** The header. */
    protected e ph;
    /** The footer. */
    protected d oh;
    /** The every-event listener. */
    protected c Wg;
    /** The state, and the state last reported. */
    protected b wh = b.None;
    protected b vh = b.None;

    protected View mRefreshContent;
    protected com.scwang.smartrefresh.layout.f.d mRefreshListener;
    protected com.scwang.smartrefresh.layout.f.b mLoadMoreListener;
    protected com.scwang.smartrefresh.layout.d.d mScrollBoundaryDecider;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mEnableHeaderTranslationContent = true;
    protected boolean mEnableFooterTranslationContent = true;
    protected boolean mEnableOverScrollDrag = true;
    protected boolean mEnableOverScrollBounce = true;

    protected int mSpinner;
    protected int mHeaderHeight;
    protected int mFooterHeight;
    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;
    private int mHeaderBackgroundColor;
    private int mFooterBackgroundColor;
    private final Paint mBackgroundPaint = new Paint();

    private final int mTouchSlop;
    private float mTouchX;
    private float mTouchY;
    private int mTouchSpinner;
    private boolean mIsBeingDragged;
    private ValueAnimator mAnimator;
    private RecyclerView mWatchedList;
    private final RecyclerView.OnScrollListener mAutoLoadListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableLoadMore && mEnableAutoLoadMore && wh == b.None && oh != null
                    && !recyclerView.canScrollVertically(1)
                    && (mEnableLoadMoreWhenContentNotFull || recyclerView.canScrollVertically(-1))) {
                animateSpinner(-mFooterHeight, SmartRefreshLayout.this::startLoadMore);
            }
        }
    };

    private final g mKernel = new g() {
        @Override
        public g c(int backgroundColor) {
            mHeaderBackgroundColor = backgroundColor;
            invalidate();
            return this;
        }

        @Override
        public g l(int backgroundColor) {
            mFooterBackgroundColor = backgroundColor;
            invalidate();
            return this;
        }

        @Override
        public h getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClipToPadding(false);
    }

    // ---- children ------------------------------------------------------------------------------------------------

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof e && ph == null) {
                ph = (e) child;
            } else if (child instanceof d && oh == null) {
                oh = (d) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        watchContent();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ph == null) s(new ClassicsHeader(getContext()));
        if (oh == null) c0(new ClassicsFooter(getContext()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /** Sets the header. */
    public SmartRefreshLayout s(@NonNull e header) {
        if (ph != null) removeView(ph.getView());
        ph = header;
        mHeaderInitialized = false;
        View view = header.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        LayoutParams lp = view.getLayoutParams();
        MarginLayoutParams params = new MarginLayoutParams(LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : LayoutParams.WRAP_CONTENT);
        if (header.getSpinnerStyle() == com.scwang.smartrefresh.layout.c.c.FixedFront) {
            addView(view, params);
        } else {
            addView(view, 0, params);
        }
        return this;
    }

    /** Sets the footer. */
    public SmartRefreshLayout c0(@NonNull d footer) {
        if (oh != null) removeView(oh.getView());
        oh = footer;
        mFooterInitialized = false;
        View view = footer.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        LayoutParams lp = view.getLayoutParams();
        MarginLayoutParams params = new MarginLayoutParams(LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : LayoutParams.WRAP_CONTENT);
        if (footer.getSpinnerStyle() == com.scwang.smartrefresh.layout.c.c.FixedFront) {
            addView(view, params);
        } else {
            addView(view, 0, params);
        }
        return this;
    }

    /** Sets the content. */
    public SmartRefreshLayout f(@NonNull View content) {
        if (mRefreshContent != null) removeView(mRefreshContent);
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        mRefreshContent = content;
        int index = ph != null && ph.getSpinnerStyle() == com.scwang.smartrefresh.layout.c.c.FixedFront
                ? Math.max(0, indexOfChild(ph.getView())) : getChildCount();
        addView(content, index, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        watchContent();
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return ph;
    }

    @Override
    public d getRefreshFooter() {
        return oh;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    private void watchContent() {
        if (mWatchedList != null) mWatchedList.removeOnScrollListener(mAutoLoadListener);
        View scrollable = findScrollable(mRefreshContent);
        mWatchedList = scrollable instanceof RecyclerView ? (RecyclerView) scrollable : null;
        if (mWatchedList != null) mWatchedList.addOnScrollListener(mAutoLoadListener);
    }

    private static View findScrollable(View view) {
        if (view == null || view.getVisibility() != VISIBLE) return null;
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private View scrollTarget() {
        View scrollable = findScrollable(mRefreshContent);
        return scrollable != null ? scrollable : mRefreshContent;
    }

    // ---- settings ------------------------------------------------------------------------------------------------

    public SmartRefreshLayout j(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public boolean X() {
        return mEnableRefresh;
    }

    public SmartRefreshLayout O(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean T() {
        return mEnableLoadMore;
    }

    public SmartRefreshLayout u(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout c(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout n(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    public SmartRefreshLayout G(boolean enabled) {
        mEnableFooterTranslationContent = enabled;
        return this;
    }

    public SmartRefreshLayout w(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    /** Fling bounce: this layout never bounces on a fling, so the setting is only reported back. */
    public SmartRefreshLayout N(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    public boolean isEnableOverScrollBounce() {
        return mEnableOverScrollBounce;
    }

    @Override
    public SmartRefreshLayout o0(com.scwang.smartrefresh.layout.f.d listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        return o0(listener);
    }

    public SmartRefreshLayout R(com.scwang.smartrefresh.layout.f.b listener) {
        mLoadMoreListener = listener;
        if (listener != null) mEnableLoadMore = true;
        return this;
    }

    public SmartRefreshLayout a0(com.scwang.smartrefresh.layout.f.e listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        if (listener != null) mEnableLoadMore = true;
        return this;
    }

    public SmartRefreshLayout v(c listener) {
        Wg = listener;
        return this;
    }

    public SmartRefreshLayout b(com.scwang.smartrefresh.layout.d.d decider) {
        mScrollBoundaryDecider = decider;
        return this;
    }

    // ---- state ---------------------------------------------------------------------------------------------------

    /** Moves to a new state and tells the header, the footer and the every-event listener. */
    public void K0(b state) {
        if (vh != state) {
            b oldState = vh;
            vh = state;
            wh = state;
            if (ph != null) ph.u(this, oldState, state);
            if (oh != null) oh.u(this, oldState, state);
            if (Wg != null) Wg.u(this, oldState, state);
        }
    }

    @Override
    public boolean isRefreshing() {
        return wh == b.Refreshing;
    }

    @Override
    public boolean a() {
        return wh == b.Loading;
    }

    private int maxHeaderDrag() {
        return (int) (mHeaderHeight * MAX_DRAG_RATE);
    }

    private int maxFooterDrag() {
        return (int) (mFooterHeight * MAX_DRAG_RATE);
    }

    private void startRefresh() {
        if (ph != null) ph.a(this, mHeaderHeight, maxHeaderDrag());
        if (Wg != null) Wg.c(ph, mHeaderHeight, maxHeaderDrag());
        K0(b.Refreshing);
        if (ph != null) ph.j(this, mHeaderHeight, maxHeaderDrag());
        if (Wg != null) Wg.t(ph, mHeaderHeight, maxHeaderDrag());
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        if (Wg != null) Wg.onRefresh(this);
    }

    private void startLoadMore() {
        if (oh != null) oh.a(this, mFooterHeight, maxFooterDrag());
        if (Wg != null) Wg.B(oh, mFooterHeight, maxFooterDrag());
        K0(b.Loading);
        if (oh != null) oh.r(this, mFooterHeight, maxFooterDrag());
        if (Wg != null) Wg.g(oh, mFooterHeight, maxFooterDrag());
        if (mLoadMoreListener != null) mLoadMoreListener.b(this);
        if (Wg != null) Wg.b(this);
    }

    /** Finishes the refresh after the given delay: the header shows the result, then springs back. */
    public SmartRefreshLayout V(int delayed) {
        postDelayed(() -> {
            if (wh != b.Refreshing) return;
            int show = ph != null ? ph.i(this, true) : 0;
            if (Wg != null) Wg.o(ph, true);
            K0(b.RefreshFinish);
            postDelayed(() -> animateSpinner(0, () -> K0(b.None)), Math.max(show, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public SmartRefreshLayout B() {
        return V(0);
    }

    /** Finishes the load-more after the given delay: the footer shows the result, then springs back. */
    public SmartRefreshLayout o(int delayed) {
        postDelayed(() -> {
            if (wh != b.Loading) return;
            int show = oh != null ? oh.i(this, true) : 0;
            if (Wg != null) Wg.l(oh, true);
            K0(b.LoadFinish);
            postDelayed(() -> animateSpinner(0, () -> K0(b.None)), Math.max(show, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public SmartRefreshLayout i() {
        return o(0);
    }

    /** Starts a refresh by itself after the given delay, as if the content had been pulled down. */
    public boolean M(int delayed) {
        if (!mEnableRefresh) return false;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (wh != b.None || !mEnableRefresh || ph == null) return;
                if (!isLaidOut() || mHeaderHeight == 0) {
                    postDelayed(this, 50);
                    return;
                }
                K0(b.PullDownToRefresh);
                animateSpinner(mHeaderHeight, () -> {
                    K0(b.ReleaseToRefresh);
                    startRefresh();
                });
            }
        }, Math.max(delayed, 0));
        return true;
    }

    public boolean Z() {
        return M(0);
    }

    // ---- moving --------------------------------------------------------------------------------------------------

    private void animateSpinner(int target, Runnable end) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            mAnimator = null;
            if (end != null) end.run();
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_MS);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (end != null) end.run();
            }
        });
        mAnimator.start();
    }

    private void moveSpinner(int spinner, boolean dragging) {
        int old = mSpinner;
        mSpinner = spinner;
        if (mRefreshContent != null) {
            boolean translate = spinner >= 0 ? mEnableHeaderTranslationContent : mEnableFooterTranslationContent;
            mRefreshContent.setTranslationY(translate ? spinner : 0);
        }
        if (ph != null) {
            View header = ph.getView();
            header.setTranslationY(ph.getSpinnerStyle().isFixed() ? 0 : Math.max(spinner, 0));
            if (spinner > 0 || old > 0) {
                int offset = Math.max(spinner, 0);
                float percent = mHeaderHeight == 0 ? 0 : offset * 1f / mHeaderHeight;
                if (dragging) {
                    ph.D(percent, offset, mHeaderHeight, maxHeaderDrag());
                    if (Wg != null) Wg.n(ph, percent, offset, mHeaderHeight, maxHeaderDrag());
                } else {
                    ph.s(percent, offset, mHeaderHeight, maxHeaderDrag());
                    if (Wg != null) Wg.v(ph, percent, offset, mHeaderHeight, maxHeaderDrag());
                }
            }
        }
        if (oh != null) {
            View footer = oh.getView();
            footer.setTranslationY(oh.getSpinnerStyle().isFixed() ? 0 : Math.min(spinner, 0));
            if (spinner < 0 || old < 0) {
                int offset = Math.max(-spinner, 0);
                float percent = mFooterHeight == 0 ? 0 : offset * 1f / mFooterHeight;
                if (dragging) {
                    oh.e(percent, offset, mFooterHeight, maxFooterDrag());
                    if (Wg != null) Wg.F(oh, percent, offset, mFooterHeight, maxFooterDrag());
                } else {
                    oh.C(percent, offset, mFooterHeight, maxFooterDrag());
                    if (Wg != null) Wg.w(oh, percent, offset, mFooterHeight, maxFooterDrag());
                }
            }
        }
        if (dragging) {
            if (spinner > 0 && mEnableRefresh && (wh == b.None || wh.isHeader()) && wh != b.Refreshing
                    && wh != b.RefreshFinish) {
                K0(spinner >= mHeaderHeight ? b.ReleaseToRefresh : b.PullDownToRefresh);
            } else if (spinner < 0 && mEnableLoadMore && (wh == b.None || wh.isFooter()) && wh != b.Loading
                    && wh != b.LoadFinish) {
                K0(-spinner >= mFooterHeight ? b.ReleaseToLoad : b.PullToUpLoad);
            } else if (spinner == 0 && (wh == b.PullDownToRefresh || wh == b.ReleaseToRefresh
                    || wh == b.PullToUpLoad || wh == b.ReleaseToLoad)) {
                K0(b.None);
            }
        }
        invalidate();
    }

    private void releaseSpinner() {
        if (wh == b.ReleaseToRefresh) {
            animateSpinner(mHeaderHeight, this::startRefresh);
        } else if (wh == b.ReleaseToLoad) {
            animateSpinner(-mFooterHeight, this::startLoadMore);
        } else if (wh == b.Refreshing) {
            animateSpinner(mHeaderHeight, null);
        } else if (wh == b.Loading) {
            animateSpinner(-mFooterHeight, null);
        } else {
            if (wh == b.PullDownToRefresh) K0(b.PullDownCanceled);
            else if (wh == b.PullToUpLoad) K0(b.PullUpCanceled);
            animateSpinner(0, () -> {
                if (wh == b.PullDownCanceled || wh == b.PullUpCanceled) K0(b.None);
            });
        }
    }

    // ---- touch ---------------------------------------------------------------------------------------------------

    private boolean canPullDown() {
        if (mRefreshContent == null || !(mEnableRefresh || mEnableOverScrollDrag)) return false;
        if (wh != b.None && !wh.isHeader()) return false;
        if (mScrollBoundaryDecider != null) return mScrollBoundaryDecider.a(mRefreshContent);
        return !scrollTarget().canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (mRefreshContent == null) return false;
        View target = scrollTarget();
        boolean full = target.canScrollVertically(-1) || target.canScrollVertically(1);
        boolean loadMore = mEnableLoadMore && (mEnableLoadMoreWhenContentNotFull || full);
        if (!(loadMore || mEnableOverScrollDrag)) return false;
        if (wh != b.None && !wh.isFooter()) return false;
        if (mScrollBoundaryDecider != null) return mScrollBoundaryDecider.b(mRefreshContent);
        return !target.canScrollVertically(1);
    }

    private boolean tryStartDrag(float x, float y) {
        float dy = y - mTouchY;
        float dx = x - mTouchX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(dx)) return false;
        if ((dy > 0 && (mSpinner < 0 || canPullDown())) || (dy < 0 && (mSpinner > 0 || canPullUp()))) {
            mIsBeingDragged = true;
            mTouchY = y;
            mTouchSpinner = mSpinner;
            if (mAnimator != null) {
                mAnimator.removeAllListeners();
                mAnimator.cancel();
                mAnimator = null;
            }
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    /** A scroll that a view inside another refresh layout under this one started: that layout takes its pull first. */
    private boolean mNestedInner;

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        for (View v = target; v != this; v = (View) v.getParent()) if (v instanceof SmartRefreshLayout) return mNestedInner = true;
        return false;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        mNestedInner = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshContent == null || mNestedInner) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mIsBeingDragged || tryStartDrag(ev.getX(), ev.getY());
            default:
                mIsBeingDragged = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshContent == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                return mEnableRefresh || mEnableLoadMore || mEnableOverScrollDrag;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && !tryStartDrag(ev.getX(), ev.getY())) return true;
                int spinner = mTouchSpinner + (int) ((ev.getY() - mTouchY) * DRAG_RATE);
                if (spinner > 0) {
                    if (!mEnableRefresh && !mEnableOverScrollDrag) spinner = 0;
                    spinner = Math.min(spinner, mHeaderHeight > 0 ? maxHeaderDrag() : spinner);
                } else if (spinner < 0) {
                    boolean loadMore = mEnableLoadMore;
                    if (!loadMore && !mEnableOverScrollDrag) spinner = 0;
                    spinner = Math.max(spinner, mFooterHeight > 0 ? -maxFooterDrag() : spinner);
                }
                moveSpinner(spinner, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    releaseSpinner();
                }
                return true;
            default:
                return true;
        }
    }

    // ---- measure, layout, draw -----------------------------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (ph != null && child == ph.getView()) {
                measureEdge(child, widthMeasureSpec, heightMeasureSpec);
                mHeaderHeight = child.getMeasuredHeight();
            } else if (oh != null && child == oh.getView()) {
                measureEdge(child, widthMeasureSpec, heightMeasureSpec);
                mFooterHeight = child.getMeasuredHeight();
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private void measureEdge(View child, int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams lp = child.getLayoutParams();
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSpec;
        if (lp != null && lp.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else {
            int available = MeasureSpec.getSize(heightMeasureSpec);
            heightSpec = available > 0 ? MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (ph != null && child == ph.getView()) {
                int headerTop = ph.getSpinnerStyle().isFixed() ? top : top - mHeaderHeight;
                child.layout(left, headerTop, left + child.getMeasuredWidth(), headerTop + mHeaderHeight);
            } else if (oh != null && child == oh.getView()) {
                int footerTop = oh.getSpinnerStyle().isFixed() ? bottom - mFooterHeight : bottom;
                child.layout(left, footerTop, left + child.getMeasuredWidth(), footerTop + mFooterHeight);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
        if (ph != null && !mHeaderInitialized && mHeaderHeight > 0) {
            mHeaderInitialized = true;
            ph.q(mKernel, mHeaderHeight, maxHeaderDrag());
        }
        if (oh != null && !mFooterInitialized && mFooterHeight > 0) {
            mFooterInitialized = true;
            oh.q(mKernel, mFooterHeight, maxFooterDrag());
        }
        moveSpinner(mSpinner, false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        if (mSpinner > 0 && mHeaderBackgroundColor != 0) {
            mBackgroundPaint.setColor(mHeaderBackgroundColor);
            canvas.drawRect(0, top, getWidth(), top + mSpinner, mBackgroundPaint);
        } else if (mSpinner < 0 && mFooterBackgroundColor != 0) {
            mBackgroundPaint.setColor(mFooterBackgroundColor);
            canvas.drawRect(0, bottom + mSpinner, getWidth(), bottom, mBackgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean header = ph != null && child == ph.getView();
        boolean footer = oh != null && child == oh.getView();
        if (!header && !footer) return super.drawChild(canvas, child, drawingTime);
        if ((header && mSpinner <= 0) || (footer && mSpinner >= 0)) return false;
        int save = canvas.save();
        if (header) {
            canvas.clipRect(0, getPaddingTop(), getWidth(), getPaddingTop() + mSpinner);
        } else {
            int bottom = getHeight() - getPaddingBottom();
            canvas.clipRect(0, bottom + mSpinner, getWidth(), bottom);
        }
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(save);
        return more;
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
