/*
 * Binds fans group member rows: rank, car, wealth level, name, fans points, fans badge, VIP icon
 * and animated avatar. Rank and car are updated only when AppEnviron.isOverlayCurrent() is true;
 * all other views are set on every bind.
 */
package com.cydero.m95xiu.live2.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.data.FansUserInfo;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RichTextUtils;

import java.util.List;

public class LiveFansGroupAdapter extends QuickAnimAdapter<FansUserInfo, BaseViewHolder> {
    public LiveFansGroupAdapter(int layoutResId, @Nullable List<FansUserInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansUserInfo item) {
        if (AppEnviron.isOverlayCurrent()) {
            int adapterPosition = helper.getAdapterPosition();
            int rankIcon;
            // Positions 0 to 2 get medal icons; 0 marks every later position as numbered.
            switch (adapterPosition) {
                case 0:
                    rankIcon = R.drawable.ic_ranking_no1;
                    break;
                case 1:
                    rankIcon = R.drawable.ic_ranking_no2;
                    break;
                case 2:
                    rankIcon = R.drawable.ic_ranking_no3;
                    break;
                default:
                    rankIcon = 0;
                    break;
            }
            // An icon row clears its text, and a numbered row shows position plus one, e.g.
            // position 5 shows 6.
            if (rankIcon > 0) {
                helper.r(R.id.tv_ranking, rankIcon);
                helper.setText(R.id.tv_ranking, null);
            } else {
                helper.r(R.id.tv_ranking, 0);
                helper.setText(R.id.tv_ranking, String.valueOf(adapterPosition + 1));
            }
            CarBean carBean = CarManager.getInstance().getCarBean(item.getCarId());
            if (null != carBean) {
                helper.getView(R.id.iv_car).setVisibility(View.VISIBLE);
                ImageHelper.loadImage(mContext, carBean.getCarThumbUrl(), (ImageView) helper.getView(R.id.iv_car), 0);
            } else {
                helper.getView(R.id.iv_car).setVisibility(View.GONE);
            }
        }
        helper.t(R.id.iv_class, !item.isMystical());
        ((LevelTextView) helper.getView(R.id.iv_class)).applyWealth(item.getWealthLevel());
        helper.setText(R.id.tv_audience_name, MysticalBadge.buildDisplayName(item));
        // Fans integral is shown as plain text.
        helper.setText(R.id.tv_coin, item.getFansIntegral() + "");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The badge is built on every bind, with no check for an empty badge name.
        builder.append(RichTextUtils.createFansBadgeText(mContext, Integer.toString(item.getFansLevel()), item.getFansBadgeName(), LiveChatSizes.chatSize15, 1, item.getFansBadgeImg()));
        helper.setText(R.id.tv_live_fans_group_fans_badge, builder);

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
        // The avatar and head frame are drawn last, with the default user icon passed as the
        // fallback.
        showHeadAnimRepeat(helper, item.getHeadFrame(), item.getAvatarUrl(), R.drawable.img_user_icon);
    }
}
