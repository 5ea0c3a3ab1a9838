/*
 * Binds service center contact rows, setting the flag image, second flag image, flag text and name
 * drawable by each item's type. Types 1 and 2 load the item image into the flag with different
 * placeholders. Type 3 shows the phone number. Type 4 shows an id with a contact icon and loads
 * the item image as a drawable left of the name. Type 99 passes true to t only for the second
 * flag. Types other than 4 clear the name's tag and drawable, so rows recycled across types do not
 * keep an old image. The last row hides its bottom line.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.bean.SericeCenterResultBean;

import java.util.List;

public class SericeCenterAdapter extends BaseQuickAdapter<SericeCenterResultBean.SericeCenterBean, BaseViewHolder> {

    /**
     * Context used for image loads in this adapter, in place of mContext.
     */
    private Context context;

    public SericeCenterAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<SericeCenterResultBean.SericeCenterBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SericeCenterResultBean.SericeCenterBean item) {
        if (item != null){
            helper.setText(R.id.tv_item_serice_center_name, item.getName());
            TextView tv_flag = helper.getView(R.id.tv_item_serice_center_flag);
            final TextView tv_name = helper.getView(R.id.tv_item_serice_center_name);

            // Unknown types hit the default case and change none of these views, so a recycled row
            // keeps the previous type's content.
            switch (item.getType()) {
                case 1://读取coco图片
                    tv_flag.setText("");
                    // A null tag makes any pending type 4 load for this view fail the url check in
                    // its callback, so the image is never applied.
                    tv_name.setTag(null);
                    tv_name.setCompoundDrawables(null, null, null, null);
                    ImageHelper.loadImage(context, item.getImg(), (ImageView) helper.getView(R.id.iv_item_serice_center_flag), R.drawable.customer_service_coco_selecotr);
                    helper.t(R.id.iv_item_serice_center_flag, true);
                    helper.t(R.id.iv_item_serice_center_flag2, false);
                    break;
                case 2://读取QQ图片
                    tv_flag.setText("");
                    tv_name.setTag(null);
                    tv_name.setCompoundDrawables(null, null, null, null);
                    ImageHelper.loadImage(context, item.getImg(), (ImageView) helper.getView(R.id.iv_item_serice_center_flag), R.drawable.customer_service_qq_selecotr);
                    helper.t(R.id.iv_item_serice_center_flag, true);
                    helper.t(R.id.iv_item_serice_center_flag2, false);
                    break;
                case 3://电话
                    tv_flag.setText(item.getPhone());
                    tv_name.setTag(null);
                    tv_name.setCompoundDrawables(null, null, null, null);
                    helper.t(R.id.iv_item_serice_center_flag, false);
                    helper.t(R.id.iv_item_serice_center_flag2, false);
                    break;
                case 4:
                    // c is called for the flag image only when isNoAction() is false. The t and w
                    // calls after it run in both cases.
                    if (!item.isNoAction()) {
                        helper.c(R.id.iv_item_serice_center_flag);
                    }
                    helper.t(R.id.iv_item_serice_center_flag, true);
                    helper.t(R.id.iv_item_serice_center_flag2, false);
                    helper.w(R.id.iv_item_serice_center_flag, R.drawable.customer_service_contact_selecotr);
                    // Concatenating with an empty string turns the id into text whatever its type,
                    // and avoids passing a number to setText as a resource id.
                    tv_flag.setText(item.getFb_id() + "");
                    final String headUrl = item.getImg();
                    // the tag guards against a recycled view receiving an older image
                    tv_name.setTag(headUrl);
                    ImageHelper.loadDrawableWithCallback(context, headUrl,
                            new ImageHelper.DrawableCallback() {

                                @Override
                                public void onLoadComplete(String url, Drawable drawable,
                                                           Transition<? super Drawable> transition) {

                                    Object tag = tv_name.getTag();
                                    // The drawable is applied only if the callback's url still
                                    // equals the tag. A load that finishes after the view was
                                    // rebound to another item or type is discarded. An empty url
                                    // or a null drawable is also ignored.
                                    if (!TextUtils.isEmpty(url) && url.equals(tag) && drawable != null) {
                                        // setCompoundDrawables uses the drawable's bounds as
                                        // given, so bounds are set to its minimum width and height
                                        // first. Without them the drawable would not show.
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tv_name.setCompoundDrawables(drawable, null, null, null);
                                    }
                                }
                            });
                    break;
                case 99:
                    tv_flag.setText("");
                    tv_name.setTag(null);
                    tv_name.setCompoundDrawables(null, null, null, null);
                    helper.t(R.id.iv_item_serice_center_flag, false);
                    helper.t(R.id.iv_item_serice_center_flag2, true);
                    break;
                default:
                    break;
            }
            // With 5 items only position 4 hides the line. Every other row sets it visible again,
            // since a recycled view may have been the last row before.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.getView(R.id.buttom_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.buttom_line).setVisibility(View.VISIBLE);
            }

        }
    }
}
