/*
 * Draws draggable cells for LineChatContact items shown as pictures. Each cell gets a rounded
 * image loaded from the item's id and a checked mark driven by isSelected. Items where isTypeTwo
 * holds also get a video icon and a duration label formatted as minutes and seconds.
 */
package com.cydero.m95xiu.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.linechat.bean.LineChatContact;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DynamicLookPictureAdapter extends BaseItemDraggableAdapter<LineChatContact, BaseViewHolder> {

    /**
     * The pattern covers minutes and seconds only, and the UTC zone set in the constructor keeps
     * the device's offset out of the output; 3675 seconds therefore also prints as 01:15.
     */
    private SimpleDateFormat holdSdf = new SimpleDateFormat("mm:ss");

    public DynamicLookPictureAdapter(int layoutResId, @Nullable List<LineChatContact> data) {
        super(layoutResId, data);
        holdSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    protected void convert(BaseViewHolder helper, LineChatContact item) {

        if (item.isTypeOne()) {
            helper.t(R.id.item_dynamic_look_picture_time_tv, false);
            helper.t(R.id.item_dynamic_look_picture_video_iv, false);
        } else if (item.isTypeTwo()) {
            helper.R(R.id.item_dynamic_look_picture_time_tv, true);
            // getCount() is treated as seconds and multiplied by 1000 to get Date's milliseconds;
            // 75 becomes 75000 ms and prints 01:15.
            helper.N(R.id.item_dynamic_look_picture_time_tv, holdSdf.format(new Date(item.getCount() * 1000)));
            helper.R(R.id.item_dynamic_look_picture_video_iv, true);
        }
        // The id string is the image source, loaded with a 7 dp rounding radius converted to
        // pixels.
        ImageHelper.loadCroppedRounded(x, item.getId(), (ImageView) helper.k(R.id.item_dynamic_look_picture_iv), 0, SizeUtils.dp2px(7.0F));
        helper.R(R.id.item_dynamic_look_picture_iv_checked, item.isSelected());
    }
}
