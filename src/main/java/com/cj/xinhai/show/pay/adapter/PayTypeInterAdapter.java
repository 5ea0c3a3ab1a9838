/*
 * Shows payment methods in a single layout, item_pay_type_inter, with no selection state. Each row
 * gets an icon (resource id first, then a DebitPayConfig URL), the title, the goContent text in
 * tv_go and an activity image when one is available.
 */
package com.cj.xinhai.show.pay.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.DebitPayConfig;
import com.cj.xinhai.show.pay.bean.LocalPayConfig;
import com.welraro.android.sdk.util.ImageHelper;

import java.util.List;

public class PayTypeInterAdapter extends BaseQuickAdapter<LocalPayConfig, BaseViewHolder> {

    public PayTypeInterAdapter(@Nullable List<LocalPayConfig> data) {
        super(R.layout.item_pay_type_inter, data);
    }

    @Override
    protected void G(BaseViewHolder helper, LocalPayConfig item) {
        // Configs with neither a positive resource id nor a DebitPayConfig URL leave iv_icon as it
        // was.
        if (item.getIconResId() > 0) {
            helper.w(R.id.iv_icon, item.getIconResId());
        } else {
            if (item instanceof DebitPayConfig) {
                ImageHelper.loadImage(this.x, ((DebitPayConfig) item).getIcon(), (ImageView) helper.k(R.id.iv_icon), R.drawable.bg_list_normal);
            }
        }
        helper.N(R.id.tv_main_title, item.getName());
        // An empty goContent clears the text tv_go shows.
        if (!TextUtils.isEmpty(item.getGoContent())) {
            helper.N(R.id.tv_go, item.getGoContent());
        } else {
            helper.N(R.id.tv_go, "");
        }
        // getActiveImg prefers the flavor's pay description, so a config whose own active_img is
        // empty can still show an image here.
        if (TextUtils.isEmpty(item.getActiveImg())) {
            helper.t(R.id.iv_activity, false);
        } else {
            helper.t(R.id.iv_activity, true);
            ImageHelper.loadImage(this.x, item.getActiveImg(), (ImageView) helper.k(R.id.iv_activity));
        }
    }
}
