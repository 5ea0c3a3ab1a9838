/*
 * Binds each blocked-account entry to an item_black_list row, loading the avatar as a cropped
 * circle and showing the nickname beside it.
 */
package com.cydero.m95xiu.flavor.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.database.entity.BlockBean;

import java.util.List;

public class BlockListAdapter extends BaseQuickAdapter<BlockBean, BaseViewHolder> {


    public BlockListAdapter(@Nullable List<BlockBean> data) {
        super(R.layout.item_black_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockBean item) {
        helper.c(R.id.tv_item_black_list_reomve);
        // The cast requires every row to be inflated with an Activity context; any other context
        // throws ClassCastException.
        Activity activity = (Activity) helper.itemView.getContext();
        // The same default user icon is given for both fallback drawable arguments.
        ImageHelper.loadCircleImageCropped(activity, item.getAvatar(), helper.getView(R.id.iv_item_black_list_head), R.drawable.img_user_icon, R.drawable.img_user_icon);
        TextView tv_item_black_list_name = helper.getView(R.id.tv_item_black_list_name);
        tv_item_black_list_name.setText(item.getNickname());
    }
}
