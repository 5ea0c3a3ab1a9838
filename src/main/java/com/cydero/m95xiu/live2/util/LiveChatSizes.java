/*
 * Precomputes chat and gift sizes once, as static finals evaluated when the class is first loaded.
 * They come from the application's resources via DobyApp.app() and from SizeUtils dp-to-pixel
 * conversion. The class therefore must not be touched before the application object is available.
 * The values also do not follow later configuration changes.
 */
package com.cydero.m95xiu.live2.util;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;

public class LiveChatSizes {

    /**
     * The integer resources are stored as tenths: a resource value of 12 yields a scale of 1.2f.
     */
    public static final float chatLevelScaleX = DobyApp.app().getResources().getInteger(R.integer.live_chat_level_scale_x) / 10f;
    public static final float chatLevelScaleY = DobyApp.app().getResources().getInteger(R.integer.live_chat_level_scale_y) / 10f;

    /**
     * Pixel sizes converted from dp for the current display density; each field name gives its dp
     * value.
     */
    public static final int chatSize11 = SizeUtils.dp2px(11f);
    public static final int chatSize15 = SizeUtils.dp2px(15f);
    public static final int chatSize14 = SizeUtils.dp2px(14f);
    public static final int chatSize23 = SizeUtils.dp2px(23f);
    public static final int chatSize16 = SizeUtils.dp2px(16f);

    public static final float gifScaleX = DobyApp.app().getResources().getInteger(R.integer.live_chat_gif_scale_x) / 10f;
    public static final float gifScaleY = DobyApp.app().getResources().getInteger(R.integer.live_chat_gif_scale_y) / 10f;

    public static final int giftSmallIconSize = SizeUtils.dp2px(25f);
    public static final int giftLargeIconSize = SizeUtils.dp2px(25f);

    public static final int giftIconSize18 = SizeUtils.dp2px(18f);

    // Game icon in a chat line, in dp (SpanUtils.fixedSizeImage takes dp).
    public static final int iconSize = 16;

    /**
     * getDimension returns pixels as a float, and the int cast truncates, so 24.7 px becomes 24.
     */
    public static final int giftCategoryWidth = (int) DobyApp.app().getResources().getDimension(R.dimen.gift_category_Width);

    /**
     * These integer resources are taken as dp and then converted, so a value of 8 gives 8 dp in
     * pixels.
     */
    public static final int carStorePadding = SizeUtils.dp2px(DobyApp.app().getResources().getInteger(R.integer.car_store_buy_padding));
    public static final int carBuyButtonPadding = SizeUtils.dp2px(DobyApp.app().getResources().getInteger(R.integer.car_buy_btn_padding));

    public static final int dynamicGiftAvatarSize = (int) DobyApp.app().getResources().getDimension(R.dimen.dynamic_send_gift_avatar_size);

    public static final int faceWidth = (int) DobyApp.app().getResources().getDimension(R.dimen.face_w);
    /**
     * Each alias field holds the same value as the field it names, copied at class initialization.
     */
    public static final int faceWidthAlias = faceWidth;
    public static final int faceWidth2 = (int) DobyApp.app().getResources().getDimension(R.dimen.face_w2);
    public static final int faceWidth2Alias = faceWidth2;
    public static final int faceChatHeight = (int) DobyApp.app().getResources().getDimension(R.dimen.face_chat_h);
    public static final int faceChatHeightAlias = faceChatHeight;
    public static final int vipFaceWidth =
            (int) DobyApp.app().getResources().getDimension(R.dimen.vip_face_w);
    public static final int vipFaceWidthAlt =
            (int) DobyApp.app().getResources().getDimension(R.dimen.vip_face_w);
    public static final int danmuVipWidth =
            (int) DobyApp.app().getResources().getDimension(R.dimen.danmu_vip_w);
    public static final int danmuVipWidthAlias = danmuVipWidth;
}
