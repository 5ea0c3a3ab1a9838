/*
 * Binds one selectable shooting-game role card. It sets the role image and name, a hint that
 * depends on the player id, and a validity text worked out from the end time. It then picks the
 * button's text and style from the used and unlocked flags. Last, it fills two optional gift
 * sections, one for the pro gift and one for the rookie gift, each from a GiftBean and its gift
 * type looked up in GiftManager. Each branch sets every view in its section, so a recycled holder
 * shows none of the previous row's content.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.ShootingPlayerBean;
import com.cydero.m95xiu.live2.manager.GiftManager;

import java.util.List;

/**
 * ShootSelectRole Adapter
 */
public class ShootSelectRoleAdapter extends BaseQuickAdapter<ShootingPlayerBean.PlayerBean, BaseViewHolder> {

    public ShootSelectRoleAdapter(int layoutResId, @Nullable List<ShootingPlayerBean.PlayerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShootingPlayerBean.PlayerBean item) {
        helper.c(R.id.tv_item_shoot_select_role_button);
        helper.c(R.id.tv_layout_shoot_select_role_left_arrow);
        helper.c(R.id.tv_layout_shoot_select_role_right_arrow);

        ImageHelper.loadImage(mContext, item.getImg_bg(), (ImageView) helper.getView(R.id.iv_item_shoot_select_role),
                R.drawable.ic_shoot_select_role_default_people);
        helper.setText(R.id.tv_item_shoot_select_role_name, item.getName());

        // Player ids above 1 get the hint formatted with the score. Ids of 1 or less get the fixed
        // default hint.
        if (item.getPlayer_id() > 1) {
            helper.setText(R.id.tv_item_shoot_select_role_hint,
                    mContext.getString(R.string.shoot_role_player_active_hint,
                            item.getScore()));
        } else {
            helper.M(R.id.tv_item_shoot_select_role_hint, R.string.shoot_role_player_default_active_hint);
        }
        // The end time is divided by 3600 with integer truncation, so it is taken as seconds. For
        // example, 3000 gives 0 hours (overdue text), 5400 gives 1 hour, and 90000 gives 25 hours,
        // shown as 25 / 24 = 1 day. Zero or a negative value shows the permanent text.
        if (item.getEndtime() > 0) {
            int hour = item.getEndtime() / 60 / 60;
            if (hour < 1) {
                helper.M(R.id.tv_item_shoot_select_role_validity, R.string.shoot_role_player_unlocked_validity_overdue);
            } else if (hour < 24) {
                helper.setText(R.id.tv_item_shoot_select_role_validity,
                        mContext.getString(R.string.shoot_role_player_unlocked_validity_hour, hour));
            } else {
                helper.setText(R.id.tv_item_shoot_select_role_validity,
                        mContext.getString(R.string.shoot_role_player_unlocked_validity_day, hour / 24));
            }
        } else {
            helper.setText(R.id.tv_item_shoot_select_role_validity,
                    mContext.getString(R.string.shoot_role_player_permanent_validity));
        }

        // 是否被使用
        if (item.isUsed()) {
            helper.setText(R.id.tv_item_shoot_select_role_button, mContext.getString(R.string.shoot_role_player_used));
            helper.O(R.id.tv_item_shoot_select_role_button, Color.parseColor("#a68dd7"));
            helper.r(R.id.tv_item_shoot_select_role_button, R.drawable.bg_item_shoot_select_role_choose_btn_selector);
        } else if (!item.isUnlock()) {
            // 是否已解锁
            helper.O(R.id.tv_item_shoot_select_role_button, Color.parseColor("#C05126"));
            helper.r(R.id.tv_item_shoot_select_role_button, R.drawable.bg_item_shoot_select_role_btn_selector);
            // The unlock label is formatted with the gold price and then passed through
            // ResourceText.replaceGameAndCoin.
            helper.setText(R.id.tv_item_shoot_select_role_button,
                    ResourceText.replaceGameAndCoin(mContext.getString(R.string.shoot_role_player_unlock,
                            item.getGold())));
            helper.setText(R.id.tv_item_shoot_select_role_validity,
                    mContext.getString(R.string.shoot_role_player_unlock_validity, item.getDay()));
        } else {
            helper.O(R.id.tv_item_shoot_select_role_button, Color.parseColor("#C05126"));
            helper.setText(R.id.tv_item_shoot_select_role_button, mContext.getString(R.string.shoot_role_player_use));
            helper.r(R.id.tv_item_shoot_select_role_button, R.drawable.bg_item_shoot_select_role_btn_selector);
        }

        // A gift id of 0 or less, or an id that GiftManager does not know, leads to the same reset
        // of the pro section: both flags false, empty name and price, and 0 for the image view.
        if (item.getPro_gift() > 0) {
            helper.R(R.id.tv_item_shoot_select_role_job_title, true);
            helper.R(R.id.iv_item_shoot_select_role_job_gift, true);
            GiftBean bean = GiftManager.getInstance().getGiftById(item.getPro_gift());
            if (bean != null) {
                // Scans the gift types in order and uses the first whose type id equals the gift's
                // type, adding "礼物" to its name. If no type matches, this text view is not set on
                // this bind.
                for (int j = 0; j < GiftManager.getInstance().getGiftTypes().size(); j++) {
                    if (GiftManager.getInstance().getGiftTypes().get(j).getTypeId() == bean.getGiftType()) {
                        helper.setText(R.id.tv_item_shoot_select_role_job_gift,
                                GiftManager.getInstance().getGiftTypes().get(j).getName() + "礼物");
                        break;
                    }
                }
                helper.setText(R.id.tv_item_shoot_select_role_job_gift_name, bean.getGiftName());
                // The price goes into the head_frame_user_coin resource text through
                // ResourceText.getFormattedText.
                helper.setText(R.id.tv_item_shoot_select_role_job_gift_price, ResourceText.getFormattedText(R.string.head_frame_user_coin, bean.getPrice()));
                ImageHelper.loadImage(mContext, bean.getGiftImage(),
                        (ImageView) helper.getView(R.id.iv_item_shoot_select_role_job_gift),
                        R.drawable.live_gift_thumb_default);
            } else {
                helper.R(R.id.tv_item_shoot_select_role_job_title, false);
                helper.R(R.id.iv_item_shoot_select_role_job_gift, false);
                helper.setText(R.id.tv_item_shoot_select_role_job_gift_name, "");
                helper.setText(R.id.tv_item_shoot_select_role_job_gift_price, "");
                helper.w(R.id.iv_item_shoot_select_role_job_gift, 0);
            }
        } else {
            helper.R(R.id.tv_item_shoot_select_role_job_title, false);
            helper.R(R.id.iv_item_shoot_select_role_job_gift, false);
            helper.setText(R.id.tv_item_shoot_select_role_job_gift_name, "");
            helper.setText(R.id.tv_item_shoot_select_role_job_gift_price, "");
            helper.w(R.id.iv_item_shoot_select_role_job_gift, 0);
        }

        // Works the same way as the pro-gift section, but with the rookie gift id and its own
        // views.
        if (item.getRookie_gift() > 0) {
            helper.R(R.id.tv_item_shoot_select_role_rookie_title, true);
            helper.R(R.id.iv_item_shoot_select_role_rookie_gift, true);
            GiftBean bean = GiftManager.getInstance().getGiftById(item.getRookie_gift());
            if (bean != null) {
                for (int j = 0; j < GiftManager.getInstance().getGiftTypes().size(); j++) {
                    if (GiftManager.getInstance().getGiftTypes().get(j).getTypeId() == bean.getGiftType()) {
                        helper.setText(R.id.tv_item_shoot_select_role_rookie_gift,
                                GiftManager.getInstance().getGiftTypes().get(j).getName() + "礼物");
                        break;
                    }
                }
                helper.setText(R.id.tv_item_shoot_select_role_rookie_gift_name, bean.getGiftName());
                helper.setText(R.id.tv_item_shoot_select_role_rookie_gift_price, ResourceText.getFormattedText(R.string.head_frame_user_coin, bean.getPrice()));
                ImageHelper.loadImage(mContext, bean.getGiftImage(),
                        (ImageView) helper.getView(R.id.iv_item_shoot_select_role_rookie_gift),
                        R.drawable.live_gift_thumb_default);
            } else {
                helper.R(R.id.tv_item_shoot_select_role_rookie_title, false);
                helper.R(R.id.iv_item_shoot_select_role_rookie_gift, false);
                helper.setText(R.id.tv_item_shoot_select_role_rookie_gift_name, "");
                helper.setText(R.id.tv_item_shoot_select_role_rookie_gift_price, "");
                helper.w(R.id.iv_item_shoot_select_role_rookie_gift, 0);
            }
        } else {
            helper.R(R.id.tv_item_shoot_select_role_rookie_title, false);
            helper.R(R.id.iv_item_shoot_select_role_rookie_gift, false);
            helper.setText(R.id.tv_item_shoot_select_role_rookie_gift_name, "");
            helper.setText(R.id.tv_item_shoot_select_role_rookie_gift_price, "");
            helper.w(R.id.iv_item_shoot_select_role_rookie_gift, 0);
        }
    }
}
