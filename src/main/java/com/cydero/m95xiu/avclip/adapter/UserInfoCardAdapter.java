/*
 * Binds one OptionBean to each card. The key, the label, the position number as text and the hint
 * fill the four text fields, and the icon comes from the bean in priority order. A non-zero state
 * wins and goes to helper.w; otherwise a non-empty value is loaded as an image with
 * ImageHelper.loadImage; otherwise a non-empty text goes to tv_icon. Only the text case returns
 * early with true passed for tv_icon; every other path ends by passing false for tv_icon.
 */
package com.cydero.m95xiu.avclip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.bean.OptionBean;

import java.util.List;

public class UserInfoCardAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {

    public UserInfoCardAdapter(@Nullable List<OptionBean> data) {
        super(R.layout.item_user_info_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean item) {
        helper.N(R.id.tv_title, item.getKey());
        helper.N(R.id.tv_sub_title, item.getLabel());
        helper.N(R.id.tv_count, String.valueOf(item.getPosition()));
        helper.N(R.id.tv_unit, item.getHint());
        if (item.getState() != 0) {
            helper.w(R.id.iv_icon, item.getState());
            helper.t(R.id.iv_icon, true);
        } else if (TextUtils.isEmpty(item.getValue())) {
            if (!TextUtils.isEmpty(item.getText())) {
                helper.N(R.id.tv_icon, item.getText());
                helper.t(R.id.iv_icon, false);
                helper.t(R.id.tv_icon, true);
                return;
            } else {
                // Nothing to show, because state, value and text are all unset.
                helper.t(R.id.iv_icon, false);
            }
        } else {
            ImageView iconImageView = (ImageView) helper.k(R.id.iv_icon);
            Context context = iconImageView.getContext();
            ImageHelper.loadImage(context, item.getValue(), iconImageView);
            helper.t(R.id.iv_icon, true);
        }
        helper.t(R.id.tv_icon, false);
    }
}
