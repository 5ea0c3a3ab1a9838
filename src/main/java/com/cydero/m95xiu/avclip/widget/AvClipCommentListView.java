/*
 * Runs a comment panel whose content card slides up from the bottom, can be dragged down by its
 * header or by a list scrolled to its top, and removes the whole panel from its parent once
 * dismissed. Comments enter through setComments into one list that the RecyclerView adapter reads
 * directly, and the empty state is shown either by LoadingGuideView or by a LoadSir service
 * registered on the list's parent. Every touch passes through dispatchTouchEvent, which keeps the
 * drag offset in the card's translationY and drops all input while the animating flag is set. Item
 * clicks, retries and refresh pulls go to a CommentListener, and taps on the input area post
 * EventBus events after a login check.
 */
package com.cydero.m95xiu.avclip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.ViewHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.cydero.library.dobyfunction.helpers.LoadingGuideView;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.avclip.adapter.CommentItemAdapter;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.loadsir.callback.EmptyCommentCallback;
import com.cydero.m95xiu.play.model.CommentBean;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.f.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A view like a dialog
 */
public class AvClipCommentListView extends FrameLayout implements View.OnTouchListener, NetworkListener {
    /**
     * Callbacks for the host: item clicks arrive only when no drag or animation is in progress,
     * onRetry fires on retry taps, on network reconnection and at the end of init, and onRefresh
     * receives the refresh layout that fired it.
     */
    public interface CommentListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

        void onItemClick(BaseQuickAdapter adapter, View view, int position);

        void onRetry();

