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

/**
 * Builds the sidebar entries for a live room. zgameMode picks the game list instead of the
 * function entries.
 */
public class LiveSidebarProvider {
    protected LiveActivity<?, ?> activity;
    protected LiveViewModel<?> viewModel;
    protected boolean zgameMode;

    /**
     * A null activity leaves viewModel null, so both builders then return an empty list.
     */
    public LiveSidebarProvider(LiveActivity<?, ?> activity, boolean zgameMode) {
        this.activity = activity;
        if (activity != null)
            this.viewModel = activity.vm();
        this.zgameMode = zgameMode;
    }

    @NonNull
    public List<ChatItemInfo> getItems() {
        // Each call builds a new list. hasChanged and isEmpty2 rebuild it as well.
        return zgameMode ? buildZgameItems() : buildItems();
    }

    @NonNull
    protected List<ChatItemInfo> buildItems() {
        List<ChatItemInfo> items = new ArrayList<>();
        if (activity == null || viewModel == null)
            return items;

        // The Lele flavor gets only these three entries and returns early, so it never gets share,
        // effect or route test entries.
        if (FlavorConfig.getInstance().isLele()) {
            // 充值、活动中心、点赞
            items.add(new ChatItemInfo(2, LiveSidebar2.CHARGE, getTitle(LiveSidebar2.CHARGE)));
            items.add(new ChatItemInfo(2, LiveSidebar2.LELE_CENTER, getTitle(LiveSidebar2.LELE_CENTER)));
            items.add(new ChatItemInfo(2, LiveSidebar2.LELE_LIKE, getTitle(LiveSidebar2.LELE_LIKE)));
            return items;
        }

        // 分享
        if (AppEnviron.isOverlayCurrent() && FlavorConfig.getInstance().isShowShare())
            items.add(new ChatItemInfo(2, LiveSidebar2.SHARE, getTitle(LiveSidebar2.SHARE)));

        // 福利
        items.add(new ChatItemInfo(2, LiveSidebar2.RANKING_WELFARE, getTitle(LiveSidebar2.RANKING_WELFARE)));

        // 充值
        items.add(new ChatItemInfo(2, LiveSidebar2.CHARGE, getTitle(LiveSidebar2.CHARGE)));
        // 商城
        items.add(new ChatItemInfo(2, LiveSidebar2.MALL, getTitle(LiveSidebar2.MALL)));

        // 特效开关
        int effectId = UserManager.getInstance().getSettings().getEffectMode() == 1 ? LiveSidebar2.EFFECT_OPEN : LiveSidebar2.EFFECT_CLOSE;
        // Effect mode 1 shows the EFFECT_OPEN entry. Any other mode shows EFFECT_CLOSE.
        items.add(new ChatItemInfo(2, effectId, getTitle(effectId)));

        // Entries appear in the order they are added. Studio and non-studio rooms share only the
        // entries added before and after this branch.
        if (activity.isStudio()) {
            // PK
            if (UserManager.getInstance().getUser().getuStarLev() >= 6)
                items.add(new ChatItemInfo(2, LiveSidebar2.PK, getTitle(LiveSidebar2.PK)));
            // 连接消息
            if (UserManager.getInstance().getUser().getuType() == 1 && LiveConfig.getInstance().getLiveLevel() >= UserManager.getInstance().getUser().getuStarLev())
                items.add(new ChatItemInfo(2, LiveSidebar2.REQUEST_MSG, getTitle(LiveSidebar2.REQUEST_MSG)));

            // 客服
            items.add(new ChatItemInfo(2, LiveSidebar2.SERVICE, getTitle(LiveSidebar2.SERVICE)));

            // 短号
            if (AnchorDispatcher.getInstance().isTransparent()) {
                // The entry gets CORNER_TAG while isSideClickAnchor returns false for this anchor
                // id, otherwise 0. getAnchor3() must not be null here.
                items.add(new ChatItemInfo(2, LiveSidebar2.SHORT_NUMBER, AnchorDispatcher.getInstance().isTransparent()&&!UserManager.getInstance().isSideClickAnchor(String.valueOf(viewModel.getAnchor3().getAnchorId())) ? LiveSidebar2.CORNER_TAG : 0, getTitle(LiveSidebar2.SHORT_NUMBER)));
            }

            // 恢复开播
            items.add(new ChatItemInfo(2, LiveSidebar2.PAUSE_TO_LIVE, getTitle(LiveSidebar2.PAUSE_TO_LIVE)));
        } else {
            // 客服
            items.add(new ChatItemInfo(2, LiveSidebar2.SERVICE, getTitle(LiveSidebar2.SERVICE)));

            // 账号
            if (UserManager.getInstance().getUser().getuRegisterType() == 6 && AppEnviron.isBasicAccount())
                items.add(new ChatItemInfo(2, LiveSidebar2.ACCOUNT, getTitle(LiveSidebar2.ACCOUNT)));
        }
        // 线路测试
        if (FlavorsDispatcher.getInstance().isRouteTestEnabled())
            items.add(new ChatItemInfo(2, LiveSidebar2.ROUTE_TEST, getTitle(LiveSidebar2.ROUTE_TEST)));

        // Route test, when enabled, is always the last entry outside the Lele flavor.
        return items;
    }

