/*
 * Runs the side panel of a live room. It shows a header of menu items plus a two-column grid of
 * recommended anchors loaded through LiveViewModel and held in LiveSidebarViewModel. Nothing is
 * inflated until lazyInitView runs. After that, showing and hiding go through setVisibleAnim with
 * states 2 and 3, while EventBus events mark the anchor list stale or clear it. Menu clicks reach
 * onItemClick, which gates some items on login and then dispatches on the item's drawable id. Most
 * branches hand off by passing a display code to liveActivity.setDisplayEnum or by opening a
 * route.
 */
package com.cydero.m95xiu.live2.feature;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.e.DialogListener;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live2.abs.AnchorCardCallback;
import com.cydero.m95xiu.live2.adapter.RecommendAnchorAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorLiveBean;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.SlidePanelView;
import com.cydero.m95xiu.live2.vm.LiveSidebarViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.RequestMsgDialogFragment;
import com.cydero.m95xiu.live2.widget.SideHeadView;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;
import com.scwang.smartrefresh.layout.b.h;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Extends LiveBaseMvvmActivity and also acts as the SlidePanelView and the AnchorCardCallback for
 * the recommend adapter, so anchor taps come back through showAnchorCard.
 */
public class LiveSidebar2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements SlidePanelView, AnchorCardCallback {

    @BindView(5447)
    protected RelativeLayout rlytSide; //侧栏总体

    @BindView(5530)
    @Nullable
    protected RecyclerView mRecyclerView;

    @BindView(5531)
    @Nullable
    protected MySmartRefreshLayout mSmartRefreshLayout;

    @BindView(5973)
    @Nullable
    protected View vHolder;

    /**
     * Created in setupRecyclerView with two spans; it stays null when mRecyclerView is null.
     */
    protected GridLayoutManager gridLayoutManager;

    /**
     * Menu items are identified by these drawable resource ids: onItemClick and the id lists
     * compare them with ChatItemInfo.getIconRes().
     */
    public static final int sideGameRedIcon = R.drawable.bg_side_game_red;
    public static final int effectOpenIcon = R.drawable.bg_side_effect_effect_open;
    public static final int effectCloseIcon = R.drawable.bg_side_effect_effect_close;
    public static final int themeIcon = R.drawable.bg_side_effect_theme;
    public static final int requestMsgIcon = R.drawable.bg_side_effect_request_msg;
    public static final int shareIcon = R.drawable.bg_side_function_share;
    public static final int rankingWelfareIcon = R.drawable.bg_side_function_ranking_welfare;
    public static final int chargeIcon = R.drawable.bg_side_function_charge;
    public static final int rankingIcon = R.drawable.bg_side_function_ranking;
    public static final int mallIcon = R.drawable.bg_side_function_mall;
    public static final int knightIcon = R.drawable.bg_side_function_kinght;
    public static final int accountIcon = R.drawable.bg_side_function_account;
    public static final int serviceIcon = R.drawable.bg_side_function_service;
    public static final int pkIcon = R.drawable.live2_slide_pk_selector;
    public static final int shortNumberIcon = R.drawable.bg_side_function_short_number;
    public static final int pauseToLiveIcon = R.drawable.bg_side_function_pause_to_live;
    public static final int routeTestIcon = R.drawable.bg_side_function_route_test;
    public static final int centerIcon = R.drawable.bg_side_function_center;
    public static final int likeIcon = R.drawable.bg_side_function_like;

    /**
     * The root of the inflated vs_side stub; it is set only in lazyInitView and is read by
     * setupSmartHeader.
     */
    private View sidebarView;
    protected RecommendAnchorAdapter anchorAdapter;
    protected SideHeadView sideHeadView;
    protected LiveActivity liveActivity;
    private ClassicsStyler smartHeader;
    /**
     * Set when the anchor list should be reloaded on the next opening; setVisibleAnim state 2
     * consumes it and clears it.
     */
    private boolean anchorChanged;
    /**
     * The last item clicked while the panel is open. It decides how state 3 hides the panel, and
     * it is reset to null on every open and close.
     */
    @Nullable
    protected ChatItemInfo currentItem;
    protected LiveViewModel liveViewModel;
    protected LiveSidebarViewModel sidebarViewModel;
    protected List<Integer> restrictedItemIds; //受限的菜单项
    /**
     * Items whose panel closes without the hideSideWithAnim path; type-one items are treated the
     * same way in isHideOnCloseItem.
     */
    protected List<Integer> hideOnCloseIds;
    protected List<Integer> effectItemIds; //效果项

