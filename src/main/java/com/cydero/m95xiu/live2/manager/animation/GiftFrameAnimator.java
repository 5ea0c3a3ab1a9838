/*
 * Plays a gift's bitmap frames in an ImageView, holding each frame for its own interval, with a
 * name label under the image. The constructor builds a vertical layout inside the given ViewGroup
 * and loads per-frame intervals from GiftManager. If frames and intervals are missing or differ in
 * count, it releases at once and hands the ImageView to the callback. play() drives a
 * self-reposting Runnable on a SafeHandler until maxLoops passes are done. release() nulls that
 * handler, which stops the loop and makes later play() calls do nothing.
 */
package com.cydero.m95xiu.live2.manager.animation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.widget.StrokeTextView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LayoutOffsetTable;
import com.cydero.m95xiu.live2.util.LiveAnimUtil;

import java.util.List;

/**
 * 礼物序列帧动画
 */
public class GiftFrameAnimator {
    private Context context;
    /**
     * Receives the ImageView when all loops finish or when the frame data is not usable.
     */
    private AnimQueueManager.ImageViewSetter callback;
    private View nameView;
    private ImageView imageView;
    /**
     * Drives the frame loop. release() sets it to null, and the Runnable in play() checks for null
     * to know when to stop.
     */
    private SafeHandler handler;
    /**
     * Index of the next frame to show. It runs one past the last index and is wrapped to 0 at the
     * start of the next tick.
     */
    private int frameIndex;
    private List<Integer> frameDurations;
    private List<Bitmap> frames;
    private RenderAnimData.Gift gift;
    /**
     * Counts completed passes through the frames; playback stops when it equals maxLoops.
     */
    private int loopCount = 0;
    private int maxLoops;

