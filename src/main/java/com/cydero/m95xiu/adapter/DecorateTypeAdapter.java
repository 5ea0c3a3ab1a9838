/*
 * Fills each R.layout.item_decorate_type row with a DecorateTypeItem's title and an icon image
 * fetched from the item's icon URL.
 */
package com.cydero.m95xiu.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.bean.DecorateTypeItem;

import java.util.List;

public class DecorateTypeAdapter extends BaseQuickAdapter<DecorateTypeItem, BaseViewHolder> {


    public DecorateTypeAdapter(@Nullable List<DecorateTypeItem> data) {
        super(R.layout.item_decorate_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorateTypeItem item) {
        helper.N(R.id.tv_title,item.getTitle());
        ImageView imageView= helper.k(R.id.iv_icon);
        // The image is loaded with the ImageView's own context, so the adapter keeps no Context of
        // its own.
        ImageHelper.loadImage(imageView.getContext(),item.getIconUrl(),imageView);

    }
}
