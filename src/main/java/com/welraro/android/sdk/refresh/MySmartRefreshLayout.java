/*
 * Extends SmartRefreshLayout to sit between the library and the caller's listener: initListeners
 * registers one internal listener through super.v, while the overridden v only stores the caller's
 * listener in refreshListener. Each internal callback forwards to refreshListener when it is set,
 * and some add work. onRefresh and b start the header and footer RefreshTimeoutTimer, o and l stop
 * them, and u sets header or footer title text from string resources for four pull and release
 * states. It also adds optional draw hooks around dispatchDraw and touch observers ahead of
 * dispatchTouchEvent; timeouts run only after setTimeOut(true).
 */
package com.welraro.android.sdk.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.f.c;

import java.util.ArrayList;
import java.util.List;

public class MySmartRefreshLayout extends SmartRefreshLayout {
    /**
     * Created on the first add and null until then, which dispatchTouchEvent tolerates through
     * ObjectUtils.isNotEmpty.
     */
    private List<TouchListener> touchListeners;
    private DrawListener drawListener;
    private RefreshTimeoutTimer headerTimeoutTimer;
    private RefreshTimeoutTimer footerTimeoutTimer;
    private StateListener refreshTimeOutListener;
    /**
     * Defaults to false. It is read only when a timer is started or stopped, not when one fires,
     * so turning it off while a timer runs leaves that timer counting.
     */
    private boolean timeOutEnabled;
    /**
     * Used as the count for both timers with a 1000 interval, so the count is 15; reset reapplies
     * it on every start.
     */
    private int timeOutSeconds = 15;
    /**
     * The caller's listener, set through v; the internal listener null-checks it before forwarding
     * each callback.
     */
    private c refreshListener;

