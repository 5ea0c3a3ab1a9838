/*
 * Binds viewer-list rows of UserInfo: every row gets its wealth level, contribution value, display
 * name and an avatar with its head frame. Rows with rank 2 hide the contribution views and other
 * rows show them. Under AppEnviron.isOverlayOutdated, the guard badge and divider are also set.
 * Under AppEnviron.isOverlayCurrent, rows whose item is a PkRecordBean also get a VIP icon, a fans
 * badge and a car thumbnail looked up through CarManager.
 */
package com.cydero.m95xiu.live2.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.data.PkRecordBean;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RichTextUtils;

import java.util.List;

public class LiveWatchAdapter2 extends QuickAnimAdapter<UserInfo, BaseViewHolder> {

    public LiveWatchAdapter2(@LayoutRes int layoutResId, List<UserInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.t(R.id.iv_wealth, !item.isMystical());
        ((LevelTextView) helper.getView(R.id.iv_wealth)).applyWealth(item.getWealthLevel());
        helper.setText(R.id.tv_contribute, item.getIntimacyValue() + "");
        helper.setText(R.id.tv_name, MysticalBadge.buildDisplayName(item));
        // Rank 2 rows show no contribution; in the outdated-overlay case iv_guard becomes
        // INVISIBLE, which keeps its space, rather than GONE.
        if (item.getRank() == 2) {
            helper.getView(R.id.tv_contribute).setVisibility(View.GONE);
            helper.getView(R.id.tv_contribute_tip).setVisibility(View.GONE);
            if (AppEnviron.isOverlayOutdated()) {
                helper.getView(R.id.iv_guard).setVisibility(View.INVISIBLE);
                helper.getView(R.id.divider).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.tv_contribute).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_contribute_tip).setVisibility(View.VISIBLE);
            if (AppEnviron.isOverlayOutdated()) {
                // Knight values 1 and 2 map to two badge drawables, each passed !isMystical(); any
                // other value passes false.
                if (item.getKnight() == 1) {
                    helper.R(R.id.iv_guard, !item.isMystical());
                    helper.r(R.id.iv_guard, R.drawable.love_knight_bage);
                } else if (item.getKnight() == 2) {
                    helper.R(R.id.iv_guard, !item.isMystical());
                    helper.r(R.id.iv_guard, R.drawable.prince_charming_bage);
                } else {
                    helper.R(R.id.iv_guard, false);
                }

                helper.getView(R.id.divider).setVisibility(View.VISIBLE);
            }
        }
        if (AppEnviron.isOverlayCurrent()) {
            // The fans and car getters are read through the PkRecordBean cast, so rows of any
            // other type skip this block.
            if (item instanceof PkRecordBean) {
                // This uses the same mapping as the knight list: VIP 1 to 3 get a VipListManager
                // icon and other values pass false.
                switch (item.getVip()) {
                    case 1:
                        helper.t(R.id.iv_vip_type, !item.isMystical())
                              .w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(1));
                        break;
                    case 2:
                        helper.t(R.id.iv_vip_type, !item.isMystical())
                              .w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(2));
                        break;
                    case 3:
                        helper.t(R.id.iv_vip_type, !item.isMystical())
                              .w(R.id.iv_vip_type, VipListManager.getInstance().getVipIcon(3));
                        break;
                    default:
                        helper.t(R.id.iv_vip_type, false);
                }
                PkRecordBean pkRecordBean = (PkRecordBean) item;
                // A positive fans status shows the badge and group views; the badge text is built
                // from the fans level as a decimal string, the badge name, chatSize15 and the
                // badge image.
                if (pkRecordBean.getFansStatus() > 0) {
                    helper.t(R.id.tv_live_fans_badge, true);
                    helper.t(R.id.ll_fans_group, true);
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append(RichTextUtils.createFansBadgeText(mContext, Integer.toString(pkRecordBean.getFansLevel()),
                            pkRecordBean.getFansBadgeName(), LiveChatSizes.chatSize15,
                            1, pkRecordBean.getFansBadgeImg()));
                    helper.setText(R.id.tv_live_fans_badge, ssb);
                } else {
                    helper.t(R.id.tv_live_fans_badge, false);
                    helper.t(R.id.ll_fans_group, false);
                }

                // When no CarBean is found for the car id, iv_car is set GONE; otherwise its
                // thumbnail URL is loaded into it.
                CarBean carBean = CarManager.getInstance().getCarBean(pkRecordBean.getCarId());
                if (carBean != null) {
                    helper.getView(R.id.iv_car).setVisibility(View.VISIBLE);
                    ImageHelper.loadImage(mContext, carBean.getCarThumbUrl(), (ImageView) helper.getView(R.id.iv_car), 0);
                } else {
                    helper.getView(R.id.iv_car).setVisibility(View.GONE);
                }
            }
        }

        // This runs for every row, whatever the branches above chose.
        showHeadAnimRepeat(helper, item.getHeadFrame(), item.getAvatarUrl(), R.drawable.img_user_icon);
    }
}
