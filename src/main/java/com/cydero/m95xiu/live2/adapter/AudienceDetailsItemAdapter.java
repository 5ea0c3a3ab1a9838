/*
 * Loads each string in the list through ImageHelper as a circular image into
 * item_audience_details_iv, at a size set from outside.
 */
package com.cydero.m95xiu.live2.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;

import java.util.List;

public class AudienceDetailsItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Size passed to ImageHelper on every bind; it is 0 until setImageSize is called, so rows
     * bound before that call get 0.
     */
    private int imageSize;

    public AudienceDetailsItemAdapter(@Nullable @org.jetbrains.annotations.Nullable List<String> data) {
        super(R.layout.item_audicen_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageHelper.loadCircleImage(this.mContext,item,(ImageView) helper.getView(R.id.item_audience_details_iv),
                this.imageSize);
    }

    /**
     * Read at bind time, so rows already on screen keep their old size until they are rebound.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }
}
