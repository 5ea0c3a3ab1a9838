/*
 * Replaces the parent's card binding. The cover width now comes from the list's horizontal padding
 * and the item's own margins, and the cover shape always follows the item's width and height,
 * whatever compactCover holds. The item view is made as tall as its cover. Without pay, the image
 * is requested at the computed cover size instead of a fixed 149 dp. The text, the pay-enabled
 * loading and the cover click through the inherited weak listener work as in VideoSubAdapter.
 */
package com.cydero.m95xiu.avclip.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.bean.DynamicBean;

import java.util.List;

public class VideoSubAdapterV2 extends VideoSubAdapter {

    public VideoSubAdapterV2(List<DynamicBean> data, boolean compactCover) {
        super(data, compactCover);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {
        if (helper.getItemViewType() == 0) {
            int spacePadding = 0;
            // When s0() returns null, the padding stays 0 and only the item margins are
            // subtracted.
            ViewGroup recyclerView = s0();
            if (recyclerView != null) {
                spacePadding = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
            }
            // The cast needs the item view to carry RecyclerView.LayoutParams. The margins of both
            // sides are summed into one value.
            RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            int spaceMargin = itemParams.leftMargin + itemParams.rightMargin;
            View imgCover = helper.k(R.id.imgv_cover);
            ViewGroup.LayoutParams params = imgCover.getLayoutParams();
            if (params != null) {
                // two columns: half of the screen width left after the list padding, minus the item margins
                params.width = (t_2.p(LokApp.app()) - spacePadding) / 2 - spaceMargin;
                int width = item.getWidth();
                int height = item.getHeight();
                // With 1080 from t_2.p, 16 px of padding and 10 px of margins, the width is (1080
                // - 16) / 2 - 10 = 522. A tall item then gets 522 / 3 * 4 = 696, and any other
                // item, square or zero-sized included, gets 522 / 4 * 3 = 390.
                if (height > width) {
                    params.height = params.width / 3 * 4;
                } else {
                    params.height = params.width / 4 * 3;
                }
                // The whole row gets the cover's height, so each grid cell is as tall as its
                // cover. This field is changed in place, with no later setLayoutParams on the item
                // view.
                itemParams.height = params.height;
                imgCover.setLayoutParams(params);
            }
            ((TextView) helper.k(R.id.tv_name)).setText(item.getDisplayName());
            ((TextView) helper.k(R.id.tv_like)).setText(item.getDingCount() + "");
            if (AppEnviron.isPayEnabled()) {
                String pathImage = !TextUtils.isEmpty(item.getPathImage()) ? item.getPathImage() : item.getPath();
                ImageHelper.loadCroppedRounded(x, pathImage, (ImageView) helper.k(R.id.imgv_cover), 0, SizeUtils.dp2px(10.0F));
            } else if (!TextUtils.isEmpty(item.getPathImage())) {
                // Loads at the computed cover size, for example 522 by 696, rather than the
                // parent's fixed 149 dp square.
                ImageHelper.loadImageWithSize(x, item.getPathImage(), (ImageView) helper.k(R.id.imgv_cover), 0, params.width, params.height);
            } else {
                ImageHelper.loadImageWithSize(x, item.getPath(), (ImageView) helper.k(R.id.imgv_cover), 0, params.width, params.height);
            }
            helper.k(R.id.imgv_cover).setBackgroundResource(R.drawable.bg_video_img);
            helper.k(R.id.item_fragment_video_sub_coverage_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenerRef != null && listenerRef.get() != null) {
                        listenerRef.get().onCoverClick(item);
                    }
                }
            });
        }
    }
}