    /**
     * Holds the time of the last theme click in milliseconds; onItemClick uses it to drop rapid
     * repeats.
     */
    protected long lastThemeClickTime = 0;

    /**
     * Preference key for the flag that makes every new sidebar queue the personal dialog;
     * openPersionalDialog sets it to true.
     */
    public static final String guideShowPersionalDialogKey = "guide_show_persional_dialog";

    /**
     * The order matters here. The view models must exist before initViews reads liveViewModel, and
     * the id lists must exist before any click is handled. Views are still unbound at this point
     * because ButterKnife.bind only happens in lazyInitView.
     */
    public LiveSidebar2(@NonNull LiveActivity liveActivity, @NonNull T mBinding, @Nullable View container) {
        super(liveActivity, mBinding, container);
        this.liveActivity = liveActivity;
        liveViewModel = liveActivity.vm();
        sidebarViewModel = liveViewModel.getSidebarViewModel();
        // Both calls go to protected methods, so a subclass override runs during this constructor,
        // before that subclass's own field initializers.
        initItemIds();
        initViews(mBinding);
        // The dialogListener field initializer has already run by now, and the Runnable reads it
        // again after the 2000 ms delay.
        if (PrefsUtils.getBooleanDefaultOr(guideShowPersionalDialogKey, false))
            showPersonalDialogDelayed();
    }

    /**
     * Calls b.s on the panel with 0f and 1f, then sets it to GONE; setVisibleAnim uses this path
     * for items not in the hide-on-close group.
     */
    private void hideSideWithAnim() {
        if (rlytSide != null) {
            com.blankj.utilcode.util.b.s(rlytSide, 0f, 1f);
            rlytSide.setVisibility(View.GONE);
        }
    }

    /**
     * Needs sidebarView, so it may only run after lazyInitView has inflated the stub; it casts the
     * smart_header view to ClassicsStyler.
     */
    private void setupSmartHeader() {
        smartHeader = (ClassicsStyler) (sidebarView.findViewById(R.id.smart_header));
        smartHeader.z(ContextCompat.getColor(DobyApp.app(), R.color.transparent));
        com.scwang.smartrefresh.layout.e.a refreshLottieHeader = new com.scwang.smartrefresh.layout.e.a();
        refreshLottieHeader.c(Color.WHITE);
        smartHeader.f(refreshLottieHeader);
        smartHeader.p(ContextCompat.getColor(DobyApp.app(), R.color.c999999));
    }

    /**
     * An item counts as restricted if its icon id is in restrictedItemIds or it is type one; a
     * null item or unset list gives false.
     */
    private boolean isRestrictedItem(@Nullable ChatItemInfo item) {
        if (item != null && restrictedItemIds != null) {
            return (restrictedItemIds.contains(item.getIconRes()) || item.isTypeOne());
        }
        return false;
    }

    /**
     * Uses the same test as isRestrictedItem but against hideOnCloseIds. A null currentItem
     * therefore gives false and takes the hideSideWithAnim path.
     */
    private boolean isHideOnCloseItem(@Nullable ChatItemInfo item) {
        if (item != null && hideOnCloseIds != null) {
            return (hideOnCloseIds.contains(item.getIconRes()) || item.isTypeOne());
        }
        return false;
    }

    /**
     * Type-one items are not considered here; only the two effect icon ids match.
     */
    private boolean isEffectItem(@Nullable ChatItemInfo item) {
        if (item != null && effectItemIds != null) {
            return effectItemIds.contains(item.getIconRes());
        }
        return false;
    }

