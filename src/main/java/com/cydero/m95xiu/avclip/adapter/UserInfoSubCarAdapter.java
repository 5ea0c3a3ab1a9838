/*
 * Binds each StringPair to a car row that reuses the badge layout ids. The second string becomes
 * the row's label, and the first is loaded by ImageHelper.loadImage into iv_item_user_info_badge,
 * so the pair's order is image first, then name.
 */
package com.cydero.m95xiu.avclip.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.play.model.StringPair;

import java.util.List;

public class UserInfoSubCarAdapter extends BaseQuickAdapter<StringPair, BaseViewHolder> {

    public UserInfoSubCarAdapter(List<StringPair> data) {
        super(R.layout.item_user_info_sub_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringPair item) {
        helper.N(R.id.tv_item_user_info_badge, item.getSecond());
        ImageHelper.loadImage(this.x, item.getFirst(), (ImageView) helper.k(R.id.iv_item_user_info_badge));
    }
}