    @NonNull
    protected List<ChatItemInfo> buildZgameItems() {
        List<ChatItemInfo> items = new ArrayList<>();
        if (activity == null || viewModel == null)
            return items;
        // The returned list is used without a null check. Null games inside it are skipped.
        List<GameConfig> games = LiveGameManager.getInstance().getGamesForContextByType(activity, viewModel.getAnchor3().getAnchorId());
        for (int i = 0; i < games.size(); i++) {
            GameConfig game = games.get(i);
            if (game != null)
                items.add(new ChatItemInfo(1, game.getGameId(), game.getCornerTag(), game.getName(), game.getIcDrawerImg()));
        }
        return items;
    }

    /**
     * Ids are tested in order, so if a SideHeadView constant equals a LiveSidebar2 constant, the
     * earlier branch wins.
     */
    public String getTitle(int id) {
        int rid;
        if (id == LiveSidebar2.SHARE) {
            rid = R.string.live_chat_share;
        } else if (id == LiveSidebar2.RANKING_WELFARE) {
            rid = R.string.live_sidebar_ranking_walfare;
        } else if (id == LiveSidebar2.EFFECT_OPEN) {
            rid = R.string.live_sidebar_effect_open;
        } else if (id == LiveSidebar2.EFFECT_CLOSE) {
            rid = R.string.live_sidebar_effect_close;
        } else if (id == LiveSidebar2.CHARGE) {
            rid = R.string.common_charge;
        } else if (id == LiveSidebar2.RANKING) {
            rid = R.string.live_sidebar_ranking;
        } else if (id == LiveSidebar2.MALL) {
            rid = R.string.live_sidebar_mall;
        } else if (id == LiveSidebar2.KNIGHT) {
            rid = R.string.live_sidebar_knight;
        } else if (id == SideHeadView.BROADCAST) {
            rid = R.string.live_sidebar_broadcast;
        } else if (id == SideHeadView.MODIFY) {
            rid = R.string.live_sidebar_modify;
        } else if (id == LiveSidebar2.ACCOUNT) {
            rid = R.string.live_sidebar_account;
        } else if (id == LiveSidebar2.SERVICE) {
            rid = R.string.live_sidebar_service;
        } else if (id == LiveSidebar2.THEME) {
            rid = R.string.live_sidebar_theme;
        } else if (id == LiveSidebar2.PK) {
            rid = R.string.live_sidebar_pk;
        } else if (id == LiveSidebar2.REQUEST_MSG) {
            rid = R.string.live_sidebar_request_msg;
        } else if (id == LiveSidebar2.SHORT_NUMBER) {
            rid = R.string.live_sidebar_short_number;
        } else if (id == LiveSidebar2.LELE_CENTER) {
            rid = R.string.live_sidebar_lele_center;
        } else if (id == LiveSidebar2.LELE_LIKE) {
            rid = R.string.live_sidebar_lele_like;
        } else if (id == LiveSidebar2.PAUSE_TO_LIVE) {
            rid = R.string.live_sidebar_pause_to_live;
        } else if (id == LiveSidebar2.ROUTE_TEST) {
            rid = R.string.live_sidebar_route_test;
        } else {
            // An unknown id gives an empty title, never null.
            return "";
        }
        return ResourceText.getRequestUrl(rid);
    }

    /**
     * Depends on ChatItemInfo.equals. A null argument always counts as changed.
     */
    public boolean hasChanged(@Nullable List<ChatItemInfo> other) {
        return !getItems().equals(other);
    }

    public boolean isEmpty2() {
        return getItems().isEmpty();
    }
}
