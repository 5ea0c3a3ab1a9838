/*
 * Builds the entries of the live room sidebar from the current activity, its view model, the
 * signed-in user's settings and the flavor flags. getItems chooses between fixed tool entries
 * (type 2) and the anchor's game entries (type 1), based on the zgameMode flag fixed at
 * construction. Nothing is cached, so every call rebuilds the list, and hasChanged and isEmpty2
 * reflect the current user and configuration state. Tool titles come from getTitle, which maps a
 * sidebar id to a string resource.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.LiveSidebar2;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.SideHeadView;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

import java.util.ArrayList;
import java.util.List;

public class LiveSidebarProvider {
    protected LiveActivity<?, ?> activity;
    protected LiveViewModel<?> viewModel;
    protected boolean zgameMode;

    /**
     * When activity is null, viewModel also stays null, and both build methods then return an
     * empty list.
     */
    public LiveSidebarProvider(LiveActivity<?, ?> activity, boolean zgameMode) {
        this.activity = activity;
        if (activity != null)
            this.viewModel = activity.vm();
        this.zgameMode = zgameMode;
    }

    @NonNull
    public List<ChatItemInfo> getItems() {
        // Each call returns a newly built list, so callers may keep or change it without affecting
        // later calls.
        return zgameMode ? buildZgameItems() : buildItems();
    }

    @NonNull
    protected List<ChatItemInfo> buildItems() {
        List<ChatItemInfo> items = new ArrayList<>();
        if (activity == null || viewModel == null)
            return items;

        // The Lele flavor returns three fixed entries and skips every later check, including the
        // studio and account branches.
        if (FlavorConfig.getInstance().isLele()) {
            // 充值、活动中心、点赞
            items.add(new ChatItemInfo(2, LiveSidebar2.chargeIcon, getTitle(LiveSidebar2.chargeIcon)));
            items.add(new ChatItemInfo(2, LiveSidebar2.centerIcon, getTitle(LiveSidebar2.centerIcon)));
            items.add(new ChatItemInfo(2, LiveSidebar2.likeIcon, getTitle(LiveSidebar2.likeIcon)));
            return items;
        }

        // 分享
        if (AppEnviron.isOverlayCurrent() && FlavorConfig.getInstance().isShowShare())
            items.add(new ChatItemInfo(2, LiveSidebar2.shareIcon, getTitle(LiveSidebar2.shareIcon)));

        // 福利
        items.add(new ChatItemInfo(2, LiveSidebar2.rankingWelfareIcon, getTitle(LiveSidebar2.rankingWelfareIcon)));

        // 充值
        items.add(new ChatItemInfo(2, LiveSidebar2.chargeIcon, getTitle(LiveSidebar2.chargeIcon)));
        // 商城
        items.add(new ChatItemInfo(2, LiveSidebar2.mallIcon, getTitle(LiveSidebar2.mallIcon)));

        // 特效开关
        int effectId = UserManager.getInstance().getSettings().getCarAnimSwitch() == 1 ? LiveSidebar2.effectOpenIcon : LiveSidebar2.effectCloseIcon;
        // The entry id itself carries the current state: a car animation switch of 1 selects the
        // open icon and its title, and any other value selects the close icon. The item therefore
        // shows the setting as it was when the list was built.
        items.add(new ChatItemInfo(2, effectId, getTitle(effectId)));

        // In studio mode the PK entry needs a star level of at least 6, so level 5 is left out.
        // Request messages need user type 1 and a live level at least equal to the star level, so
        // live level 4 with star level 3 passes. Service and resume-live entries are always added.
        if (activity.isStudio()) {
            // PK
            if (UserManager.getInstance().getUser().getuStarLev() >= 6)
                items.add(new ChatItemInfo(2, LiveSidebar2.pkIcon, getTitle(LiveSidebar2.pkIcon)));
            // 连接消息
            if (UserManager.getInstance().getUser().getuType() == 1 && LiveConfig.getInstance().getLiveLevel() >= UserManager.getInstance().getUser().getuStarLev())
                items.add(new ChatItemInfo(2, LiveSidebar2.requestMsgIcon, getTitle(LiveSidebar2.requestMsgIcon)));

            // 客服
            items.add(new ChatItemInfo(2, LiveSidebar2.serviceIcon, getTitle(LiveSidebar2.serviceIcon)));

            // 短号
            if (AnchorDispatcher.getInstance().isTransparent()) {
                // The short number entry carries the red corner marker id only while the user has
                // not clicked the side entry for this anchor's id; after that it passes 0 instead.
                items.add(new ChatItemInfo(2, LiveSidebar2.shortNumberIcon, AnchorDispatcher.getInstance().isTransparent()&&!UserManager.getInstance().isSideClickAnchor(String.valueOf(viewModel.getAnchor3().getAnchorId())) ? LiveSidebar2.sideGameRedIcon : 0, getTitle(LiveSidebar2.shortNumberIcon)));
            }

            // 恢复开播
            items.add(new ChatItemInfo(2, LiveSidebar2.pauseToLiveIcon, getTitle(LiveSidebar2.pauseToLiveIcon)));
        } else {
            // 客服
            items.add(new ChatItemInfo(2, LiveSidebar2.serviceIcon, getTitle(LiveSidebar2.serviceIcon)));

            // 账号
            if (UserManager.getInstance().getUser().getuRegisterType() == 6 && AppEnviron.isBasicAccount())
                items.add(new ChatItemInfo(2, LiveSidebar2.accountIcon, getTitle(LiveSidebar2.accountIcon)));
        }
        // 线路测试
        if (FlavorsDispatcher.getInstance().isActivityVisible())
            items.add(new ChatItemInfo(2, LiveSidebar2.routeTestIcon, getTitle(LiveSidebar2.routeTestIcon)));

        return items;
    }

    @NonNull
    protected List<ChatItemInfo> buildZgameItems() {
        List<ChatItemInfo> items = new ArrayList<>();
        if (activity == null || viewModel == null)
            return items;
        // Games are looked up by the activity and the current anchor id, and each non-null config
        // becomes one type 1 entry that carries its id, corner tag, name and drawer image.
        List<GameConfig> games = LiveGameManager.getInstance().getGamesForContextByType(activity, viewModel.getAnchor3().getAnchorId());
        for (int i = 0; i < games.size(); i++) {
            GameConfig game = games.get(i);
            if (game != null)
                items.add(new ChatItemInfo(1, game.getGameId(), game.getCornerTag(), game.getName(), game.getIcDrawerImg()));
        }
        return items;
    }

    /**
     * Checks the id against each known sidebar constant in turn, and the first match picks the
     * string resource. This covers ids that the build methods here never add, such as ranking,
     * knight, theme and the SideHeadView ids. Any unknown id, including game ids, returns an empty
     * string.
     */
    public String getTitle(int id) {
        int rid;
        if (id == LiveSidebar2.shareIcon) {
            rid = R.string.live_chat_share;
        } else if (id == LiveSidebar2.rankingWelfareIcon) {
            rid = R.string.live_sidebar_ranking_walfare;
        } else if (id == LiveSidebar2.effectOpenIcon) {
            rid = R.string.live_sidebar_effect_open;
        } else if (id == LiveSidebar2.effectCloseIcon) {
            rid = R.string.live_sidebar_effect_close;
        } else if (id == LiveSidebar2.chargeIcon) {
            rid = R.string.common_charge;
        } else if (id == LiveSidebar2.rankingIcon) {
            rid = R.string.live_sidebar_ranking;
        } else if (id == LiveSidebar2.mallIcon) {
            rid = R.string.live_sidebar_mall;
        } else if (id == LiveSidebar2.knightIcon) {
            rid = R.string.live_sidebar_knight;
        } else if (id == SideHeadView.broadcastIcon) {
            rid = R.string.live_sidebar_broadcast;
        } else if (id == SideHeadView.modifyIcon) {
            rid = R.string.live_sidebar_modify;
        } else if (id == LiveSidebar2.accountIcon) {
            rid = R.string.live_sidebar_account;
        } else if (id == LiveSidebar2.serviceIcon) {
            rid = R.string.live_sidebar_service;
        } else if (id == LiveSidebar2.themeIcon) {
            rid = R.string.live_sidebar_theme;
        } else if (id == LiveSidebar2.pkIcon) {
            rid = R.string.live_sidebar_pk;
        } else if (id == LiveSidebar2.requestMsgIcon) {
            rid = R.string.live_sidebar_request_msg;
        } else if (id == LiveSidebar2.shortNumberIcon) {
            rid = R.string.live_sidebar_short_number;
        } else if (id == LiveSidebar2.centerIcon) {
            rid = R.string.live_sidebar_lele_center;
        } else if (id == LiveSidebar2.likeIcon) {
            rid = R.string.live_sidebar_lele_like;
        } else if (id == LiveSidebar2.pauseToLiveIcon) {
            rid = R.string.live_sidebar_pause_to_live;
        } else if (id == LiveSidebar2.routeTestIcon) {
            rid = R.string.live_sidebar_route_test;
        } else {
            return "";
        }
        // The chosen resource id is resolved to text through ResourceText.getRequestUrl.
        return ResourceText.getRequestUrl(rid);
    }

    public boolean hasChanged(@Nullable List<ChatItemInfo> other) {
        // List equality compares ChatItemInfo elements pairwise in order, so the same entries in a
        // different order count as changed. A null argument always counts as changed.
        return !getItems().equals(other);
    }

    public boolean isEmpty2() {
        // This is true when activity or viewModel is null, for a Lele-free zgame room with no
        // games, and in any other case where nothing gets built.
        return getItems().isEmpty();
    }
}
