package com.cydero.m95xiu.fruit.bet;

import androidx.annotation.NonNull;

import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;
import com.cydero.m95xiu.live2.bean.LiveSidebarProvider;
import com.cydero.m95xiu.live2.feature.LiveSidebar2;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameSidebar2;

import java.util.ArrayList;
import java.util.List;

/**
 * Sidebar entries for a game room. The function grid holds charge, the effect switch, the audience
 * list, clear cache and service; the game grid holds the usable games other than the one this room
 * is playing.
 */
public class FruitSidebar extends LiveSidebarProvider {

    public FruitSidebar(LiveActivity<?, ?> activity, boolean zgameMode) {
        super(activity, zgameMode);
    }

    @NonNull
    @Override
    protected List<ChatItemInfo> buildItems() {
        List<ChatItemInfo> items = new ArrayList<>();
        if (activity == null || viewModel == null)
            return items;
        // 充值
        items.add(new ChatItemInfo(2, LiveSidebar2.chargeIcon, getTitle(LiveSidebar2.chargeIcon)));
        // 特效开关
        int effectId = UserManager.getInstance().getSettings().getCarAnimSwitch() == 1 ? LiveSidebar2.effectOpenIcon : LiveSidebar2.effectCloseIcon;
        items.add(new ChatItemInfo(2, effectId, getTitle(effectId)));
        // 观众
        items.add(new ChatItemInfo(2, LiveGameSidebar2.audienceIconRes, getTitle(LiveGameSidebar2.audienceIconRes)));
        // 清除缓存
        items.add(new ChatItemInfo(2, LiveGameSidebar2.clearCacheIconRes, getTitle(LiveGameSidebar2.clearCacheIconRes)));
        // 客服
        items.add(new ChatItemInfo(2, LiveSidebar2.serviceIcon, getTitle(LiveSidebar2.serviceIcon)));
        return items;
    }

    @NonNull
    @Override
    protected List<ChatItemInfo> buildZgameItems() {
        List<ChatItemInfo> items = super.buildZgameItems();
        if (activity instanceof Live2GameBaseActivity) {
            int current = ((Live2GameBaseActivity) activity).getGameId();
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getSubType() == current) items.remove(i);
            }
        }
        return items;
    }

    @Override
    public String getTitle(int id) {
        if (id == LiveGameSidebar2.audienceIconRes) {
            return ResourceText.getRequestUrl(R.string.live_sidebar_audience);
        } else if (id == LiveGameSidebar2.clearCacheIconRes) {
            return ResourceText.getRequestUrl(R.string.live_sidebar_clear_cache);
        }
        return super.getTitle(id);
    }
}
