/*
 * Binds the fans contribution ranking rows. Each row's rank comes from its layout position modulo
 * 10: ranks one to three are drawn as icons and the rest as numbers. The label before the value
 * uses a title read once from the live entrance config when the adapter is built. Flagged entries
 * show a no-people placeholder and an empty avatar instead of user details; other entries get
 * wealth level, name, contribution, fans badge and VIP icon.
 */
package com.cydero.m95xiu.live2.adapter;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.LiveEntranceConfig;
import com.cydero.m95xiu.live2.data.AudienceUser;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RichTextUtils;

import java.util.List;

public class LiveFansContributionAdapter2 extends QuickAnimAdapter<AudienceUser, BaseViewHolder> {
    /**
     * Only the first three entries are read, because convert uses these arrays just for indexes 0
     * to 2. This set is chosen when AppEnviron.isOverlayOutdated() is true.
     */
    private final int topRankIcons[] = {R.drawable.ranking_one, R.drawable.ranking_two, R.drawable.ranking_three, 4, 5, 6, 7, 8, 9, 10};
    /**
     * Used for the top three when the overlay check above is false.
     */
    private final int numberRankIcons[] = {R.drawable.ic_ranking_no1, R.drawable.ic_ranking_no2, R.drawable.ic_ranking_no3, 4, 5, 6, 7, 8, 9, 10};
    /**
     * Stays empty when the entrance config or its room list is missing, so the tip then shows only
     * a colon.
     */
    private String rankTitle = "";

    public LiveFansContributionAdapter2(List<AudienceUser> data) {
        super(R.layout.item_live_fans_contribution, data);
        LiveEntranceConfig entranceConfig = LiveConfig.getInstance().getEntranceConfig();
        if (entranceConfig != null) {
            LiveEntranceConfig.RoomListInfo roomInfo = entranceConfig.getRoomList();
            if (roomInfo != null) {
                rankTitle = roomInfo.getValueName();
            }
        }
    }

    /**
     * Wraps every ten rows. Position 12 gives index 2, the third-place icon, and position 14 gives
     * index 4, shown as 5.
     */
    private int getRankIndex(int position) {
        return position % 10;
    }

    @Override
    protected void convert(BaseViewHolder helper, AudienceUser item) {
        int index = getRankIndex(helper.getLayoutPosition());
        // The text is cleared before the icon is chosen, so a recycled numbered row does not keep
        // its number.
        if (index < 3) {
            helper.setText(R.id.txt_ranking, "");
            if (AppEnviron.isOverlayOutdated()) {
                helper.r(R.id.txt_ranking, topRankIcons[index]);
            } else {
                helper.r(R.id.txt_ranking, numberRankIcons[index]);
            }
        } else {
            // Numbered ranks show index plus one, e.g. index 3 shows 4.
            helper.setText(R.id.txt_ranking, "" + (index + 1));
            helper.r(R.id.txt_ranking, 0);
        }
        // Car views are updated only in this overlay mode; otherwise they keep whatever the layout
        // or an earlier bind left.
        if (AppEnviron.isOverlayCurrent()) {
            CarBean carBean = CarManager.getInstance().getCarBean(item.getCarId());
            if (null != carBean) {
                helper.getView(R.id.iv_car).setVisibility(View.VISIBLE);
                ImageHelper.loadImage(mContext, carBean.getCarThumbUrl(), (ImageView) helper.getView(R.id.iv_car), 0);
            } else {
                helper.getView(R.id.iv_car).setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.tv_tip, rankTitle + ":");
        helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        // Flagged entries hide the user group and the fans level and show the no-people text
        // instead.
        if (item.isFlagged()) {
            helper.getView(R.id.group_phive_gift_ranking_item).setVisibility(View.GONE);
            helper.getView(R.id.tv_group_phive_gift_ranking_item_fans_level).setVisibility(View.GONE);
            helper.getView(R.id.tv_no_people).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.group_phive_gift_ranking_item).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_no_people).setVisibility(View.GONE);
            helper.t(R.id.iv_class, !item.isMystical());
            ((LevelTextView) helper.getView(R.id.iv_class)).applyWealth(item.getWealthLevel());
            helper.setText(R.id.tv_audience_name, MysticalBadge.buildDisplayName(item));
            helper.setText(R.id.tv_coin, item.getContribution());
            // A level of 0 or less hides the fans badge and gives the name 4 dp of left padding. A
            // positive level shows the badge and narrows the padding to 1 dp.
            if (item.getFansLevel() <= 0) {
                helper.getView(R.id.tv_audience_name).setPadding(SizeUtils.dp2px(4.0F), 0, 0, 0);
                helper.getView(R.id.tv_group_phive_gift_ranking_item_fans_level).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_audience_name).setPadding(SizeUtils.dp2px(1.0F), 0, 0, 0);
                helper.getView(R.id.tv_group_phive_gift_ranking_item_fans_level).setVisibility(View.VISIBLE);
                SpannableString fans = RichTextUtils.createFansBadgeText(DobyApp.app(), Integer.toString(item.getFansLevel()), item.getFansBadgeName(), LiveChatSizes.chatSize15, 1, item.getFansBadgeImg());
                helper.setText(R.id.tv_group_phive_gift_ranking_item_fans_level, fans);
            }
            // VIP values 1 to 3 take the matching icon; other values pass false.
            switch (item.getVip()) {
                case 1:
                    helper.t(R.id.iv_vip_type, !item.isMystical());
                    helper.w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(1));
                    break;
                case 2:
                    helper.t(R.id.iv_vip_type, !item.isMystical());
                    helper.w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(2));
                    break;
                case 3:
                    helper.t(R.id.iv_vip_type, !item.isMystical());
                    helper.w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(3));
                    break;
                default:
                    helper.t(R.id.iv_vip_type, false);
                    break;
            }
        }
        // Flagged entries pass frame 0 and an empty avatar URL, with the default user icon as the
        // fallback.
        showHeadAnimRepeat(helper, item.isFlagged() ? 0 : item.getHeadFrame(), item.isFlagged() ? "" : item.getAvatarUrl(), R.drawable.img_user_icon);
    }
}
