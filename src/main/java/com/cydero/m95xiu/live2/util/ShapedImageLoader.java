/*
 * Loads a chat-list item's image with Glide as a bitmap at the requested size, without animation,
 * into a LongImageCropTarget that wraps the view. The view must be a ShapedImageView, or the cast
 * throws. The URL is the display image URL when the badge count is nonzero, and otherwise the
 * item's content string.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.welraro.android.sdk.util.GlideHelper;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.m95xiu.live2.bean.LongImageCropTarget;
import com.cydero.m95xiu.live2.widget.ShapedImageView;

public class ShapedImageLoader extends ImageHelper {
    public static void loadShapedImage(Context context, MessageChatListBean gift, int placeHolder, int errorImage, int desireWidth, int desireHeight, ImageView target) {
        RequestOptions requestOptions = new RequestOptions().error(placeHolder).placeholder(errorImage).dontAnimate().override(desireWidth, desireHeight);
        String url = gift.getBadgeCount() != 0 ? gift.getDisplayImageUrl() : gift.getContent() ;
        GlideHelper.withContext(context).asBitmap().load(url).apply(requestOptions).into(new LongImageCropTarget((ShapedImageView) target));
    }
}