    /**
     * Posts the personal dialog 2000 ms later with dialogListener, so closing it passes display
     * code 5 and a successful update refreshes the header.
     */
    protected void showPersonalDialogDelayed() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                RoomJumper.showPersonalDialog(liveActivity, dialogListener);
            }
        }, 2000);
    }

    /**
     * Used as the pull-to-refresh handler and always asks for a fresh first page.
     */
    protected void refreshAnchors() {
        loadRecommendAnchors(true);
    }

    protected void hideSide() {
        if (rlytSide != null) rlytSide.setVisibility(View.GONE);
    }

    /**
     * Charge, service, center and like appear in both hideOnCloseIds and restrictedItemIds, so
     * they are gated on login and also close without the hideSideWithAnim path.
     */
    protected void initItemIds() {
        hideOnCloseIds = new ArrayList<>();
        hideOnCloseIds.add(chargeIcon);
        hideOnCloseIds.add(rankingIcon);
        hideOnCloseIds.add(mallIcon);
        hideOnCloseIds.add(serviceIcon);
        hideOnCloseIds.add(centerIcon);
        hideOnCloseIds.add(likeIcon);
        // Items in this list, and all type-one items, run only for logged-in users; others get the
        // login prompt instead.
        restrictedItemIds = new ArrayList<>();
        restrictedItemIds.add(knightIcon);
        restrictedItemIds.add(rankingWelfareIcon);
        restrictedItemIds.add(chargeIcon);
        restrictedItemIds.add(pkIcon);
        restrictedItemIds.add(serviceIcon);
        restrictedItemIds.add(shortNumberIcon);
        restrictedItemIds.add(centerIcon);
        restrictedItemIds.add(likeIcon);
        restrictedItemIds.add(pauseToLiveIcon);
        restrictedItemIds.add(requestMsgIcon);

        // Clicks on these toggle the car animation setting and skip openSidePage.
        effectItemIds = new ArrayList<>();
        effectItemIds.add(effectOpenIcon);
        effectItemIds.add(effectCloseIcon);
    }

    /**
     * When refresh is true it asks for the first page, and otherwise the next page. The anchors
     * land in sidebarViewModel, whose list the adapter was built on, so only notifyDataSetChanged
     * is needed afterwards.
     */
    protected void loadRecommendAnchors(final boolean refresh) {
        // Private rooms, feed mode and a missing view model hide the recommend section and never
        // make a request.
        if (liveViewModel == null || liveViewModel.isPrivateRoom() || AppEnviron.feedEnabled) {
            setRecommendVisibility(View.GONE);
            return;
        }
        // getAnchor3() is dereferenced without a null check, so an anchor must be set before
        // loading.
        liveViewModel.loadRecommendAnchors(refresh, liveViewModel.getAnchor3().getAnchorId(), new ResultCallback<JSONObject>() {

            // On failure it makes the same B()/i() choice as success, but leaves the recommend
            // visibility and adapter untouched.
            @Override
            public void onFail(int failCode, String failMsg) {
                super.onFail(failCode, failMsg);
                if (mSmartRefreshLayout != null) {
                    if (refresh) {
                        mSmartRefreshLayout.B();
                    } else {
                        mSmartRefreshLayout.i();
                    }
                }
            }

            @Override
            public void onSuccess(JSONObject successResult) {
                super.onSuccess(successResult);
                if (mSmartRefreshLayout != null) {
                    if (refresh) {
                        mSmartRefreshLayout.B();
                    } else {
                        mSmartRefreshLayout.i();
                    }
                }

                // The section is shown only if the view model now holds anchors, so an empty first
                // page hides it.
                setRecommendVisibility(sidebarViewModel != null && sidebarViewModel.hasAnchors() ? View.VISIBLE : View.GONE);
                if (anchorAdapter != null) {
                    anchorAdapter.notifyDataSetChanged();
                }
                // A missing or empty user_info array on a load-more call means the list has ended.
                // A refresh that returns nothing shows no message; it just hides the section
                // through the line above.
                if (ObjectUtils.isEmpty(successResult.optJSONArray("user_info")) && !refresh) {
                    SdkUtils.showDefaultMessage(ResourceText.getText(R.string.live_no_more));
                }
            }
        });
    }

    /**
     * Passes display code 34 to the activity; onItemClick calls this before dispatching every item
     * except the effect toggles.
     */
    protected void openSidePage() {
        if (liveActivity != null)
            liveActivity.setDisplayEnum(34);
    }

    protected void setRecommendVisibility(int visibility) {
        if (sideHeadView != null) {
            sideHeadView.setRecommendAnchorVisibility(visibility);
        }
    }

    /**
     * Requires anchorAdapter to exist already, since it is set on the list and may receive the
     * header; lazyInitView builds the adapter first.
     */
    protected void setupRecyclerView() {
        if (mRecyclerView != null) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(anchorAdapter);
            // In wide mode the positions reported as first and second by sidebarViewModel take
            // both columns. For example, with firstPosition 0 and secondPosition 5, items 0 and 5
            // each fill a row while items 1 to 4 pair up two per row.
            if (AppEnviron.isWideSidebar()) {
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (sidebarViewModel.hasFirstItem() && position == sidebarViewModel.getFirstPosition()) {
                            return 2;
                        } else if (sidebarViewModel.hasSecondItem() && position == sidebarViewModel.getSecondPosition()) {
                            return 2;
                        }
                        return 1;
                    }
                });
            }
            RecyclerView.ItemDecoration itemDecoration;
            // The classic sidebar and game rooms use RecommendAnchorSpace; all other cases use
            // RecommendAnchorSpaceV2.
            if (AppEnviron.useClassicSidebar() || liveActivity.isGame()) {
                itemDecoration = new RecommendAnchorAdapter.RecommendAnchorSpace(liveActivity, sidebarViewModel);
            } else {
                itemDecoration = new RecommendAnchorAdapter.RecommendAnchorSpaceV2(liveActivity, sidebarViewModel);
            }
            mRecyclerView.addItemDecoration(itemDecoration);
            sideHeadView = new SideHeadView(liveActivity);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            sideHeadView.setLayoutParams(layoutParams);
            sideHeadView.setSideItemListener(new ResultCallback<ChatItemInfo>() {
                @Override
                public void onSuccess(ChatItemInfo successResult) {
                    super.onSuccess(successResult);
                    onItemClick(successResult);
                }
            });
            // The header view is always created but is added to the adapter only in classic or
            // game mode. Elsewhere sideHeadView exists without being attached here, yet calls such
            // as setRecommendVisibility and refreshData still reach it.
            if (anchorAdapter != null && (AppEnviron.useClassicSidebar() || liveActivity.isGame())) {
                anchorAdapter.addHeaderView(sideHeadView);
            }
        }
    }

    /**
     * j receives whether recommendations can load at all: false in feed mode or a private room.
     * onEventTalentShowChanged later overrides it with !event.flag.
     */
    protected void setupRefreshLayout() {
        if (mSmartRefreshLayout != null) {
            // liveViewModel is used here without a null check, unlike loadRecommendAnchors.
            mSmartRefreshLayout.j(!AppEnviron.feedEnabled && !liveViewModel.isPrivateRoom());
            mSmartRefreshLayout.O(false);
            mSmartRefreshLayout.w(false);
            mSmartRefreshLayout.o0(new com.scwang.smartrefresh.layout.f.d() {
                @Override
                public void onRefresh(@NonNull h refreshLayout) {
                    refreshAnchors();
                }
            });
            setupSmartHeader();
        }
    }

    protected void setSideVisibility(int visibility) {
        if (rlytSide != null) rlytSide.setVisibility(visibility);
    }

    /**
     * Only handles the wealth check, since views are bound later in lazyInitView. The flag is
     * cleared only at wealth level 3 or above; at level 2 it stays set and is checked again the
     * next time this runs.
     */
    @Override
    protected void initViews(T mBinding) {
        if (liveViewModel != null && liveViewModel.needsWealthCheck()) {
            int uWealthLev = UserManager.getInstance().getUser().getuWealthLev();
            if (uWealthLev >= 3) {
                liveViewModel.setWealthCheckNeeded(false);
                liveViewModel.onWealthLevelReached();
            }
        }

    }

    /**
     * mParent doubles as the "already inflated" marker: it is null until the first run sets it to
     * rlytSide, so later calls return at once and the stub is never inflated twice.
     */
    @Override
    protected void lazyInitView() {
        if (mParent != null) return;
        sidebarView = ((ViewStub) liveActivity.findViewById(R.id.vs_side)).inflate();
        ButterKnife.bind(this, sidebarView);
        mParent = rlytSide;
        StatusBarUtils.setStatusBarHolder(liveActivity, vHolder);
        StatusBarUtils.setBackgroundColor(vHolder, ContextCompat.getColor(DobyApp.app(), R.color.c00000000));
        ViewGroup.LayoutParams params = rlytSide.getLayoutParams();
        // The base is divided by 3 before multiplying by 2, so 1080 gives 360 * 2 = 720. A wide
        // sidebar then adds SizeUtils.dp2px(10).
        int width = t_2.p(DobyApp.app()) / 3 * 2;
        int padding = 0;
        if (AppEnviron.isWideSidebar()) padding = SizeUtils.dp2px(10);
        width += padding;
        // A computed width of 0 falls back to 240dp for the layout, but the adapter below still
        // receives the computed value.
        params.width = width != 0 ? width : SizeUtils.dp2px(240);
        anchorAdapter = new RecommendAnchorAdapter(liveActivity, R.layout.item_side_recommend_anchor, sidebarViewModel != null ? sidebarViewModel.getAnchors() : new ArrayList<AnchorLiveBean>(), this, width);
        rlytSide.setLayoutParams(params);
        rlytSide.setVisibility(View.GONE);
        // Looks the list up again by id after binding, so the list used is smart_recyclerview even
        // if the bound id differs.
        mRecyclerView = sidebarView.findViewById(R.id.smart_recyclerview);
        // setupRecyclerView must come before the first load so that the header exists when
        // setRecommendVisibility is called on success.
        setupRecyclerView();
        setupRefreshLayout();
        loadRecommendAnchors(true);
    }

    /**
     * Consumes the back key only while the panel is showing, and closes it by passing display code
     * 23; otherwise the caller handles back itself.
     */
    @Override
    public boolean onBackPressed() {
        if (isOnShowing()) {
            liveActivity.setDisplayEnum(23);
            return true;
        }
        return false;
    }

    /**
     * Clears the list at once and marks it stale, so the new anchor's recommendations load the
     * next time the panel opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        anchorChanged = true;
        setRecommendVisibility(View.GONE);
        if (sidebarViewModel != null) sidebarViewModel.clearAnchors();
        if (anchorAdapter != null) anchorAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveSendedGift(LiveEvents.GiftEvent event) {
        if (sideHeadView != null) sideHeadView.refreshData();
    }

    /**
     * A null event is ignored. A true flag clears the list and the stale mark, so reopening does
     * not reload; a false flag marks the list stale for the next opening.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowChanged(LiveEvents.ViewModelEvent event) {
        if (event == null) return;
        if (event.flag) {
            anchorChanged = false;
            setRecommendVisibility(View.GONE);
            if (sidebarViewModel != null) sidebarViewModel.clearAnchors();
            if (anchorAdapter != null) anchorAdapter.notifyDataSetChanged();
        } else {
            anchorChanged = true;
        }
        if (mSmartRefreshLayout != null) {
            // Passes !event.flag to j, replacing the value chosen in setupRefreshLayout.
            mSmartRefreshLayout.j(!event.flag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserUpdatedEvent(Event.UserUpdatedEvent event) {
        if (sideHeadView != null) sideHeadView.refreshData();
    }

    /**
     * Receives clicks from the header through the listener set in setupRecyclerView. The item is
     * stored in currentItem first so that closing the panel can see which item was chosen.
     */
    @Override
    public void onItemClick(ChatItemInfo itemInfo) {
        if (itemInfo == null) return;
        currentItem = itemInfo;
        int subType = itemInfo.getIconRes();
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn();
        // A logged-out user may only use items that are neither restricted nor type one. For
        // example, share runs for anyone, while charge without login falls to the login message at
        // the end.
        if ((!isRestrictedItem(itemInfo) && !itemInfo.isTypeOne()) || isLoggedIn) {
            // Effect toggles keep the panel's current display state; every other item that passes
            // the gate first passes display code 34.
            if (!isEffectItem(itemInfo)) openSidePage();
            // Type-one items are checked before the id comparisons, and their icon id is passed to
            // LiveGameManager as the game id.
            if (itemInfo.isTypeOne()) {
                LiveGameManager.getInstance().openGameById(liveActivity, itemInfo.getIconRes(), null);
            } else if (subType == knightIcon) {
                liveActivity.setDisplayEnum(36);
            } else if (subType == shareIcon) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__share");
                liveActivity.setDisplayEnum(4);
            } else if (subType == rankingWelfareIcon) {
                RoomJumper.showCornerWebViewType6(getContext());
            } else if (subType == chargeIcon) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_charge");
                liveActivity.setDisplayEnum(37);
            } else if (subType == pkIcon) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_pk");
                if (liveViewModel != null) liveViewModel.onPkClick();
            } else if (subType == mallIcon) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_mall");
                RouteBuilder builder = RouteFactory.marketActivity(liveActivity);
                builder.navigate();
            } else if (subType == accountIcon) {
                RoomJumper.showPersonalDialogIfNeeded(liveActivity, dialogListener, true);
            } else if (subType == serviceIcon) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_service");
                RouteBuilder builder = RouteFactory.serviceCenterActivity(liveActivity);
                builder.navigate();
            } else if (subType == shortNumberIcon) {
                SdkUtils.showDebugMessage("短号领取");
                UserManager.getInstance().addSideClickAnchor(String.valueOf(liveViewModel.getAnchor3().getAnchorId()));
                if (sideHeadView != null) {
                    sideHeadView.refreshData();
                }
                RoomJumper.showCornerWebViewType2(liveActivity, liveViewModel.getAnchor3().getAnchorId());
            } else if (subType == centerIcon) {
                SdkUtils.showDebugMessage("个人中心");
                RouteBuilder builder = RouteFactory.modifyInfoActivity(liveActivity);
                builder.navigate();
            } else if (subType == likeIcon) {
                SdkUtils.showDebugMessage("喜欢");
                RouteBuilder builder = RouteFactory.likeActivity(liveActivity);
                builder.navigate();
            } else if (subType == pauseToLiveIcon) {
                liveActivity.setDisplayEnum(49);
            } else if (subType == effectOpenIcon || subType == effectCloseIcon) {
                // Any value other than 1 flips to 1, and 1 flips to 0. The header is refreshed
                // afterwards so the icon can follow the new setting.
                UserManager.getInstance().getSettings().setCarAnimSwitch(UserManager.getInstance().getSettings().getCarAnimSwitch() == 1 ? 0 : 1);
                StatisticsHelper.trackEvent(DobyApp.app(), subType == effectOpenIcon ? "u_click__live_sidebar_effect_close" : "u_click__live_sidebar_effect_open");
                if (liveActivity != null) liveActivity.onEffectSettingChanged();
                if (sideHeadView != null) sideHeadView.refreshData();
            } else if (subType == themeIcon) {
                // Private rooms refuse the theme switch with a message and do not touch the click
                // timer.
                if (liveViewModel != null && liveViewModel.isPrivateRoom()) {
                    SdkUtils.showDefaultMessage(ResourceText.getText(R.string.live_not_change_theme));
                } else {
                    // ignore repeated clicks within 500 ms
                    if (System.currentTimeMillis() - lastThemeClickTime < 500) {
                        // Each ignored click still moves the timer forward, so rapid clicking
                        // keeps extending the window. With clicks at 1000, 1300 and 1700 ms, only
                        // the first switches: the gaps are 300 and 400 ms.
                        lastThemeClickTime = System.currentTimeMillis();
                        return;
                    } else lastThemeClickTime = System.currentTimeMillis();
                    // Mode 1 switches to 2 and any other mode switches to 1.
                    LiveThemeUtil.switchTheme(liveActivity.vm(), true, LiveThemeUtil.getThemeMode() == 1 ? 2 : 1);
                }
            } else if (subType == requestMsgIcon) {
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_message");
                // The cast assumes the requestMsgDialog route returns a RequestMsgDialogFragment;
                // it is shown under that tag on the activity's fragment manager.
                RouteBuilder builder = RouteFactory.requestMsgDialog();
                ((RequestMsgDialogFragment) builder.navigate()).show(liveActivity.getSupportFragmentManager(), "RequestMsgDialogFragment");
            } else if (subType == routeTestIcon) {
                // Any exception from the cast or the dispatcher is only printed, and the click
                // otherwise does nothing.
                try {
                    FlavorsDispatcher.getInstance().onActivityBound((CommonActivity) getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Items refused by the login gate do nothing beyond this message, apart from
            // currentItem already being set.
            String msg = ResourceText.getText(R.string.live_please_login);
            msg = SdkUtils.localizeLoginText(msg);
            SdkUtils.showDefaultMessage(msg);
        }
    }

    /**
     * Sets the preference before showing, so every sidebar built from then on also queues the
     * dialog in its constructor.
     */
    @Override
    public void openPersionalDialog() {
        PrefsUtils.putBooleanDefault(guideShowPersionalDialogKey, true);
        showPersonalDialogDelayed();
    }

    /**
     * Used by both the delayed dialog and the account item. On success it syncs coins into game
     * rooms that implement GameView, records the time, clears the personal-menu flag and refreshes
     * the header.
     */
    private DialogListener dialogListener = new DialogListener() {

        @Override
        public void onDismiss() {
            liveActivity.setDisplayEnum(5);
        }

        @Override
        public void onUpdateListener(boolean isSuccess, String errMsg, BaseUser user) {
            if (isSuccess) {
                if (liveActivity.isGame()) {
                    if (liveActivity instanceof GameView) {
                        final GameView gameVerticalActivity = ((GameView) liveActivity);
                        if (gameVerticalActivity != null) {
                            gameVerticalActivity.syncCoinsToWebview();
                        }
                    }
                }
                StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_account");
                UserManager.getInstance().setPersonalTime(System.currentTimeMillis());
                UserManager.getInstance().setPersonalMenuShown(false);
                if (sideHeadView != null) sideHeadView.refreshData();
            }
        }
    };

    /**
     * Ignores openImmediate and always passes display code 33.
     */
    @Override
    public void openSlideView(boolean openImmediate) {
        liveActivity.setDisplayEnum(33);
    }

    /**
     * Studio activities refuse the jump before the panel is touched. Otherwise the panel is hidden
     * at once, with no hideSideWithAnim path, before the room check runs.
     */
    @Override
    public void showAnchorCard(Context context, AnchorBean data) {
        if (RoomJumper.isStudioActivity(liveActivity)) {
            String msg = ResourceText.getText(R.string.live_can_not_jump);
            SdkUtils.showDefaultMessage(msg);
            return;
        }
        hideSide();
        if (liveActivity != null && data != null) {
            Bundle bundle = new Bundle();
            // Marks the jump to request an upload record; RoomJumper.openAnchorRoomWithCheck
            // receives it with the anchor.
            bundle.putBoolean("param_upload_record", true);
            RoomJumper.openAnchorRoomWithCheck(mActivity, data, bundle);
        } else {
            String msg = ResourceText.getText(R.string.live_go_room_fail);
            SdkUtils.showDefaultMessage(msg);
        }
    }

    /**
     * State 2 opens the panel and state 3 closes it; other states only reach the base method and
     * clearAnimation.
     */
    @Override
    public void setVisibleAnim(int state, int alphaDirection, Object fromTo, long duration) {
        // Opening an already showing panel, or closing a hidden one, returns before the base
        // method runs, so repeated calls have no effect.
        if ((state == 2 && isOnShowing()) || (state == 3 && !isOnShowing())) return;
        super.setVisibleAnim(state, alphaDirection, fromTo, duration);
        if (mParent != null) mParent.clearAnimation();
        switch (state) {
            case 2:
                if (rlytSide != null) {
                    currentItem = null;
                    com.blankj.utilcode.util.b.s(rlytSide, 1f, 0f);
                    rlytSide.setVisibility(View.VISIBLE);
                }
                // The stale list is reloaded only now, when the panel opens.
                if (anchorChanged) {
                    loadRecommendAnchors(true);
                    anchorChanged = false;
                }
                break;
            case 3:
                // The item clicked while open decides how the panel goes away. For example,
                // closing after a mall click hides it straight away, while closing after share
                // takes hideSideWithAnim.
                if (isHideOnCloseItem(currentItem)) {
                    hideSide();
                } else {
                    hideSideWithAnim();
                }
                currentItem = null;
                break;
        }
    }

}
