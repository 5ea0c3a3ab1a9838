/*
 * Extends VideoSubAdapter to bind view type 0 rows as video covers laid out three across. Each
 * cover's width is derived from t_2.p(LokApp.app()), and its height follows alwaysPortrait or the
 * shape given by the bean's width and height. The cover image is then loaded, and a click on it is
 * passed to the listener held in listenerRef. The constructor registers the type 0 layout through
 * O1.
 */
package com.cydero.m95xiu.avclip.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.bean.DynamicBean;

import java.util.List;

public class UserInfoVideoAdapter extends VideoSubAdapter {

    /**
     * 是否总是竖屏
     */
    private boolean alwaysPortrait;

    /**
     * Leaves alwaysPortrait false, so the bean's own shape decides the cover height.
     */
    public UserInfoVideoAdapter(List<DynamicBean> data, boolean showIntimacy) {
        this(data, showIntimacy, false);
    }

    public UserInfoVideoAdapter(List<DynamicBean> data, boolean showIntimacy, boolean alwaysPortrait) {
        super(data, showIntimacy);
        this.alwaysPortrait = alwaysPortrait;
        O1(0, R.layout.item_user_info_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DynamicBean item) {
        // Rows of any other view type are not touched by this method.
        if (helper.getItemViewType() != 0) {
            return;
        }

        View imageView = helper.k(R.id.imgv_cover);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Example: if t_2.p(...) returned 1080 and SizeUtils.dp2px(3) were 9, the width would be
        // (1080 - 9) / 3 = 357.
        if (layoutParams != null) {
            // 宽度
            layoutParams.width = (t_2.p(LokApp.app()) - SizeUtils.dp2px(3)) / 3;// 横向三列，列间距1.5dp

            int videoImgWidth = item.getWidth();
            int videoImgHeight = item.getHeight();

            // Division happens before multiplication, so with width 357 the portrait height is 357
            // / 3 * 4 = 476 and the landscape height is 357 / 4 * 3 = 267; a clip with equal width
            // and height takes the landscape branch.
            if (alwaysPortrait) {
                layoutParams.height = layoutParams.width / 3 * 4;
            } else if (videoImgHeight > videoImgWidth) {        // 竖屏
                layoutParams.height = layoutParams.width / 3 * 4;
            } else {                                            // 横屏
                layoutParams.height = layoutParams.width / 4 * 3;
            }
            imageView.setLayoutParams(layoutParams);
        }

        // 加载cover
        if (AppEnviron.isPayEnabled()) {
            // Prefers pathImage and falls back to path; the corner radius is SizeUtils.dp2px(10).
            String path = !TextUtils.isEmpty(item.getPathImage()) ? item.getPathImage() : item.getPath();
            ImageHelper.loadCroppedRounded(this.x,
                    path,
                    (ImageView) helper.k(R.id.imgv_cover),
                    0,
                    SizeUtils.dp2px(10));// 圆角
        } else {
            // This branch passes the computed layout width and height as the load size.
            if (!TextUtils.isEmpty(item.getPathImage())) {
                ImageHelper.loadImageWithSize(this.x, item.getPathImage(), (ImageView) helper.k(R.id.imgv_cover), 0, layoutParams.width, layoutParams.height);
            } else {
                ImageHelper.loadImageWithSize(this.x, item.getPath(), (ImageView) helper.k(R.id.imgv_cover), 0, layoutParams.width, layoutParams.height);
            }
        }

        // 设置封面预览图
        helper.k(R.id.imgv_cover).setBackgroundResource(R.drawable.bg_video_img);

        // cover click
        helper.k(R.id.imgv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set or cleared after binding
                // is still followed; the click is dropped when listenerRef or its referent is
                // null.
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onCoverClick(item);
                }
            }
        });
    }

}
