/*
 * Lists local videos, showing each item's time as minutes and seconds and a thumbnail taken either
 * from an image path in desc or from a frame of the video.
 */
package com.cydero.m95xiu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.FileHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.MediaFileUtils;
import com.cydero.m95xiu.bean.VideoInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 视频管理适配器
 */

public class LocationVideoAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    /**
     * Only minutes and seconds are printed, so 75000 ms shows 01:15, and a value of an hour or
     * more shows only its minutes past the hour.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");

    {
        // Formatting in UTC makes the millisecond value print as a plain duration; a local zone
        // with a half-hour offset would otherwise add 30 minutes.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public LocationVideoAdapter(@LayoutRes int layoutResId, List<VideoInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        helper.setText(R.id.item_location_video_tv_time, dateFormat.format(new Date(item.getTimestamp())));
        // A non-empty desc that passes the FileHelper.isFileExists check is loaded directly as an image. Otherwise
        // a frame is taken from the video at 1, using note or cover depending on
        // MediaFileUtils.isScopedStorage().
        if (!TextUtils.isEmpty(item.getDesc()) && com.blankj.utilcode.util.FileHelper.isFileExists(item.getDesc())) {
            ImageHelper.loadImage(mContext, item.getDesc(), (ImageView) helper.getView(R.id.item_location_video_iv_video), 0);
        } else {
            ImageHelper.loadVideoFrame(mContext, MediaFileUtils.isScopedStorage() ? item.getNote() : item.getCover(), (ImageView) helper.getView(R.id.item_location_video_iv_video), 1L, 0);
        }
    }
}
