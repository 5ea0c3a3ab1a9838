/*
 * Fills one row per active fans club member with a fans badge, display name, integral, wealth
 * level, a VIP icon and an animated head frame. The is_user_mystical flag drives both the wealth
 * level and VIP views, and the display name comes from MysticalBadge rather than straight from the
 * bean.
 */
package com.cydero.m95xiu.adapter;

import android.text.SpannableString;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.bean.FansClubInfo;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RichTextUtils;

import java.util.List;

public class FansGroupActiveAdapter extends QuickAnimAdapter<FansClubInfo.ActiveUsersBean, BaseViewHolder> {

    public FansGroupActiveAdapter(int layoutResId, List<FansClubInfo.ActiveUsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void G(BaseViewHolder helper, FansClubInfo.ActiveUsersBean item) {
        // The badge text is built from the member's fans level, badge name and badge image at
        // chatSize15.
        SpannableString levelString = RichTextUtils.createFansBadgeText(
                x, item.getLevel_badge().getFans_lv(),
                item.getLevel_badge().getFans_badge_name(), LiveChatSizes.chatSize15,
                1, item.getLevel_badge().getFans_badge_img()
        );
        helper.N(R.id.tv_item_fans_group_active_level, levelString);
        helper.N(R.id.tv_item_fans_group_active_name, MysticalBadge.buildDisplayName(item));
        // A trailing space is added only when isOverlayOutdated returns false.
        helper.N(R.id.tv_item_fans_group_active_integral, item.getIntegral() + (AppEnviron.isOverlayOutdated() ? "" : " "));
        // Only NumberFormatException is caught; it is printed and binding continues with the VIP
        // icon.
        try {
            final LevelTextView viewById = (LevelTextView) helper.k(R.id.iv_item_fans_group_active_wealth_level);
            viewById.applyWealth(item.getWealth_level());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Any nonzero is_user_mystical passes false here, and again for the VIP view below.
        helper.t(R.id.iv_item_fans_group_active_wealth_level, item.getIs_user_mystical() == 0);
        // A null or empty vip keeps vip0 without entering the switch, which would throw on a null
        // string.
        int vipIcon = R.drawable.vip0;
        if (!TextUtils.isEmpty(item.getVip())) {
            switch (item.getVip()) {
                case "1":
                    vipIcon = R.drawable.vip1;
                    break;
                case "2":
                    vipIcon = R.drawable.vip2;
                    break;
                case "3":
                    vipIcon = R.drawable.vip3;
                    break;
                default:
                    vipIcon = R.drawable.vip0;
                    break;
            }
        }
        helper.r(R.id.iv_item_fans_group_active_vip_type, vipIcon);
        helper.t(R.id.iv_item_fans_group_active_vip_type, item.getIs_user_mystical() == 0);
        // Head frame and head image go to QuickAnimAdapter's showHeadAnimRepeat, with
        // img_user_icon as the drawable argument.
        showHeadAnimRepeat(helper, item.getHead_frame(), item.getHead_image(), R.drawable.img_user_icon);
    }
}
