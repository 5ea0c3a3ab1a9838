/*
 * Binds DynamicBean entries of view type 0 into video cards: each bind sizes the cover view, fills
 * the name and like count, loads the cover image and routes clicks on the coverage view to the
 * listener's onCoverClick. Sizing and image loading both branch on AppEnviron.isPayEnabled(), and
 * the compactCover flag decides whether the cover shape follows the item's own width and height.
 * setListener may be called before or after binding, because a click reads the listener only when
 * it fires.
 */
package com.cydero.m95xiu.avclip.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.bean.DynamicBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class VideoSubAdapter extends BaseMultiItemQuickAdapter<DynamicBean, BaseViewHolder> {
    public interface OnVideoItemListener {
        void onItemSecondaryAction(DynamicBean bean);

        void onCoverClick(DynamicBean bean);
    }

    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, cover
     * clicks do nothing. Protected so VideoSubAdapterV2 reads it too.
     */
    protected WeakReference<OnVideoItemListener> listenerRef;
    private boolean compactCover;

    public VideoSubAdapter(List<DynamicBean> data, boolean compactCover) {
        super(data);
        this.compactCover = compactCover;
        O1(0, R.layout.item_fragment_video_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {
        if (helper.getItemViewType() == 0) {
            View imgCover = helper.k(R.id.imgv_cover);
            ViewGroup.LayoutParams params = imgCover.getLayoutParams();
            if (params != null) {
                // With pay enabled, 45 dp is taken off before halving: if t_2.p gives 1080 and 45
                // dp is 135 px, the width is (1080 - 135) / 2 = 472; otherwise it is 1080 / 2 - 2
                // = 538.
                if (AppEnviron.isPayEnabled())
                    params.width = (t_2.p(LokApp.app()) - SizeUtils.dp2px(45.0F)) / 2;
                else
                    params.width = t_2.p(LokApp.app()) / 2 - 2;
                if (compactCover) {
                    int width = item.getWidth();
                    int height = item.getHeight();
                    // Integer division runs before the multiply. A width of 472 gives 472 / 4 * 3
                    // = 354 for wide or square items, including both sizes zero, and 472 / 3 * 4 =
                    // 628 for tall ones.
                    if (height <= width) params.height = params.width / 4 * 3;
                    else params.height = params.width / 3 * 4;
                } else params.height = params.width / 3 * 4;
                imgCover.setLayoutParams(params);
            }
            ((TextView) helper.k(R.id.tv_name)).setText(item.getDisplayName());
            ((TextView) helper.k(R.id.tv_like)).setText(item.getDingCount() + "");
            if (AppEnviron.isPayEnabled()) {
                String pathImage = !TextUtils.isEmpty(item.getPathImage()) ? item.getPathImage() : item.getPath();
                ImageHelper.loadCroppedRounded(x, pathImage, (ImageView) helper.k(R.id.imgv_cover), 0, SizeUtils.dp2px(10.0F));
            } else if (!TextUtils.isEmpty(item.getPathImage())) {
                ImageHelper.loadImageWithSize(x, item.getPathImage(), (ImageView) helper.k(R.id.imgv_cover), 0, SizeUtils.dp2px(149.0F), SizeUtils.dp2px(149.0F));
            } else {
                ImageHelper.loadImageWithSize(x, item.getPath(), (ImageView) helper.k(R.id.imgv_cover), 0, SizeUtils.dp2px(149.0F), SizeUtils.dp2px(149.0F));
            }
            helper.k(R.id.imgv_cover).setBackgroundResource(R.drawable.bg_video_img);
            // A new click listener is set on every bind, so a recycled view reports the item it
            // now shows rather than an earlier one.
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

    public void setListener(OnVideoItemListener listener) {
        listenerRef = new WeakReference<>(listener);
    }
}
