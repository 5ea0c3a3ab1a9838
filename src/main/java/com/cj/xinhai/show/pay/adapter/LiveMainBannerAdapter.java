/*
 * Feeds BannerBean images into a banner. Each holder is built from the item_banner_image layout,
 * whose root is cast to ImageView and rounded on newer devices. Each bind loads the bean's image
 * URL into that view through ImageHelper, passing banner_default.
 */
package com.cj.xinhai.show.pay.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.BannerBean;
import com.welraro.android.sdk.util.ImageHelper;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class LiveMainBannerAdapter extends BannerAdapter<BannerBean, LiveMainBannerAdapter.ImageHolder> {
    private Context context;

    public LiveMainBannerAdapter(Context context,List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {

        ImageView iv = (ImageView) holder.itemView;
        if (iv != null){
            // FIT_XY stretches the image to the item's bounds whatever its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageHelper.loadImage(context, data.getImageUrl(), iv, R.drawable.banner_default);
        }

    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_banner_image);
        // Rounding runs only from API 21 on; on older devices the image keeps square corners.
        if (Build.VERSION.SDK_INT >= 21){
            //设置Banner圆角半径
            BannerUtils.setBannerRound(imageView,20);
        }

        return new ImageHolder(imageView);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        /**
         * The view passed in must be an ImageView, or this cast throws ClassCastException.
         */
        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