        void onRefresh(MySmartRefreshLayout refreshLayout);
    }

    /**
     * Every instance sets this id on itself in init, so a lookup by this id finds the panel.
     */
    @IdRes
    public static final int AVCLIP_COMMENTLIST_VIEW_ID = R.id.avclip_commentlist_view;

    /**
     * These fields are filled by ButterKnife.bind in init and are null until that call returns.
     */
    @BindView(R.id.fl_commentlist) FrameLayout fl_commentlist;
    @BindView(R.id.ll_input) LinearLayout ll_input;
    /**
     * The sliding card: its translationY is the drag offset, 0 when fully shown and its measured
     * height when pushed fully below.
     */
    @BindView(R.id.ll_content) AvClipCommentListContentView ll_content;
    @BindView(R.id.tv_count) TextView tv_count;
    @BindView(R.id.iv_show_expresstion) ImageButton iv_show_expresstion;
    @BindView(R.id.ll_commenthead) LinearLayout ll_commenthead;
    @BindView(R.id.rl_recycle_parent) RelativeLayout rl_recycle_parent;
    @BindView(R.id.smart_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.smart_refreshlayout) MySmartRefreshLayout mSmartRefreshLayout;

    /**
     * SOURCE retention means the allowed values are checked only at compile time, not at runtime.
     */
    @IntDef({STATE_DRAGGING, STATE_NORMAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateDef {
    }

    private static final int STATE_NORMAL = 0;
    private static final int STATE_DRAGGING = 1;
    private LinearLayoutManager layoutManager;
    private CommentItemAdapter adapter;
    /**
     * Becomes STATE_DRAGGING only on ACTION_MOVE events that move the card; while it is set, item
     * clicks are ignored and events are not passed on to children.
     */
    @StateDef private int dragState = STATE_NORMAL;
    /**
     * The adapter is given this same list instance, so setComments changes it in place and then
     * notifies the adapter.
     */
    private List<CommentBean> comments;
    private int videoUid;
    private LoadService loadService;
    /**
     * Coordinates of the gesture's ACTION_DOWN; the drag offset is measured from downY.
     */
    private float downX;
    private float downY;
    /**
     * The shift into these fields happens after the switch in dispatchTouchEvent, so while an
     * event is handled previousY holds the y of the event two before it; a release compares
     * against it to see whether the finger was still moving down.
     */
    private float previousX;
    private float previousY;
    private float lastX;
    private float lastY;
    /**
     * Whether the gesture began on the header; a drag started there keeps moving the card wherever
     * the finger goes.
     */
    private boolean touchedHead;
    /**
     * True while an enter, exit or spring-back animation runs; dispatchTouchEvent drops every
     * event and item click callbacks are skipped while it is set.
     */
    private boolean animating;
    private CommentListener listener;
    /**
     * When this helper reports itself unavailable, init registers loadService for the empty state
     * and updateEmptyState uses that instead.
     */
    private LoadingGuideView loadingHelper;

    /*************************** creator ***************************/
    public AvClipCommentListView(@NonNull Context context) {
        super(context);
        init();
    }

    public AvClipCommentListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvClipCommentListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This is the only constructor that sets listener, so only here do the callbacks, including
     * the onRetry call at the end of init, reach a host.
     */
    public AvClipCommentListView(@NonNull Context context, CommentListener listener) {
        super(context);
        this.listener = listener;
        init();
    }

    /*************************** private ***************************/
    private boolean isTouchInContent(MotionEvent ev) {
        return isTouchOnHead(ev) || isTouchOnList(ev);
    }

    /**
     * Inflates the layout into this view and binds the fields, which must come before every use of
     * a bound view below; the network registration made here is undone in onDetachedFromWindow.
     */
    private void init() {
        setId(AVCLIP_COMMENTLIST_VIEW_ID);
        View comment = LayoutInflater.from(getContext()).inflate(R.layout.layout_avclip_comment, this, true);
        ButterKnife.bind(this, comment);
        comments = new ArrayList<>();
        NetReceiver.addListener(this);
        fl_commentlist.setOnTouchListener(this);

        loadingHelper = new LoadingGuideView(this);
        // loadService is created only in this branch, so it stays null whenever the helper is
        // available.
        if (!loadingHelper.isAvailable()) {
            loadService = new LoadSir.Builder()
                    .addCallback(new EmptyCommentCallback())
                    .build()
                    .register(rl_recycle_parent);
        }

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new CommentItemAdapter(R.layout.item_avclip_comment_list, comments);
        mRecyclerView.setAdapter(adapter);
        adapter.setAuthorId(videoUid);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click that ends a drag or lands during an animation is dropped, so a swipe
                // does not also open an item.
                if (listener != null && dragState != STATE_DRAGGING && !animating)
                    listener.onItemChildClick(adapter, view, position);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null && dragState != STATE_DRAGGING && !animating)
                    listener.onItemClick(adapter, view, position);
            }
        });

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.u(true);
            mSmartRefreshLayout.O(true);
            mSmartRefreshLayout.j(false);
            mSmartRefreshLayout.N(false);
            mSmartRefreshLayout.w(false);
            mSmartRefreshLayout.c(false);

            mSmartRefreshLayout.R(new b() {
                @Override
                public void b(h refreshLayout) {
                    //刷新
                    if (listener != null)
                        listener.onRefresh(mSmartRefreshLayout);
                }
            });
        }

        if (loadingHelper != null) {
            loadingHelper.setContainerClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClick(v);
                }
            });
        }

        // Triggers the host's onRetry as soon as the view is built; with the constructors that do
        // not take a listener, listener is still null here.
        if (listener != null) listener.onRetry();

        ViewGroup.LayoutParams lp = ll_content.getLayoutParams();
        // The card height is three quarters of the value t_2.d returns; for 2000 that is 2000 * 3
        // / 4 = 1500.
        lp.height = t_2.d(getContext()) * 3 / 4;
        ll_content.setLayoutParams(lp);
    }

    /**
     * Tests the event point, taken in this view's coordinates, against the header's rectangle
     * built from its position within fl_commentlist and its measured size, so it returns false for
     * any point while nothing has been measured.
     */
    private boolean isTouchOnHead(MotionEvent ev) {
        int[] location = new int[2];
        //headposition
        ViewHelper.getPositionInParent(fl_commentlist, ll_commenthead, location);

        Rect r = new Rect(location[0], location[1], location[0] + ll_commenthead.getMeasuredWidth(), location[1] + ll_commenthead.getMeasuredHeight());
        if (r.contains((int) ev.getX(), (int) ev.getY())) {
            LogUtils.logWarnWithTag("ontouchcomment", "you touch on contentHead");
            return true;
        }
        return false;
    }

    /**
     * Returns true only for a touch inside the list's rectangle while the list is empty or its
     * first item is fully visible, so a downward drag at the top of the list moves the card
     * instead of scrolling.
     */
    private boolean isTouchOnList(MotionEvent ev) {


        boolean interceptTouch = false;
        int[] location = new int[2];

        ViewHelper.getPositionInParent(fl_commentlist, mRecyclerView, location);
        Rect r = new Rect(location[0], location[1], location[0] + mRecyclerView.getMeasuredWidth(), location[1] + mRecyclerView.getMeasuredHeight());
        if (r.contains((int) ev.getX(), (int) ev.getY())) {
            LogUtils.logWarnWithTag("ontouchcomment", "you touch on contentRecy");
            if (adapter.getItemCount() == 0 || layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                interceptTouch = true;
            } else {
                interceptTouch = false;
            }

        }
        return interceptTouch;
    }

    /**
     * Slides the card from its measured height up to 0 over 400 ms with deceleration;
     * setVisibilityEx has already set animating before posting this call.
     */
    private void animateIn(final int visibility) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_content, "translationY", ll_content.getMeasuredHeight(), 0);
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
                // The card is moved down and made visible only when the animator starts, so it is
                // never shown at its final position before sliding.
                ll_content.setTranslationY(ll_content.getMeasuredHeight());
                ll_content.setVisibility(visibility);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ll_content.setTranslationY(0);
                animating = false;
            }
        });
        animator.start();
    }

    /*************************** override ***************************/
    @Override
    public void onNetworkChanged(int which, boolean connected, boolean mobile, boolean wifi, boolean vpn) {
        // Only changes accepted by NetReceiver.isNetworkChanged for this which value are handled,
        // and only a connected state asks the host to retry.
        if (!NetReceiver.isNetworkChanged(which))
            return;
        if (connected && listener != null) listener.onRetry();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false drops the whole event, children included, so a tap during a slide can
        // neither start a drag nor click an item.
        if (animating)
            return false;

        boolean dispatch = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Recorded once per gesture, which lets a drag begun on the header continue after
                // the finger leaves it.
                touchedHead = isTouchOnHead(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float xDistance = ev.getX();
                float yDistance =  ev.getY();

                // A move is taken over when the card is already displaced or the finger is below
                // its down point. Example: downY 200 and current y 350 give an offset of 150;
                // moving back above 200 clamps the offset to 0 through Math.max.
                boolean handle = (ll_content.getTranslationY() > 0) || ev.getY() > downY;
                if (handle && (touchedHead || isTouchOnList(ev))) {
                    dragState = STATE_DRAGGING;
                    ll_content.setTranslationY(Math.max(0, ev.getY() - downY));
                } else {
                    // Otherwise the event goes on to the children, so the list scrolls as usual.
                    dragState = STATE_NORMAL;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A card at offset 0 needs nothing on release; otherwise the finger's direction
                // chooses between dismissal and spring-back.
                if (ll_content.getTranslationY() != 0) {
                    if (previousY < ev.getY()) {
                        // A card not yet fully below is animated the rest of the way, and the
                        // panel is removed from its parent when the animation ends.
                        if (ll_content.getMeasuredHeight() > ll_content.getTranslationY()) {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(ll_content, "translationY", ll_content.getMeasuredHeight());
                            // Duration scales with the remaining distance. With a height of 1000,
                            // an offset of 600 and SizeUtils.dp2px(1f) returning 2, this is 400 / 2 * 1.175
                            // = 235 ms.
                            animator.setDuration(Float.valueOf(Math.abs(ll_content.getMeasuredHeight()
                                    - ll_content.getTranslationY()) / SizeUtils.dp2px(1f) * 1.175f).intValue());
                            animator.setInterpolator(new DecelerateInterpolator());
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    ViewParent parent = getParent();
                                    // Removing an attached view detaches it from the window, which
                                    // runs onDetachedFromWindow and unregisters the network
                                    // listener.
                                    if (parent != null) ((ViewGroup) parent).removeView(AvClipCommentListView.this);
                                    ll_content.setVisibility(INVISIBLE);
                                    animating = false;
                                }

                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    animating = true;
                                }
                            });

                            animator.start();
                        } else {
                            ((ViewGroup) getParent()).removeView(this);
                            ll_content.setVisibility(INVISIBLE);
                            animating = false;
                        }
                    } else {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_content, "translationY", 0);
                        // The spring-back duration scales with the current offset. An offset of
                        // 300 with SizeUtils.dp2px(1f) returning 2 gives 300 / 2 * 1.2 = 180 ms.
                        animator.setDuration(Float.valueOf(ll_content.getTranslationY() / SizeUtils.dp2px(1f) * 1.2f).intValue());
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                animating = true;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                animating = false;
                            }
                        });
                        animator.start();
                    }
                }
                // Reset on every release so the next gesture starts out dispatching to children.
                dragState = STATE_NORMAL;
                break;
        }

        previousX = lastX;
        previousY = lastY;
        lastX = ev.getX();
        lastY = ev.getY();

        // While dragging, children never see the event and true is returned so the gesture keeps
        // arriving here; otherwise normal dispatch decides the result.
        return dragState != STATE_DRAGGING ? super.dispatchTouchEvent(ev) : dispatch;
    }

    /**
     * With refresh the list is replaced, without it the beans are appended as another page; null
     * beans leave the list as it is, or empty when refresh is set. The empty state is then
     * computed from the whole list, not from beans alone.
     */
    public void setComments(List<CommentBean> beans, boolean refresh) {
        if (refresh) comments.clear();
        if (beans != null ) {
            comments.addAll(beans);
        }
        adapter.notifyDataSetChanged();
        updateEmptyState(comments);

    }

    /**
     * When the helper is unavailable, LoadSir shows either the content or the empty callback;
     * otherwise the helper's loading state is set to true for an empty or null list and to false
     * for a non-empty one.
     */
    protected void updateEmptyState(List<CommentBean> beans) {
        if (loadingHelper != null) {
            if (!loadingHelper.isAvailable()) {
                if (ObjectUtils.isNotEmpty(beans))
                    loadService.showSuccess();
                else
                    loadService.showCallback(EmptyCommentCallback.class);
            } else {
                if (ObjectUtils.isNotEmpty(beans))
                    loadingHelper.setLoadingState(false);
                else
                    loadingHelper.setLoadingState(true);
            }
        }
    }

    protected void onRetryClick(View v) {
        if (listener != null) listener.onRetry();
    }

    @OnClick({R.id.ll_input, R.id.fl_commentlist, R.id.iv_show_expresstion, R.id.et_chat_edit})
    public void onClick(View v) {
        // Every tap handled here first passes the login check; if that check fails, nothing is
        // posted.
        if (!LoginStats.checkLogin(getContext()))
            return;
        switch (v.getId()) {
            case R.id.ll_input:
            case R.id.et_chat_edit:
                // The input row and the edit field post the same ContextEvent, while
                // iv_show_expresstion posts it with an extra -1 argument.
                EventBus.getDefault().post(new LiveEvent.ContextEvent(getContext(), 2, 2));
                break;
            case R.id.iv_show_expresstion:
                EventBus.getDefault().post(new LiveEvent.ContextEvent(getContext(), 2, 2, -1));
                break;
        }
    }

    /**
     * Undoes the network registration made in init and clears the refresh listener set there, also
     * passing null to o0.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NetReceiver.removeListener(this);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.R(null);
            mSmartRefreshLayout.o0(null);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.fl_commentlist:
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_DOWN) {
                    EventBus.getDefault().post(new LiveEvent.ContextEvent(getContext(), 1, 3));
                    SdkUtils.showDebugMessage("you touch vs_comment");
                    return true;
                }
                break;

        }
        return false;
    }

    /**
     * The count is shown in parentheses, so "12" becomes "(12)".
     */
    public void setCommentCount(String count) {
        if (tv_count != null)
            tv_count.setText("(" + count + ")");
    }

    /**
     * Also forwards the id to the adapter, which init has already created.
     */
    public void setVideoUid(int videoUid) {
        this.videoUid = videoUid;
        if (adapter != null)
            adapter.setAuthorId(videoUid);
    }

    /**
     * Showing makes this view visible with the card hidden, sets animating at once to block
     * touches, and posts animateIn. Hiding slides the card down by its height over 400 ms, then
     * applies the visibility, leaves the card below, and removes the panel from its parent.
     */
    public void setVisibilityEx(@StateDef final int visibility) {
        if (visibility == VISIBLE) {
            ll_content.setVisibility(INVISIBLE);
            super.setVisibility(visibility);
            animating = true;
            // Deferred with post, so animateIn reads the card's measured height on a later pass of
            // the message loop rather than during this call.
            post(new Runnable() {
                @Override
                public void run() {
                    animateIn(visibility);
                }
            });
        } else {
            // A card with no measured height has not been laid out, so hiding does nothing and the
            // view stays attached.
            if (ll_content.getMeasuredHeight() == 0)
                return;
            ObjectAnimator animator = ObjectAnimator.ofFloat(ll_content, "translationY", ll_content.getMeasuredHeight());
            animator.setDuration(400);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    AvClipCommentListView.super.setVisibility(visibility);
                    ll_content.setTranslationY(ll_content.getMeasuredHeight());
                    ll_content.setVisibility(visibility);
                    if (getParent() != null) ((ViewGroup) getParent()).removeView(AvClipCommentListView.this);
                    animating = false;
                }
            });

            animator.start();
        }
    }
}
