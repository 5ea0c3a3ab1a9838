/*
 * Lists badges as cards with a name, a 48dp icon and a status line. An item counts as owned when
 * ownedKey is non-empty and badgeIds holds its id as a string. Owned items get a held icon and
 * either a remaining-days line or an owned label. Other items are checked against the ids listed
 * in expiredKey.
 */
package com.cydero.m95xiu.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;
import com.cydero.m95xiu.live2.manager.BadgeResManager;

import java.util.List;
import java.util.Set;

public class BadgeAdapter extends BaseQuickAdapter<GiftEffectBean, BaseViewHolder> {
    /* 有勋章标记key */
    private String ownedKey;

    /* 勋章到期标记key */
    private String expiredKey;

    /* 是否显示勋章到期剩余天数*/
    private boolean showRemainDays;

    /* 勋章id集合 */
    private Set<String> badgeIds;

    /**
     * badgeIds is read whenever ownedKey is non-empty, so it must not be null in that case.
     */
    public BadgeAdapter(@LayoutRes int layoutResId, @Nullable List<GiftEffectBean> data, String ownedKey, String expiredKey, boolean showRemainDays, Set<String> badgeIds) {
        super(layoutResId, data);
        this.ownedKey = ownedKey;
        this.expiredKey = expiredKey;
        this.showRemainDays = showRemainDays;
        this.badgeIds = badgeIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftEffectBean item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getName());
            // BadgeResManager builds the icon as a SpannableString, which is then set as text on
            // iv_head, so that view must be a TextView.
            SpannableString badgeIcon = BadgeResManager.newOptions(this.mContext).setId(item.getId())
                    .setHold(!TextUtils.isEmpty(ownedKey) && badgeIds.contains(item.getId() + ""))
                    .setWidth(SizeUtils.dp2px(48.0F)).setHeight(SizeUtils.dp2px(48.0F))
                    .load().createSpannable();
            helper.setText(R.id.iv_head, badgeIcon);
            // Status text is chosen in this order: remaining days (owned and showRemainDays), then
            // 已获得 for owned, then 已过期 when expiredKey lists the id exactly, else 未获得.
            if (showRemainDays && !TextUtils.isEmpty(ownedKey) && badgeIds.contains(item.getId() + "")) {

                // For a tag of 5 this builds 剩余 5 天, with only the number coloured
                // honor_remain_day.
                SpannableStringBuilder ssb = new SpannableStringBuilder("剩余 ");
                SpannableString remainDay = new SpannableString(item.getTag() + "");
                remainDay.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.honor_remain_day)),
                        0, remainDay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(remainDay);
                ssb.append(" 天");
                ((TextView) helper.getView(R.id.tv_remain_day)).setText(ssb, TextView.BufferType.SPANNABLE);
                helper.R(R.id.tv_remain_day, true);

            } else if (!TextUtils.isEmpty(ownedKey) && badgeIds.contains(item.getId() + "")) {
                ((TextView) helper.getView(R.id.tv_remain_day)).setText("已获得");
            } else if (!TextUtils.isEmpty(expiredKey) && listsId(expiredKey, item.getId() + "")) {
                ((TextView) helper.getView(R.id.tv_remain_day)).setText("已过期");
            } else {
                ((TextView) helper.getView(R.id.tv_remain_day)).setText("未获得");
            }
        }
    }

    /**
     * Splits key on runs of non-word characters and needs an exact match: with key 12,345;7 the id
     * 345 matches but 34 does not. A leading separator yields an empty first part, which matches
     * no non-empty id.
     */
    private static boolean listsId(String key, String id) {
        for (String part : key.split("\\W+")) {
            if (part.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
