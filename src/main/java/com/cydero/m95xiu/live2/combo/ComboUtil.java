/*
 * Builds the rich text shown on gift combo banners. A count becomes a string whose leading sign
 * and each digit are covered by an ImageSpan. The images come from one of two drawable tables,
 * both filled once in the static block: the plain combo table, or the compose table when isMerge
 * is set. buildComboText is the plain-table shortcut into buildNumberText, which reaches the
 * tables through getComboDrawable and getComposeDrawable. buildSenderMessage separately builds the
 * sender-and-gift line from a WSGiftBean and the GiftBean loaded for its gift id.
 */
package com.cydero.m95xiu.live2.combo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.SpanUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ComboUtil {

    /**
     * Maps a digit 0 to 9, or the sign key -1, to a drawable resource id for plain combo counts.
     */
    private static SparseArray<Integer> comboDigits = new SparseArray<>();
    /**
     * Uses the same keys as the combo table plus -2, which only this table has; it supplies the
     * images for counts built with isMerge set.
     */
    private static SparseArray<Integer> composeDigits = new SparseArray<>();

    static {
        comboDigits.put(-1, R.drawable.num_live2_combo_x);
        comboDigits.put(0, R.drawable.num_live2_combo_0);
        comboDigits.put(1, R.drawable.num_live2_combo_1);
        comboDigits.put(2, R.drawable.num_live2_combo_2);
        comboDigits.put(3, R.drawable.num_live2_combo_3);
        comboDigits.put(4, R.drawable.num_live2_combo_4);
        comboDigits.put(5, R.drawable.num_live2_combo_5);
        comboDigits.put(6, R.drawable.num_live2_combo_6);
        comboDigits.put(7, R.drawable.num_live2_combo_7);
        comboDigits.put(8, R.drawable.num_live2_combo_8);
        comboDigits.put(9, R.drawable.num_live2_combo_9);

        composeDigits.put(-1, R.drawable.num_live2_compose_x);
        composeDigits.put(-2, R.drawable.num_live2_compose_liansong);
        composeDigits.put(0, R.drawable.num_live2_compose_0);
        composeDigits.put(1, R.drawable.num_live2_compose_1);
        composeDigits.put(2, R.drawable.num_live2_compose_2);
        composeDigits.put(3, R.drawable.num_live2_compose_3);
        composeDigits.put(4, R.drawable.num_live2_compose_4);
        composeDigits.put(5, R.drawable.num_live2_compose_5);
        composeDigits.put(6, R.drawable.num_live2_compose_6);
        composeDigits.put(7, R.drawable.num_live2_compose_7);
        composeDigits.put(8, R.drawable.num_live2_compose_8);
        composeDigits.put(9, R.drawable.num_live2_compose_9);
    }


    /**
     * These are keys into the digit tables for glyphs that are not digits. X_SIGN and COMBO_X_SIGN
     * are both -1 and select the same entry.
     */
    public static final int X_SIGN = -1;
    public static final int COMBO_X_SIGN = -1;
    public static final int LIANSONG_SIGN = -2;

    /**
     * ImageSpan sizes and draws itself from the drawable's bounds, so without setting them to the
     * intrinsic size the glyph would take no width. ALIGN_BOTTOM lines each glyph up with the
     * bottom of the line rather than the baseline.
     */
    private static ImageSpan toImageSpan(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
    }

    /**
     * 根据数字获取drawable
     *
     * @param context
     * @param number  对应的数字
     * @return
     */
    public static Drawable getComboDrawable(Context context, int number) {
        // The number must be a key of the combo table. For any other value SparseArray.get returns
        // null, and unboxing that to a resource id throws NullPointerException.
        return ContextCompat.getDrawable(DobyApp.app(), comboDigits.get(number));
    }

    /**
     * 构建礼物combo的数量文本
     *
     * @param context
     * @param comboText 直接就是要显示的文字
     * @return
     */
    public static SpannableStringBuilder buildComboText(Context context, String comboText) {
        return buildNumberText(context, comboText, false);
    }

    /**
     * 构建数字文本图片
     *
     * @param context
     * @param comboText
     * @param isMerge
     * @return
     */
    public static SpannableStringBuilder buildNumberText(Context context, String comboText, boolean isMerge) {
        //--------------------------------------
        // 创建指定位置的ImageSpan，并设置combo的其他数字图片
        //--------------------------------------
        SpannableStringBuilder builder = new SpannableStringBuilder("[p]" + comboText);
        // The builder text is "[p]" followed by the count, so the three placeholder characters at
        // 0 to 3 carry the sign image. The placeholder holds no digit, so the digit scan below
        // never covers it.
        ImageSpan imageSpan = null;
        if (isMerge) {
            imageSpan = toImageSpan(getComposeDrawable(context, X_SIGN));
        } else {
            imageSpan = toImageSpan(getComboDrawable(context, X_SIGN));
        }
        builder.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置 X
        // Each single digit gets its own span, so comboText "12" gives "[p]12" with the sign over
        // 0 to 3, "1" over 3 to 4 and "2" over 4 to 5. Characters that are not digits stay as
        // plain text.
        Pattern pattern = Pattern.compile("[0-9]");
        // The matcher scans the builder itself. This is sound because setSpan adds spans without
        // changing any characters, so the match positions stay valid.
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            String digit = matcher.group();
            int start = matcher.start();
            int end = matcher.end();
            try {
                if (isMerge) {
                    imageSpan = toImageSpan(getComposeDrawable(context, Integer.parseInt(digit)));
                } else {
                    imageSpan = toImageSpan(getComboDrawable(context, Integer.parseInt(digit)));
                }
                builder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return builder;
    }

    /**
     * 获取合并所需的数字
     *
     * @param context
     * @param compose
     * @return
     */
    public static Drawable getComposeDrawable(Context context, int compose) {
        // Follows the same rule as getComboDrawable, checked against the compose table, which also
        // accepts -2.
        return ContextCompat.getDrawable(DobyApp.app(), composeDigits.get(compose));
    }

    /**
     * 构建礼物combo的发送者/礼物描述信息
     *
     * @param context
     * @param gift
     * @return
     */
    public static CharSequence buildSenderMessage(Context context, WSGiftBean gift) {
        // A null gift yields an empty string rather than a builder. For a non-null gift the sender
        // is read with no null check.
        if (gift == null) {
            return "";
        }
        GiftBean giftBean = GiftManager.getInstance().getLoadedGift(gift.getGiftId());

        // This default name is kept when neither branch below applies, such as when the nickname
        // is empty.
        String nickName = "未知";
        // A mystical sender who is the current user is shown with a resource string in place of
        // the nickname. A mystical sender who is someone else falls through to the nickname
        // branch.
        if (gift.getSender().isMystical() && UserManager.isSelf(gift.getSender())) {
            nickName = ResourceText.getRequestUrl(R.string.live_util_livemessageparseutil_40);
        } else if (!TextUtils.isEmpty(gift.getSender().getNickName())) {
            nickName = gift.getSender().getNickName();
            // Names longer than five characters are cut to five plus an ellipsis, so "abcdefgh"
            // becomes "abcde...". A name of exactly five characters is kept whole.
            nickName = nickName.length() > 5 ? (nickName.substring(0, 5) + "...") : nickName;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(nickName);
        // The newline puts the gift part on a second line, sized by the gift text dimension, while
        // the name keeps the default size.
        builder.append(SpanUtils.sizedText(context, "\n" + "送 ", R.dimen.live2_combo_info_gift_size));
        // When the lookup by gift id returns null, a generic word for gift is shown in the same
        // size and colour as a real gift name.
        if(giftBean != null){
            builder.append(SpanUtils.sizedColoredTextRes(context, giftBean.getGiftName(), R.dimen.live2_combo_info_gift_size, (R.color.live2_combo_gift_name)));
        }else{
            builder.append(SpanUtils.sizedColoredTextRes(context, "礼物", R.dimen.live2_combo_info_gift_size, (R.color.live2_combo_gift_name)));
        }
        return builder;
    }
}