    public MySmartRefreshLayout(Context context) {
        super(context);

        initListeners();
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initListeners();
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    private void initListeners() {
        // On finish, acts only if isRefreshing() still returns true: it calls B and reports
        // through refreshTimeOutListener.onStart.
        headerTimeoutTimer = new RefreshTimeoutTimer(timeOutSeconds, 1000) {
            @Override
            public void onTimerFinish() {
                if (MySmartRefreshLayout.this.isRefreshing()) {
                    MySmartRefreshLayout.this.B();
                    if (refreshTimeOutListener != null) {
                        refreshTimeOutListener.onStart();
                    }
                }
            }
        };
        // Footer counterpart: acts only if a() still returns true, then calls i and reports
        // through onStop rather than onStart.
        footerTimeoutTimer = new RefreshTimeoutTimer(timeOutSeconds, 1000) {
            @Override
            public void onTimerFinish() {
                if (MySmartRefreshLayout.this.a()) {
                    MySmartRefreshLayout.this.i();

                    if (refreshTimeOutListener != null) {
                        refreshTimeOutListener.onStop();
                    }
                }
            }
        };
        u(false);

        // The only listener handed to the superclass; the caller's listener never reaches it
        // directly, because v is overridden below.
        super.v(new com.scwang.smartrefresh.layout.f.g() {
            @Override
            public void F(d footer, float percent, int offset, int
                    height, int extendHeight) {
                if (refreshListener != null) {
                    refreshListener.F(footer, percent, offset, height, extendHeight);
                }
            }

            @Override
            public void b(h refreshLayout) {
                if (refreshListener != null) {
                    refreshListener.b(refreshLayout);
                }

                // Restarts from a full count each time: reset clears pending ticks and restores
                // timeOutSeconds before start.
                if (footerTimeoutTimer != null && timeOutEnabled) {
                    footerTimeoutTimer.reset(timeOutSeconds, 1000);
                    footerTimeoutTimer.start();
                }
            }

            @Override
            public void g(d footer, int height, int maxDragHeight) {
                if (refreshListener != null) {
                    refreshListener.g(footer, height, maxDragHeight);
                }
            }

            @Override
            public void l(d footer, boolean success) {
                if (refreshListener != null) {
                    refreshListener.l(footer, success);
                }
                // Only removes pending ticks; onTimerFinish is not called, so no timeout is
                // reported.
                if (footerTimeoutTimer != null && timeOutEnabled) {
                    footerTimeoutTimer.stopTicks();
                }
            }

            @Override
            public void n(com.scwang.smartrefresh.layout.b.e footer, float percent, int headerHeight,
                          int maxDragHeight, int extendHeight) {
                if (refreshListener != null) {
                    refreshListener.n(footer, percent, headerHeight, maxDragHeight, extendHeight);
                }
            }

            @Override
            public void o(com.scwang.smartrefresh.layout.b.e footer, boolean success) {
                if (refreshListener != null) {
                    refreshListener.o(footer, success);
                }
                if (headerTimeoutTimer != null && timeOutEnabled) {
                    headerTimeoutTimer.stopTicks();
                }
            }

            @Override
            public void onRefresh(h refreshLayout) {
                if (refreshListener != null) {
                    refreshListener.onRefresh(refreshLayout);
                }

                if (headerTimeoutTimer != null && timeOutEnabled) {
                    headerTimeoutTimer.reset(timeOutSeconds, 1000);
                    headerTimeoutTimer.start();
                }
            }

            @Override
            public void t(com.scwang.smartrefresh.layout.b.e footer, int height, int maxDragHeight) {
                if (refreshListener != null) {
                    refreshListener.t(footer, height, maxDragHeight);
                }
            }

            @Override
            public void u(h refreshLayout, com.scwang.smartrefresh.layout.c.b
                    oldState, com.scwang.smartrefresh.layout.c.b newState) {
                // Title text is set before forwarding, so refreshListener sees the state after the
                // text has changed. Only views implementing ClassicsStyler are touched:
                // LoadingHeader and LoadingFooter ignore the text, and MyClassicsHeader and
                // MyClassicsFooter show it.
                switch (newState) {
                    case PullDownToRefresh:
                        if (refreshLayout.getRefreshHeader() != null && refreshLayout.getRefreshHeader() instanceof ClassicsStyler) {
                            ClassicsStyler classicsStyler = (ClassicsStyler) refreshLayout.getRefreshHeader();
                            classicsStyler.setTitleText(getResources().getString(R.string.refresh_header_pullup));
                        }
                        break;
                    case ReleaseToRefresh:
                        if (refreshLayout.getRefreshHeader() != null && refreshLayout.getRefreshHeader() instanceof ClassicsStyler) {
                            ClassicsStyler classicsStyler = (ClassicsStyler) refreshLayout.getRefreshHeader();
                            classicsStyler.setTitleText(getResources().getString(R.string.refresh_header_release));
                        }
                        break;
                    case PullToUpLoad:
                        if (refreshLayout.getRefreshFooter() != null && refreshLayout.getRefreshFooter() instanceof ClassicsStyler) {
                            ClassicsStyler classicsStyler = (ClassicsStyler) refreshLayout.getRefreshFooter();
                            classicsStyler.setTitleText(getResources().getString(R.string.refresh_footer_pullup));
                        }
                        break;
                    case ReleaseToLoad:
                        if (refreshLayout.getRefreshFooter() != null && refreshLayout.getRefreshFooter() instanceof ClassicsStyler) {
                            ClassicsStyler classicsStyler = (ClassicsStyler) refreshLayout.getRefreshFooter();
                            classicsStyler.setTitleText(getResources().getString(R.string.refresh_footer_release));
                        }
                        break;
                    default:
                        break;
                }
                if (refreshListener != null) {
                    refreshListener.u(refreshLayout, oldState, newState);
                }
            }

            @Override
            public void v(com.scwang.smartrefresh.layout.b.e header, float percent, int offset,
                          int headerHeight, int extendHeight) {
                if (refreshListener != null) {
                    refreshListener.v(header, percent, offset, headerHeight, extendHeight);
                }
            }

            @Override
            public void w(d footer, float percent, int offset,
                          int height, int extendHeight) {
                if (refreshListener != null) {
                    refreshListener.w(footer, percent, offset, height, extendHeight);
                }
            }
        });
    }

    @Override
    public void K0(com.scwang.smartrefresh.layout.c.b mViceState) {
        // Acts only when the argument differs from vh, so repeating the current value notifies
        // nobody. It writes the value to both vh and wh before any callback runs, then calls u
        // with the old and new values on each non-null one of ph, oh and Wg, in that order.
        if (vh != mViceState) {
            com.scwang.smartrefresh.layout.c.b oldState = vh;
            vh = mViceState;
            wh = mViceState;
            com.scwang.smartrefresh.layout.f.f listener = ph;
            if (listener != null) {
                listener.u(this, oldState, mViceState);
            }
            listener = oh;
            if (listener != null) {
                listener.u(this, oldState, mViceState);
            }

            listener = Wg;
            if (listener != null) {
                listener.u(this, oldState, mViceState);
            }
        }
    }

    /**
     * Null is ignored; the same listener can be added twice and is then called twice per event.
     */
    public void addTouchListener(TouchListener listener) {
        if (listener != null) {
            if (touchListeners == null) {
                touchListeners = new ArrayList<>();
            }
            touchListeners.add(listener);
        }
    }

    /**
     * ArrayList.remove drops one occurrence, so a listener added twice needs two removals.
     */
    public void removeTouchListener(TouchListener listener) {
        if (touchListeners != null) {
            touchListeners.remove(listener);
        }
    }

    /**
     * True only when the superclass returns true and isRefreshing() is false.
     */
    @Override
    public boolean T() {
        return super.T() && !isRefreshing();
    }

    /**
     * Same pattern with a(): false whenever a() is true, whatever the superclass returns.
     */
    @Override
    public boolean X() {
        return super.X() && !a();
    }

    /**
     * The hooks run on either side of the children being drawn, so onPreDraw paints beneath them
     * and onPostDraw above them.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (drawListener == null) {
            super.dispatchDraw(canvas);
        } else {
            drawListener.onPreDraw(this, canvas);
            super.dispatchDraw(canvas);
            drawListener.onPostDraw(this, canvas);
        }
    }

    /**
     * Every listener sees each event before the superclass handles it; their return values are
     * ignored, so none can consume the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (ObjectUtils.isNotEmpty(touchListeners)) {
            for (int i = 0; i < touchListeners.size(); i++) {
                TouchListener touchListener = touchListeners.get(i);
                if (touchListener != null) {
                    touchListener.onTouch(event);
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Does not call super, so the internal listener set in initListeners stays registered and this
     * one is reached only through it.
     */
    @Override
    public SmartRefreshLayout v(c listener) {
        refreshListener = listener;
        return this;
    }

    /**
     * Calls stop() on both timers regardless of timeOutEnabled.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (headerTimeoutTimer != null) {
            headerTimeoutTimer.stop();
        }

        if (footerTimeoutTimer != null) {
            footerTimeoutTimer.stop();
        }
    }

    public void setOnDrawListener(DrawListener listener) {
        this.drawListener = listener;
    }

    /**
     * onStart signals a header timeout and onStop a footer timeout, as wired in initListeners.
     */
    public void setRefreshTimeOutListener(StateListener listener) {
        this.refreshTimeOutListener = listener;
    }

    public void setTimeOut(boolean enabled) {
        this.timeOutEnabled = enabled;
    }

    /**
     * Set through setOnDrawListener; both methods receive this layout and the same canvas during
     * one dispatchDraw.
     */
    public interface DrawListener {
        void onPreDraw(View smartRefreshLayout, Canvas canvas);

        void onPostDraw(View smartRefreshLayout, Canvas canvas);
    }

    public interface TouchListener {
        boolean onTouch(MotionEvent event);
    }
}
