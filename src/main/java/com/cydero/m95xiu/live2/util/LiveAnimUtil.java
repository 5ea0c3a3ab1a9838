/*
 * Helpers for live-room gift animations, keyed by a gift id looked up through
 * GiftManager.getLoadedGift. buildFrameAnimation pairs each gift bitmap with its interval, scales
 * it with scaleBitmap and returns a looping AnimationDrawable. The frame count and duration
 * helpers fall back to fixed values, and setProgressComplete plays the gift's sound from
 * SoundManager's cache. addNameView builds the sender label and getPlayerHeight computes the
 * player height.
 */
package com.cydero.m95xiu.live2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.StrokeTextView;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.sound.SoundEffect;
import com.cydero.m95xiu.sound.SoundManager;
import com.cydero.m95xiu.live2.manager.GiftManager;

import java.util.List;

/**
 * describe： 直播间动画工具类
 **/
public class LiveAnimUtil {

    /**
     * Nicknames longer than 6 characters are cut to the first 6 plus "...", so "abcdefgh" shows as
     * "abcdef...  送". The label is added to sendGiftView with the caller's layout params and uses
     * the gift_send_nickname_size dimension in pixels.
     */
    public static void addNameView(Context touchView, ViewGroup sendGiftView, ViewGroup.LayoutParams lp, String nickName) {
        int number_count = 6;
        StrokeTextView textView;
        if (nickName.length() > number_count) {
            nickName = nickName.substring(0, number_count) + "...";
        }
        textView = new StrokeTextView(touchView);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.gift_user_name_bg);
        textView.setTextColor(touchView.getResources().getColor(R.color.white));
        textView.setText(nickName + "  送");
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        float textSize = touchView.getResources().getDimension(R.dimen.gift_send_nickname_size);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        sendGiftView.addView(textView);
    }

    /**
     * Returns null when the gift is not loaded, either list is null or empty, the lists differ in
     * length, or any frame fails. Otherwise each non-null bitmap becomes one frame with the
     * interval at the same index. For example, three bitmaps with intervals 100, 100 and 200,
     * where the second bitmap is null, give two frames of 100 and 200.
     */
    public static AnimationDrawable buildFrameAnimation(Context context, int giftId, List<Bitmap> bitmaps) {
        AnimationDrawable anim = new AnimationDrawable();
        final GiftBean giftBean = GiftManager.getInstance().getLoadedGift(giftId);
        if (giftBean == null) {
            return null;
        }
        List<Integer> durations = GiftManager.getInstance().getGiftIntervals(giftId);
        if (durations == null || bitmaps == null) {
            return null;
        }
        LogUtils.logWarnWithTag("aaaa", "count:" + giftBean.getAnimCount() + ";bmp size:" + bitmaps.size());
        LogUtils.logWarnWithTag("aaaa", "durations.size():" + durations.size());
        // Equal sizes are required because bitmap i is paired with durations.get(i).
        if (durations.size() < 1 || bitmaps.size() < 1 || durations.size() != bitmaps.size()) {
            return null;
        }
        // The loop covers every supplied bitmap. Null bitmaps are skipped, so there
        // can be fewer frames than bitmaps.
        for (int i = 0; i < bitmaps.size(); i++) {
            try {
                if (bitmaps.get(i) != null) {
                    Bitmap bitmap = scaleBitmap(context, bitmaps.get(i), giftId);
                    anim.addFrame(new BitmapDrawable(context.getResources(), bitmap), durations.get(i));
                    LogUtils.logWarnWithTag("aaaa", "动画BMP不为空");
                } else {
                    LogUtils.logWarnWithTag("aaaa", "动画BMP为空");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // One failing frame, such as a context that is not an Activity reaching
                // scaleBitmap's cast, discards the whole animation rather than returning a partial
                // one.
                return null;
            }
        }
        // Makes the frames repeat instead of stopping after one pass.
        anim.setOneShot(false);
        return anim;
    }

    /**
     * The integer math multiplies before dividing, so a t_2.p value of 1080 gives 1920. The status
     * bar height is then subtracted, and also the navigation bar height when it is visible on the
     * top Activity.
     */
    public static int getPlayerHeight() {
        int height = t_2.p(DobyApp.app()) * 16 / 9 - BarUtils.getStatusBarHeight();
        if (BarUtils.isNavBarVisible(ActivityStack.getInstance().getTopActivity())) {
            height = height - BarUtils.getNavBarHeight();
        }
        return height;
    }

    /**
     * Returns the gift's animValue when it is non-zero, otherwise 3; a gift that is not loaded
     * also gets 3.
     */
    public static int getFrameCount(int giftId) {
        int duration = 3;
        final GiftBean giftBean = GiftManager.getInstance().getLoadedGift(giftId);
        if (giftBean != null) {
            duration = giftBean.getAnimValue() == 0 ? duration : giftBean.getAnimValue();
        }
        return duration;
    }

    /**
     * Reads the same animValue as getFrameCount and differs only in its fallback of 3000, so a
     * gift with animValue 5 gets 5 from both methods.
     */
    public static int getFrameDuration(int giftId) {
        int duration = 3000;
        final GiftBean giftBean = GiftManager.getInstance().getLoadedGift(giftId);
        if (giftBean != null) {
            duration = giftBean.getAnimValue() == 0 ? duration : giftBean.getAnimValue();
        }
        return duration;
    }

    /**
     * Runs only when the user's secondary setting is enabled. The sound cache key is the gift's
     * animAudio when the gift is loaded and that value is non-empty, otherwise url. A missing
     * cache entry plays nothing. Any exception, including a cached value that is not a
     * SoundEffect, is caught and printed.
     */
    public static void setProgressComplete(int giftId, String url) {

        if (UserManager.getInstance().isSecondarySettingEnabled()) {
            try {
                SoundEffect music;
                final GiftBean giftBean = GiftManager.getInstance().getLoadedGift(giftId);
                if (giftBean != null) {
                    String sound = giftBean.getAnimAudio();
                    if (!TextUtils.isEmpty(sound)) {
                        music = (SoundEffect) SoundManager.getInstance().getSoundCache().get(sound);
                    } else {
                        music = (SoundEffect) SoundManager.getInstance().getSoundCache().get(url);
                    }
                } else {
                    music = (SoundEffect) SoundManager.getInstance().getSoundCache().get(url);
                }
                if (music != null) {
                    music.play(100.0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The context must be an Activity because it is cast before t_2.o is called. The target width
     * in screen_w is 65 percent for anim type 11 or an unloaded gift, 50 percent for type 0, and
     * unchanged for other types. The same factor is passed for both axes: a 540 px wide bitmap
     * with screen_w starting at 1080 and type 11 gets 702 / 540 = 1.3.
     */
    public static Bitmap scaleBitmap(Context context, Bitmap bitmap, int giftId) {
        int screen_w = t_2.o((Activity) context);
        GiftBean lightGiftBean = GiftManager.getInstance().getLoadedGift(giftId);
        if (lightGiftBean != null) {
            int type = lightGiftBean.getAnimType();
            if (type == 11) {
                screen_w = (int) (screen_w * 0.65);
            }
            if (type == 0) {
                screen_w = (int) (screen_w * 0.5);
            }
        } else {
            screen_w = (int) (screen_w * 0.65);
        }
        int w, h;
        w = bitmap.getWidth();
        h = bitmap.getHeight();
        float scaleFactor = screen_w / (float) w;
        return ImageCompressor.cropAndScale(bitmap, scaleFactor, scaleFactor, w, h);
    }

}