    /**
     * context must be an Activity because it is cast for the t_2.l call, and a result above 800
     * adds a 30 dp top margin. Gifts with anim type 12 fill the parent's height; other gifts wrap
     * their content.
     */
    public GiftFrameAnimator(Context context, ViewGroup viewGroup, RenderAnimData.Gift gift, List<Bitmap> frames, AnimQueueManager.ImageViewSetter callback) {
        this.context = context;
        this.gift = gift;
        maxLoops = gift.isWholeNetAnima() ? 3 : LiveAnimUtil.getFrameCount(gift.getGiftId());
        this.callback = callback;
        int screenWidth = t_2.l((Activity) context);
        FrameLayout.LayoutParams layoutParams;
        if (isLargeGift(gift.getGiftId())) {
            layoutParams = new FrameLayout.LayoutParams(-1, -1);
        } else {
            layoutParams = new FrameLayout.LayoutParams(-1, -2);
        }

        layoutParams.gravity = Gravity.CENTER;
        if (screenWidth > 800) {
            layoutParams.topMargin = SizeUtils.dp2px(30.0F);
        }

        LinearLayout contentView = new LinearLayout(context);
        contentView.setLayoutParams(layoutParams);
        contentView.setOrientation(LinearLayout.VERTICAL);
        viewGroup.addView(contentView);

        LinearLayout.LayoutParams imageViewLp = new LinearLayout.LayoutParams(-2, -2);
        imageViewLp.gravity = Gravity.CENTER;

        imageView = new ImageView(context);
        imageView.setId(R.id.live_anim_big_img);
        imageView.setLayoutParams(imageViewLp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentView.addView(imageView);

        // The name view starts hidden and is made visible on the first frame tick in play().
        nameView = createNameView();
        if (nameView != null) {
            nameView.setLayoutParams(imageViewLp);
            contentView.addView(nameView);
            nameView.setVisibility(View.GONE);
        }
        frameIndex = 0;
        handler = new SafeHandler<>();
        this.frames = frames;
        frameDurations = GiftManager.getInstance().getGiftIntervals(gift.getGiftId());
        // Because this check runs in the constructor, a gift without usable frame data ends before
        // play() is called. The callback can therefore fire during construction.
        ensureFramesReady();
    }

    /**
     * null gives an empty string. Names over six characters become the first six plus "...", so
     * "abcdefgh" becomes "abcdef...".
     */
    private String truncateName(String name) {
        String result = "";
        if (name != null) {
            if (name.length() > 6) {
                result = name.substring(0, 6) + "...";
            } else {
                result = name;
            }
        }
        return result;
    }

    /**
     * Returns null only when gift is null. A gift whose loaded bean has display type 4 gets a
     * two-line TextView: a fixed leading character and the sender, then a fixed joining character,
     * the receiver and the gift name, each part with its own colour and size span. Every other
     * gift, including one with no loaded bean, gets a bold outlined label with the sender's name
     * and a fixed suffix.
     */
    private View createNameView() {
        View createNameView = null;

        if (gift != null) {

            GiftBean bean = GiftManager.getInstance().getLoadedGift(gift.getGiftId());

            if (bean != null && bean.getDisplayType() == 4) {
                int nickNameNormalSize = context.getResources().getInteger(R.integer.text_whole_net_anima_nick_name_size);
                int giftNameSize = context.getResources().getInteger(R.integer.text_whole_net_anima_gift_name_size);
                TextView textView = new TextView(context);
                textView.setBackgroundResource(R.drawable.big_gift_user_name_bg);
                textView.setGravity(Gravity.CENTER);
                // The base size is set in sp, while the AbsoluteSizeSpans below read the integer
                // resources as pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.text_whole_net_anima_base_size));
                textView.setTextColor(context.getResources().getColor(R.color.big_gift_before_nick_name_bg_color));

                SpannableStringBuilder spannableString = new SpannableStringBuilder("\u795D");


                SpannableString spannableStringSender = new SpannableString(truncateName(gift.getSenderName()) + "\n");
                ForegroundColorSpan nickNameColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.white));
                AbsoluteSizeSpan nickNameSizeSpan = new AbsoluteSizeSpan(nickNameNormalSize);
                spannableStringSender.setSpan(nickNameColorSpan, 0, spannableStringSender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringSender.setSpan(nickNameSizeSpan, 0, spannableStringSender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(spannableStringSender);

                spannableString.append("\u4E0E");

                SpannableString spannableStringReceiver = new SpannableString(truncateName(gift.getReceiverName()));
                spannableStringReceiver.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), 0, spannableStringReceiver.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringReceiver.setSpan(new AbsoluteSizeSpan(nickNameNormalSize), 0, spannableStringReceiver.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(spannableStringReceiver);


                SpannableString spannableStringGift = new SpannableString(gift.getGiftName());
                ForegroundColorSpan giftNameColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.big_gift_gift_name_bg_color));
                AbsoluteSizeSpan giftNameSizeSpan = new AbsoluteSizeSpan(giftNameSize);
                spannableStringGift.setSpan(giftNameColorSpan, 0, spannableStringGift.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringGift.setSpan(giftNameSizeSpan, 0, spannableStringGift.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.append(spannableStringGift);

                textView.setText(spannableString, TextView.BufferType.SPANNABLE);
                createNameView = textView;

            } else {
                StrokeTextView strokeTextView = new StrokeTextView(context);
                strokeTextView.setGravity(Gravity.CENTER);
                strokeTextView.setVisibility(View.GONE);

                strokeTextView.setBackgroundResource(R.drawable.gift_user_name_bg);
                strokeTextView.setTextColor(context.getResources().getColor(R.color.white));
                strokeTextView.setText(truncateName(gift.getSenderName()) + "  送");

                strokeTextView.setEllipsize(TextUtils.TruncateAt.END);
                strokeTextView.setTypeface(Typeface.DEFAULT_BOLD);

                strokeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.gift_send_nickname_size));
                createNameView = strokeTextView;
            }
        }
        return createNameView;
    }

    /**
     * Returns false when the gift is not loaded, so an unknown gift gets the wrap-content layout.
     */
    private boolean isLargeGift(int giftId) {
        GiftBean bean = GiftManager.getInstance().getLoadedGift(giftId);
        return bean != null && bean.getAnimType() == 12;
    }

    /**
     * 确保序列帧的数据已经准备完毕
     *
     * @return true:序列帧数据准备完毕可以直接播放 <br/>
     * false:序列帧数据还未准备完毕，不能播放，只能进行下一个礼物的动画播放
     */
    private boolean ensureFramesReady() {
        // Frames and intervals must be non-empty and the same length, because frame i is shown for
        // interval i.
        if (frames == null || frames.size() < 1
            || frameDurations == null || frameDurations.size() < 1
            || frames.size() != frameDurations.size()) {
            // 加载礼物：数据没准备好，直接过
            LayoutOffsetTable.offsetMode = maxLoops;
            release();
            if (callback != null) {
                callback.setImage(imageView);
            }
            return false;
        }
        return true;
    }


    /**
     * Returns without posting anything if the frame data is not usable or release() has already
     * run. Example with 3 frames and maxLoops 3: the ticks show frames 0, 1 and 2, then the index
     * wraps and loopCount becomes 1. After the third pass it becomes 3, release() nulls the
     * handler and the callback gets the ImageView, so no further frame is posted.
     */
    public void play() {

        if (frames == null || frames.size() < 1
            || frameDurations == null || frameDurations.size() < 1
            || frames.size() != frameDurations.size()) {
            return;
        }

        Handler playHandler = handler;
        if (playHandler != null) {
            playHandler.post(new Runnable() {
                @Override
                public void run() {

                    // frameIndex equals the list size once the last frame's delay has run out,
                    // which marks the end of one pass.
                    if (frameIndex < 0 || frameIndex >= frameDurations.size()) {
                        frameIndex = 0;
                        loopCount++;

                        // 达到最大循环次数后停止播放并回调
                        if (loopCount == maxLoops) {
                            release();
                            if (callback != null) {
                                callback.setImage(imageView);
                            }
                        }
                    }

                    // 当处于轮播状态，执行下一帧逻辑
                    if (handler != null) {
                        if (nameView != null) {
                            nameView.setVisibility(View.VISIBLE);
                        }
                        // Each tick scales the current frame again. A null result leaves the
                        // previous image on screen, but the timing still advances.
                        Bitmap resultBit = LiveAnimUtil.scaleBitmap(context, frames.get(frameIndex), gift.getGiftId());

                        if (imageView != null && resultBit != null) {
                            imageView.setImageBitmap(resultBit);
                        }
                        // The current frame's interval becomes the delay before the next tick, and
                        // then the index moves on.
                        handler.postDelayed(this, frameDurations.get(frameIndex++));
                    }
                }
            });
        }
    }

    /**
     * Removing all callbacks also drops the pending frame tick. Calls after the first do nothing
     * because the handler is already null.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
