/*
 * Lays out a horizontal strip of BitmapHolder thumbnails. Each cell is itemSize square, except the
 * last cell, whose width is scaled from totalDuration when that is positive. The first and last
 * cells load their bitmaps with 4dp rounded corners in different radius positions, and middle
 * cells go through helper.u.
 */
package com.cydero.m95xiu.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.bean.BitmapHolder;

import java.util.List;

public class CutOffVideoAdapter extends BaseQuickAdapter<BitmapHolder, BaseViewHolder> {
    /**
     * Only used to size the last cell; a value of 0 or less leaves that cell square.
     */
    private long totalDuration;
    private int itemSize;

    public CutOffVideoAdapter(int layoutResId, List<BitmapHolder> data, long totalDuration, int unitSize) {
        super(layoutResId, data);
        this.totalDuration = totalDuration;
        this.itemSize = unitSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, BitmapHolder item) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.iv_thumbnail).getLayoutParams();
        // The last position takes the duration-based width only when totalDuration is positive. A
        // one-item list satisfies this at position 0.
        if ((helper.getLayoutPosition() == getItemCount() - 1) && totalDuration > 0) {
            // The expression runs left to right with integer division first. For itemSize 100 and
            // totalDuration 2000: 100/3 = 33, then 33*2000 = 66000, then /1000 = 66 pixels.
            layoutParams.width = (int) (itemSize / 3 * totalDuration / 1000);
        } else {
            layoutParams.width = itemSize;
        }
        // Height is always itemSize, so only the width of the final cell varies.
        layoutParams.height = itemSize;
        helper.getView(R.id.iv_thumbnail).setLayoutParams(layoutParams);
        // A null bitmap leaves the image as it is; only the size set above is applied.
        if (null != item.getBitmap()) {
            if (helper.getLayoutPosition() == 0) {
                // Position 0 is checked first, so in a one-item list the single cell gets the
                // first-cell radii (4dp in the second and fifth radius arguments). The last cell
                // uses the third and fourth arguments.
                ImageHelper.loadBitmapRoundedCorners(mContext, item.getBitmap(), (ImageView) helper.getView(R.id.iv_thumbnail), 0, SizeUtils.dp2px(4.0F), 0.0F, 0.0F, SizeUtils.dp2px(4.0F));
            } else if (helper.getLayoutPosition() == getItemCount() - 1) {
                ImageHelper.loadBitmapRoundedCorners(mContext, item.getBitmap(), (ImageView) helper.getView(R.id.iv_thumbnail), 0, 0.0F, SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F), 0.0F);
            } else {
                helper.u(R.id.iv_thumbnail, item.getBitmap());
            }
        }
    }
}
