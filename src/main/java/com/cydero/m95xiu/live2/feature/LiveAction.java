/*
 * Manages a movable panel of live-room activity entries. It fetches the entry list for the current
 * anchor, hosts a fragment that renders it inside a frame, shows or hides that frame, and keeps
 * the frame clear of the menu title and the fast-chat bar. The constructor only wires the slide
 * listener; lazyInitView inflates and binds the view stub, places the frame and runs the first
 * load. Later reloads through refreshActions are skipped until that has happened. Each fetch
 * result rebuilds the shared actionList, which is pushed to the fragment, and the frame is shown
 * exactly when that list is non-empty. Event-bus handlers, fragment callbacks and anchor changes
 * trigger reloads, while drags pass touch handling between the frame and the sliding layouts.
 */
package com.cydero.m95xiu.live2.feature;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.DobyWebViewUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ActionBean;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkMessage;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.fragment.LiveActionFragment;
import com.cydero.m95xiu.live2.fragment.LiveActionMainFragment;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.ContestView;
import com.cydero.m95xiu.live2.view.callback.FunGameView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.Live2InterceptFrameLayout;
import com.cydero.m95xiu.live2.widget.slideview.SlideContentLayout;
import com.cydero.m95xiu.live2.widget.slideview.SlideListener;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class LiveAction<T extends ViewDataBinding>
        extends LiveBaseMvvmActivity<T> implements
        View.OnClickListener, View.OnLongClickListener,
        ContestView, LiveActionMainFragment.PkActionListener, FunGameView {

    public static final int     ACTION_NONE         = -1;
    public static final int     ACTION_HIDDEN       = -2;
    public static final int     ACTION_SHOWN        = 1;
    /**
     * Caps how many server entries are copied into actionList per fetch. addActivityAt may insert
     * one more entry afterwards, so the list can reach seven.
     */
    private static final int    MAX_ACTIVITIES       = 6;

    /** 充值活动类型，其链接需附加 isThirdppp 参数 */
    public static final int     TYPE_MONEY          = 5;

    public static final boolean interMode           = AppEnviron.isRestricted();

    @BindView(R2.id.flyt_action)
    protected Live2InterceptFrameLayout flytAction;

    protected SlidingLayout slidingLayout;
    protected SlideContentLayout slideContentLayout;

    private ArrayList<ActionBean> actionList;
    private LiveActionFragment           actionFragment;

    /**
     * anchorId and userId are captured when a fetch starts. A reply is dropped if the anchor
     * changed in the meantime, and a user-updated event reloads only when the current user differs
     * from userId.
     */
    private int             anchorId;
    /**
     * savedLeft and savedTop are recorded in onActionsShown. They are restored in onActionsHidden
     * only when adjustPositionBelow has set pendingRestore.
     */
    private int       savedTop;
    private int       savedLeft;

    private LiveActivity    activity;
    private boolean         pendingRestore;
    private String          webUrl              = "";
    private String          userId;
    private LiveViewModel   viewModel;
    /**
     * Changed only by showActionView and hideActionView. The INVISIBLE state that onAnchorChanged
     * sets directly leaves it untouched.
     */
    private boolean         actionShowing;

    private final int       screenWidth         = t_2.p(DobyApp.app());
    private final int       screenHeight        = t_2.d(DobyApp.app());
    /**
     * In restricted mode the frame keeps a 6dp gap from the right edge and uses the restricted
     * width, height and fast-chat height; otherwise the gap is zero.
     */
    private final int       interMargin         = AppEnviron.isRestricted() ? SizeUtils.dp2px(6.0F)     : 0;
    private final int       actsHeight          = DobyApp.app().getResources().getDimensionPixelOffset(AppEnviron.isRestricted() ? R.dimen.live_acts_height_inter : R.dimen.live_acts_height);
    private final int       actsWidth           = DobyApp.app().getResources().getDimensionPixelOffset(AppEnviron.isRestricted() ? R.dimen.live_acts_width_inter  : R.dimen.live_acts_width);
    private final int       menuTitleHeight     = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.live2_menu_tt_heigh);
    private final int       fastChatHeight      = DobyApp.app().getResources().getDimensionPixelOffset(AppEnviron.isRestricted() ? R.dimen.dp_40  : R.dimen.dp28);

    protected SlideListener slideListener = new SlideListener() {
        @Override
        public void onSlideOffset(float s) {
        }

        // At the end of a drag the fragment is notified, touch handling returns to the frame and
        // the sliding layout intercepts again, reversing what onTouchMoved switched off.
        @Override
        public void onTouchEnd() {
            if (actionFragment != null) {
                actionFragment.onSlideEnd();
            }
            if (flytAction != null) {
                flytAction.setHandleStatus(true);
            }

            if (slidingLayout != null) {
                slidingLayout.setInterceptTouch(true);
            }
        }
    };

    public LiveAction(@NonNull LiveActivity parent,
                      @NonNull T binding,
                      @Nullable View root) {
        super(parent, binding, root);
        this.activity = parent;
        this.viewModel = parent.vm();

        // initViews calls root() only while flytAction is still null. The field itself is bound
        // later by ButterKnife in lazyInitView.
        initViews(binding);

        if (this.slideContentLayout != null) {
            this.slideContentLayout.setSlideListener(slideListener);
        }
    }

    private void slideTo(int x, int y) {
        if (slideContentLayout != null) {
            slideContentLayout.setDragPosition(x, y);
        }
    }

    private void refreshFragmentList() {
        if (actionFragment != null) {
            actionFragment.setActionList(actionList);
        }
    }

    /**
     * The single visibility rule: the frame is shown when actionList holds at least one entry, and
     * hidden when the list is null or empty.
     */
    public void updateActionVisibility() {
        if (actionList != null && actionList.size() > 0) {
            showActionView();
        } else {
            hideActionView();
        }
    }

    private void showActionView()
    {
        // Returns early when the frame is already visible, so the activity is notified only on a
        // real change and not on every refresh.
        if (flytAction == null || flytAction.getVisibility() == View.VISIBLE)
        {
            return;
        }

        flytAction.setVisibility(View.VISIBLE);
        actionShowing = true;
        activity.onLiveActionStateChange(true);
    }

    /**
     * Inserts an entry built from the view model's live activity bean at a 1-based position. The
     * position is decremented and falls back to 0 when it ends up negative or beyond the list
     * size. With 5 entries: 3 gives index 2, 6 gives index 5 (appended), and both 0 (giving -1)
     * and 10 (giving 9) insert at the front. Nothing is inserted when the touch-overlay debug
     * option is on, no bean exists, or actionList is null.
     */
    private void addActivityAt(int position)
    {
        if (DebugDispatcher.getInstance().isTouchOverlay()) {
            return;
        }

        position = position - 1;

        ActiviteJSON.LiveActiviteBean activity = getActivityBean();
        if (activity == null || actionList == null) {
            return;
        }

        ActionBean liveAction = new ActionBean(activity);
        position = position > actionList.size() || position < 0 ? 0 : position;
        actionList.add(position, liveAction);
    }

    /**
     * The check is deferred with post so the frame's geometry is read on a later main-loop turn.
     * The bound is the screen height minus the menu title and frame height, minus the fast-chat
     * height when the chat input is open. A frame whose top lies above that bound is moved down to
     * it, keeping its left edge.
     */
    private void adjustPositionForChat(final boolean bShowChatInput) {

        if (flytAction == null) {
            return;
        }

        flytAction.post(new Runnable() {
            @Override
            public void run() {
                int realTop = screenHeight - menuTitleHeight - actsHeight -
                        (bShowChatInput ? fastChatHeight : 0);

                if (flytAction.getTop() < realTop) {
                    slideTo(flytAction.getLeft(), realTop);
                }
            }
        });
    }

    /**
     * Moves the frame up to the bound (screen height minus menu title and frame height) when its
     * top lies lower. It then sets pendingRestore so onActionsHidden can return the frame to the
     * position saved in onActionsShown. A frame already at or above the bound stays put, and
     * nothing is restored later.
     */
    private void adjustPositionBelow()
    {
        if (flytAction == null) {
            return;
        }

        flytAction.post(new Runnable() {
            @Override
            public void run() {
                int realTop = screenHeight - menuTitleHeight - actsHeight;

                if (flytAction.getTop() > realTop) {
                    pendingRestore = true;
                    slideTo(flytAction.getLeft(), realTop);
                }
            }
        });
    }

    /**
     * Empties the list in place, creating it on first use, so actionList is never null after this
     * call.
     */
    private void clearActionList() {
        if (actionList == null) {
            actionList = new ArrayList<>();
        }

        actionList.clear();
    }

    /**
     * Requests the anchor's activity data and rebuilds actionList before calling back. Nothing
     * happens, not even a callback, when there is no view model. A success with empty data, or one
     * that arrives after the anchor changed, also returns without calling back and leaves
     * actionList as it was.
     */
    private void fetchActivities(final ResultCallback<ArrayList<ActionBean>> callback)
    {
        if (viewModel != null) {
            anchorId = viewModel.getAnchor().getAnchorId();
            userId = UserManager.getInstance().getUserSummary();

            viewModel.requestActivityGeneral(viewModel.getAnchor().getAnchorId(), new ResultCallback<JSONObject>() {
                @Override
                public void onFail(int code, String errmsg) {
                    super.onFail(code, errmsg);
                    if (callback != null) {
                        callback.onFail(code, errmsg);
                    }
                }

                @Override
                public void onSuccess(JSONObject data) {
                    super.onSuccess(data);
                    // has not data
                    if (ObjectUtils.isEmpty(data)) {
                        return;
                    }
                    // anchor id has changed!!!
                    if (viewModel.getAnchor().getAnchorId() != anchorId) {
                        return;
                    }
                    // A missing old_activity_sort key reads as 0, which addActivityAt turns into
                    // an insert at the front.
                    final int old_activity_sort = data.optInt("old_activity_sort");
                    final JSONArray array = data.optJSONArray("activity_list");
                    // Cleared only once the reply is known to be non-empty and for the current
                    // anchor, so a stale or empty reply keeps the previous entries.
                    clearActionList();

                    // has activity array
                    if (ObjectUtils.isNotEmpty(array)) {
                        int len = Math.min(array.length(), MAX_ACTIVITIES);
                        for (int i = 0; i < len; i++) {
                            ActionBean liveAction = new ActionBean(array.optJSONObject(i));
                            // The recharge entry's URL gets isThirdppp=1 only when (pay is
                            // available or visible) and (the order is paid or pay is visible).
                            // Visible pay alone gives 1; available pay with an unpaid order and no
                            // visibility gives 0.
                            if (liveAction.getId() == TYPE_MONEY) {
                                // append the isThirdppp flag to the webview url
                                final FlavorsDispatcher dispatcher = FlavorsDispatcher.getInstance();
                                final boolean payAvailable = dispatcher.isPayAvailable() || dispatcher.isPayVisible();
                                final boolean orderByPaied = dispatcher.isOrderPaid()    || dispatcher.isPayVisible();
                                final boolean isThirdppp   = payAvailable && orderByPaied;

                                liveAction.setWebviewUrl(DobyWebViewUtils.addQueryParams(liveAction.getWebviewUrl(), "isThirdppp=" + (isThirdppp ? 1 : 0)));
                            }
                            actionList.add(liveAction);
                        }
                    }

                    // when simulate the network is not available
                    if (AppEnviron.isInternalBuild() && DebugDispatcher.getInstance().isNetworkSimulated()) {
                        actionList.clear();
                    }

                    addActivityAt(old_activity_sort);
                    // Posted on every accepted reply, before the caller's callback runs.
                    EventBus.getDefault().post(new LiveEvents.LinkMicEndEvent());
                    if (callback != null) {
                        callback.onSuccess(actionList);
                    }
                }
            });
        }
    }

    private String getActivityWebUrl() {
        ActiviteJSON.LiveActiviteBean activiteBean = getActivityBean();
        return activiteBean != null ? activiteBean.getNew_activity_weburl() : "";
    }

    private void hideActionView() {
        if (flytAction == null || flytAction.getVisibility() == View.GONE) {
            return;
        }
        flytAction.setVisibility(View.GONE);
        actionShowing = false;
        activity.onLiveActionStateChange(false);
    }

    /**
     * Creates and adds the fragment only once, passing the initial list as a route argument. Later
     * calls only re-evaluate visibility, so newer lists must reach the fragment through
     * refreshFragmentList. commitAllowingStateLoss lets this run from a network callback even
     * after the activity's state has been saved.
     */
    private void showActionFragment(ArrayList<ActionBean> actionList)
    {
        if (actionFragment == null) {
            actionFragment = (LiveActionFragment) RouteFactory.actionFragment().withObject("actiton_info", actionList).build();
            actionFragment.setActionListener(this);
            activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.flyt_action, actionFragment)
                .commitAllowingStateLoss();
        }
        updateActionVisibility();
    }

    /**
     * Reload path for events and anchor changes, skipped until lazyInitView has bound the frame.
     * On failure the list falls back to whatever resetActions builds, then the fragment and the
     * visibility are updated.
     */
    private void refreshActions() {
        if (!isLazyInit()) {
            return;
        }

        fetchActivities(new ResultCallback<ArrayList<ActionBean>>() {
            @Override
            public void onSuccess(ArrayList<ActionBean> list) {
                super.onSuccess(list);
                refreshFragmentList();
                updateActionVisibility();
            }

            @Override
            public void onFail(int code, String errmsg) {
                super.onFail(code, errmsg);
                resetActions();
                refreshFragmentList();
                updateActionVisibility();
            }
        });
    }

    /**
     * Places the frame at the bottom right. x is the screen width minus the frame width and the
     * restricted-mode gap. y is the screen height minus the menu title and frame height, minus the
     * fast-chat height while it is shown, minus the t_2.r value when the status bar is not
     * immersive.
     */
    private void updatePosition()
    {
        int realX = screenWidth - actsWidth - interMargin;
        int realY = screenHeight - menuTitleHeight - actsHeight -
                (activity.isFastChatShow() ? fastChatHeight : 0) -
                (StatusBarUtils.isImmersive() ? 0 : t_2.r(DobyApp.app()));
        slideTo(realX, realY);
    }

    /**
     * Fallback after a failed fetch: an empty list, plus the live activity bean at index 0 if one
     * exists. If no bean exists, the list stays empty and the frame is hidden.
     */
    private void resetActions() {
        clearActionList();
        addActivityAt(0);
    }

    /**
     * Works only once the fragment exists. Hiding is unconditional. When showing with no entries,
     * a placeholder with id 0 and a fixed web address is added and pushed to the fragment, so the
     * frame never opens empty.
     */
    public void toggleActions()
    {
        if (actionFragment != null) {

            if (flytAction.getVisibility() == View.VISIBLE) {
                hideActionView();
            } else {
                if (actionList == null || actionList.size() == 0) {
                    if (actionList == null) {
                        actionList = new ArrayList<>();
                    }
                    actionList.clear();

                    ActionBean liveAction = new ActionBean();
                    liveAction.setId(0);
                    liveAction.setUrl("https://tapi.{domain}/web/new_active_web_view_match.php?v=3");
                    actionList.add(liveAction);
                    refreshFragmentList();
                }

                showActionView();
            }
        }
    }

    /**
     * Shows the frame for a started game even when there are no entries; onStopTaskTimeout undoes
     * this in the same empty case.
     */
    @Override
    public void onGameStarted() {
        if (ObjectUtils.isEmpty(actionList)) {
            showActionView();
        }
    }

    /**
     * While the frame is dragged, the frame gives up touch handling and the sliding layout stops
     * intercepting, so the drag is not taken over by the sliding layout. onTouchReleased and the
     * slide listener's onTouchEnd reverse this.
     */
    @Override
    public void onTouchMoved() {
        if (flytAction != null) {
            flytAction.setHandleStatus(false);
        }

        if (slidingLayout != null) {
            slidingLayout.setInterceptTouch(false);
        }

        if (slideContentLayout != null) {
            slideContentLayout.setActionMoveStatus(true);
        }
    }

    @Override
    public void addPKMessage(TypedPayload message) {
        if (viewModel != null) {
            viewModel.sendPkMessage(message);
        }
    }

    @Override
    public void onStopTaskTimeout() {

        if (ObjectUtils.isEmpty(actionList)) {
            hideActionView();
        }
    }

    /**
     * Saves the position before adjustPositionBelow may move the frame, so onActionsHidden has
     * something to restore.
     */
    @Override
    public void onActionsShown() {
        if (flytAction != null) {
            savedLeft = flytAction.getLeft();
            savedTop  = flytAction.getTop();
        }
        adjustPositionBelow();
    }

    @Override
    protected void initViews(T binding) {
        if (flytAction == null) {
            root();
        }
    }

    @Override
    public boolean isActionShow() {
        return actionShowing;
    }

    /**
     * Uses strict comparisons, so a point exactly on an edge counts as outside; returns false
     * while the frame is unbound.
     */
    public boolean isTouchOnAction(float x, float y) {
        return flytAction !=null && flytAction.getLeft() < x && flytAction.getRight() > x &&
                flytAction.getTop() < y  && flytAction.getBottom()> y;
    }

    @Override
    public void onTouchReleased() {
        if (flytAction != null) {
            flytAction.setHandleStatus(true);
        }
        if (slidingLayout != null) {
            slidingLayout.setInterceptTouch(true);
        }

        if (slideContentLayout != null) {
            slideContentLayout.setActionMoveStatus(false);
        }
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();

        // A ViewStub can be inflated only once, so this runs once per stub. flytAction lives
        // inside the inflated layout, so binding must follow inflation, and the slide layout and
        // positioning must follow binding.
        ViewStub stub = activity.findViewById(R.id.vs_action);
        mParent = stub.inflate();
        ButterKnife.bind(this, mParent);

        if (slideContentLayout != null) {
            slideContentLayout.setFlytAction(flytAction);
        }

        updatePosition();
        loadActionsAndShow();
    }

    /**
     * Restores the saved position, deferred with post, only when adjustPositionBelow moved the
     * frame; the flag is cleared either way.
     */
    @Override
    public void onActionsHidden() {
        if (pendingRestore) {
            if (flytAction != null) {
                flytAction.post(new Runnable() {
                    @Override
                    public void run() {
                        slideTo(savedLeft, savedTop);
                    }
                });
            }
            pendingRestore = false;
        }
    }

    /**
     * When notLeave is false the room really changed. The pending restore is dropped, and fragment
     * state and entries are cleared, but only if the fragment exists. After a post, the frame is
     * repositioned, made INVISIBLE without notifying the activity, and reloaded. Because INVISIBLE
     * is neither VISIBLE nor GONE, the later updateActionVisibility can still switch the frame
     * either way. When notLeave is true, only a reload runs.
     */
    public void onAnchorChanged(AnchorBean anchor, boolean notLeave)
    {
        if (!notLeave) {
            pendingRestore = false;

            if (actionFragment != null) {
                actionFragment.clearState();
                actionFragment.clearActions();
                clearActionList();
            }

            if (flytAction != null) {
                flytAction.post(new Runnable() {
                    @Override
                    public void run() {
                        updatePosition();
                        flytAction.setVisibility(View.INVISIBLE);
                        refreshActions();
                    }
                });
            }
        } else {
            refreshActions();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChargeSuccess(Event.UserUpdatedEvent.MoneyUpdatedEvent message) {
        LogUtils.logDebug("LiveSendGift ======> onEventChargeSuccess");
        // Reloads only when a recharge entry is listed, since that entry's URL flag depends on pay
        // state.
        if (hasActivityType(TYPE_MONEY)) {
            refreshActions();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(Event.CodeEvent message) {
        // Every login event repositions the frame; only the one event code checked below also
        // shows the fragment's PK countdown.
        updatePosition();

        if (message != null && message.code == 785) {
            if (actionFragment != null) {

                actionFragment.showPkCountdown(0x00000001);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowChanged(LiveEvents.ViewModelEvent message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent message) {
        refreshActions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserUpdatedEvent(Event.UserUpdatedEvent event) {
        // reload when the current user has changed
        if (userId != null && !userId.equals(UserManager.getInstance().getUserSummary())) {
            refreshActions();
        }
    }

    @Override
    public void onFastChatClose() {
        adjustPositionForChat(false);
    }

    @Override
    public void onFastChatOpen() {
        adjustPositionForChat(true);
    }

    @Override
    public void onFunGameEvent(PkBattle battle) {
        if (actionFragment != null) {
            actionFragment.onFunGameEvent(battle);
        }
    }

    @Override
    public void onFungameOperationResult(PkMessage pkMessage) {
        // Only status 1 shows the message content; other statuses are ignored.
        if (pkMessage != null && pkMessage.getStatus() == 1) {
            SdkUtils.showDefaultMessage(pkMessage.getMsgContent());
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean onLongClick(View view) {
        return true;
    }

    public void onSocketOpen() {
    }

    /**
     * Opens the first entry whose id equals type by copying its fields into a fresh activity bean
     * for the activity handler. Nothing happens when there is no list, no handler or no match.
     */
    public void openActivityByType(int type) {
        LiveActs2 liveActs = activity.getLiveActs();
        if (actionList == null || liveActs == null) {
            return;
        }

        for (ActionBean liveAction : actionList) {
            if (liveAction.getId() == type) {
                ActiviteJSON.LiveActiviteBean item_act = new ActiviteJSON.LiveActiviteBean();
                item_act.setType(liveAction.getType());
                item_act.setName(liveAction.getName());
                item_act.setWebview_url(liveAction.getWebviewUrl());
                item_act.setWebview_attr(liveAction.getWebviewAttr());
                item_act.setGame_id(liveAction.getGameId());
                liveActs.handleActiviteBean(item_act);
                return;
            }
        }
    }

    /**
     * Linear scan by id; returns false for a null list.
     */
    public boolean hasActivityType(int type) {
        if (actionList != null) {
            for (ActionBean activiteJSON: actionList) {
                if (activiteJSON.getId() == type) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setVisibleAnim(int visibleType, int gravity, Object startView, final long delay) {
        /*
         * 如果需要隐藏的组件当前已经隐藏或者需要显示的组件当前已经是显示状态时直接返回
         */
        if (visibleType == 2 && isOnShowing() ||
                visibleType == 3 && !isOnShowing()) {
            return;
        }
        // The early return above must come before the super call, so a repeated show or hide does
        // not start another animation.
        super.setVisibleAnim(visibleType, gravity, startView, delay);
        /*
         * 隐藏时直接设置 mParent 的状态
         */
        if (visibleType == 3 && mParent != null) {
            mParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void stopPKGame() {
        if (actionFragment != null) {
            actionFragment.stopPKGame();
        }
    }

    /**
     * The first load, run from lazyInitView. It creates the fragment with the fetched list, or on
     * failure with the fallback from resetActions. If the fetch returns without calling back, no
     * fragment is created, and later reloads only rebuild actionList.
     */
    protected void loadActionsAndShow()
    {
        fetchActivities(new ResultCallback<ArrayList<ActionBean>>() {

            @Override
            public void onSuccess(ArrayList<ActionBean> results)
            {
                super.onSuccess(results);
                showActionFragment(results);
            }

            @Override
            public void onFail(int code, String errmsg)
            {
                super.onFail(code, errmsg);
                resetActions();
                showActionFragment(actionList);
            }
        });
    }

    public ActiviteJSON.LiveActiviteBean getActivityBean() {
        return viewModel != null ? viewModel.getLiveActivity() : null;
    }

    @Override
    public void updateContestActs(BroadcastMessage message) {
        if (actionFragment != null) {
            actionFragment.updateAnniversaryData2(message);
        }
    }

    @Override
    public void updateIntegral(int sc) {
        if (actionFragment != null) {
            actionFragment.updateIntegral(sc);
        }
    }

    @Override
    public void updateRank(ActivityData data) {
        if (actionFragment != null) {
            actionFragment.updateRank(data);
        }
        // Reloads for type 3 always, for type 1 only outside studio and game rooms, and for type 2
        // only in studio rooms.
        if (data.getType() == 3 ||
              (data.getType() == 1 && !activity.isStudio() && !activity.isGame()) ||
              (data.getType() == 2 && activity.isStudio())) {
            refreshActions();
        }
    }
}
