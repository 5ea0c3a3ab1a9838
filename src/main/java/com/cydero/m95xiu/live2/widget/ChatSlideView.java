/*
 * Shows queued broadcast messages one at a time as a single-line banner that slides in from the
 * right edge, pauses, and slides out to the left. Offered messages pass the enabled gate into the
 * base animator's queue, and showItem filters each one, reuses one lazily inflated slide view,
 * styles it by message type and posts a SlideRunnable. That runnable calls startSlideAnimation,
 * which builds the text (with a level badge for upgrade messages), measures how far it overflows,
 * assembles an AnimatorSet into slideAnimator and hands it to SlideStartListener to start.
 * SlideAnimationListener hides the banner and reports the item finished at the end, while stop,
 * destroy and the bus events act on the same shared view, set and root layout.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultListener;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.abs.LiveRequestHandler;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.manager.animation.BaseAnimator;
import com.cydero.m95xiu.live2.util.LiveEvents;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于播放聊天消息滚动提示
 */

public class ChatSlideView extends BaseAnimator<BroadcastMessage> {
    /**
     * Text scroll speed in pixels per millisecond; scroll duration is the overflow divided by
     * this, so 0.1 means 100 px per second.
     */
    private float speed = 0.1f;
    /**
     * The one banner view, inflated on first use and reused for every message; its tag holds the
     * SlideViewHolder.
     */
    private View slideView;
    /**
     * The set currently playing, if any; it is cancelled before a new one replaces it.
     */
    private AnimatorSet slideAnimator;
    /**
     * Checked by offer; setSlideVisible(false) clears it so new messages are dropped instead of
     * queued.
     */
    private boolean enabled = true;
    /**
     * The pause step: waits 3000 ms at the centre, then nudges the banner 10dp right just before
     * it leaves.
     */
    private ObjectAnimator delayedAnimator;

    public ChatSlideView(Activity activity, int viewPriority, String viewType, @NonNull LiveRequestHandler handler) {
        super(activity, viewPriority, viewType, handler);
        // Asks the live activity to position the root layout at construction; the bus handlers
        // below repeat this later.
        relocate();
    }

    /**
     * Types 9 and 8 get 37dp left padding and the others 18dp; type 18 uses dark text and the rest
     * white. Because the view is reused, a type not listed here keeps whatever style the previous
     * message left on it.
     */
    private void applyStyle(int messageType,@NonNull SlideViewHolder holder) {
        switch (messageType) {
            case 2: {//主播升级
                holder.container.setBackgroundResource(R.drawable.bg_hint_anchor_upgrade);
                holder.container.setPadding(SizeUtils.dp2px(18), 0, SizeUtils.dp2px(18), 0);
                holder.text.setMaxLines(1);
                holder.text.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.white));
                break;
            }
            case 10: {//用户升级
                holder.container.setBackgroundResource(R.drawable.bg_hint_user_upgrade);
                holder.container.setPadding(SizeUtils.dp2px(18), 0, SizeUtils.dp2px(18), 0);
                holder.text.setMaxLines(1);
                holder.text.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.white));
                break;
            }
            case 9: {//购买钻石
                holder.container.setBackgroundResource(R.drawable.bg_hint_buy_diamond);
                holder.container.setPadding(SizeUtils.dp2px(37), 0, SizeUtils.dp2px(18), 0);
                holder.text.setMaxLines(1);
                holder.text.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.white));
                break;
            }
            case 8: {//骑士
                holder.container.setBackgroundResource(R.drawable.bg_hint_knight);
                holder.container.setPadding(SizeUtils.dp2px(37), 0, SizeUtils.dp2px(18), 0);
                holder.text.setMaxLines(1);
                holder.text.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.white));
                break;
            }
            case 18: {//头条
                holder.container.setBackgroundResource(R.drawable.bg_hint_headlines);
                holder.container.setPadding(SizeUtils.dp2px(18), 0, SizeUtils.dp2px(18), 0);
                holder.text.setMaxLines(1);
                holder.text.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.text_333333));
                break;
            }
        }
    }

    final void startSlideAnimation(View parent, View view,@NonNull BroadcastMessage message, ResultListener<AnimatorSet> startListener, AnimatorListenerAdapter animationListener) {
        // The holder was stored as the view's tag by obtainSlideView.
        final SlideViewHolder holder = (SlideViewHolder) view.getTag();
        // buildMessage calls back synchronously, so the set is built and handed on before this
        // method returns.
        buildMessage(holder, message, new ResultCallback<SpannableStringBuilder>() {
            @Override
            public void onSuccess(SpannableStringBuilder result) {
                super.onSuccess(result);
                holder.text.setText(result);
                // Pixels by which the text is wider than the container's inner width. Example:
                // text 500 px, container 400 px with 36 px padding on each side gives 500 - 328 =
                // 172, which later scrolls in 172 / 0.1 = 1720 ms.
                final int widthOffset = measureTextWidth(holder.text) - (holder.container.getWidth() - holder.container.getPaddingLeft() - holder.container.getPaddingRight());
                Activity host = getActivity();
                if (host != null) {
                    // Clears any offset left on the text by the previous message's scroll.
                    if (holder.text.getTranslationX() != 0) {
                        holder.text.setTranslationX(0);
                    }
                    // Slides in from the parent's right edge to 10dp past centre in 200 ms, then
                    // settles back to 0 in 180 ms.
                    final ObjectAnimator startAnim = ObjectAnimator.ofFloat(holder.container, "translationX", parent.getWidth(), -SizeUtils.dp2px(10))
                            .setDuration(200);
                    final ObjectAnimator centerAnim = ObjectAnimator.ofFloat(holder.container, "translationX", -SizeUtils.dp2px(10), 0)
                            .setDuration(180);
                    delayedAnimator = ObjectAnimator.ofFloat(holder.container, "translationX", 0, SizeUtils.dp2px(10))
                            .setDuration(180);
                    delayedAnimator.setStartDelay(3000);
                    // Leaves from +10dp to a full parent width past the left edge in 200 ms.
                    final ObjectAnimator endAnim = ObjectAnimator.ofFloat(holder.container, "translationX", SizeUtils.dp2px(10), -parent.getWidth())
                            .setDuration(200);
                    ObjectAnimator textAnim = null;
                    // Only overflowing text scrolls: after a 1 s hold it moves left by exactly the
                    // overflow, so its end meets the container's inner right edge.
                    if (widthOffset > 0) {
                        textAnim = ObjectAnimator.ofFloat(holder.text, "translationX", 0, -widthOffset)
                                .setDuration((long) (widthOffset / speed));
                        textAnim.setStartDelay(1000);
                    }
                    // Cancelling before removing listeners lets a running set's end listener fire,
                    // so the previous message is still reported finished.
                    if (slideAnimator != null) {
                        slideAnimator.cancel();
                        slideAnimator.removeAllListeners();
                    }
                    slideAnimator = new AnimatorSet();
                    slideAnimator.play(startAnim);
                    // Order: in, settle, optional text scroll, pause and nudge, out. Without
                    // overflow this totals 200 + 180 + 3000 + 180 + 200 = 3760 ms.
                    slideAnimator.play(centerAnim).after(startAnim);
                    if (textAnim == null) {
                        slideAnimator.play(delayedAnimator).after(centerAnim);
                    } else {
                        slideAnimator.play(textAnim).after(centerAnim);
                        slideAnimator.play(delayedAnimator).after(textAnim);//移动到中间后暂停3s
                    }
                    slideAnimator.play(endAnim).after(delayedAnimator);
                    slideAnimator.addListener(animationListener);
                }
                // When the activity is gone no new set is built and whatever slideAnimator holds
                // is passed on; a null value makes the start listener finish the item at once.
                startListener.onSuccess(slideAnimator);
            }
        });


    }

    /**
     * Only type 2 (anchor star level) and type 10 (user wealth level) set a level; if one is set
     * and the activity is alive, a space and a level badge span follow the text from buildText.
     */
    private void buildMessage(SlideViewHolder holder,@NonNull BroadcastMessage message, ResultListener<SpannableStringBuilder> builder) {
        int messageType = message.getType();
        int lev = -1;
        if (messageType == 2
                && message.getAnchor() != null) {
            lev = message.getAnchor().getStarLev();
        } else if (messageType == 10
                && message.getUser() != null) {
            lev = message.getUser().getWealthLev();
        }
        SpannableStringBuilder b = new SpannableStringBuilder(buildText(message));
        Activity hostActivity = getActivity();
        if (lev > -1 && hostActivity != null) {
            b.append(" ");
            // setResType gets true for the anchor case and false for the user case.
            b.append(LevelResManager.createRequest(hostActivity).setLevel(lev).setResType(messageType == 2).build().createSpannable());
        }
        builder.onSuccess(b);
    }

    @Nullable
    private View obtainSlideView() {
        Activity activity = getActivity();
        if (slideView == null && activity != null) {
            slideView = LayoutInflater.from(activity).inflate(R.layout.view_live_chat_slide_item, rootLayout,false);
            TextView tvSlide = (TextView) slideView.findViewById(R.id.tv_scroll);
            FrameLayout parent = (FrameLayout) slideView.findViewById(R.id.flyt_slide_parent);
            SlideViewHolder holder = new SlideViewHolder();
            holder.container = parent;
            holder.text = tvSlide;
            updateLocation(slideView);
            slideView.setVisibility(View.INVISIBLE);
            slideView.setTag(holder);
        }
        // Attaches the cached view again whenever it has no parent.
        if (rootLayout != null && slideView != null && slideView.getParent() == null) {
            rootLayout.addView(slideView);
        }
        return slideView;
    }

    /**
     * Measures with no width limit to get the full text width, then lays the view out at that
     * size.
     */
    private int measureTextWidth(TextView tvSlide) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tvSlide.measure(spec, spec);
        tvSlide.layout(0, 0, tvSlide.getMeasuredWidth(), tvSlide.getMeasuredHeight());
        return tvSlide.getMeasuredWidth();
    }

    /**
     * Returns the unconstrained measured height, or 0 for a null view.
     */
    private int measureHeight(View parent) {
        int height = 0;
        if (parent != null) {
            parent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
            height = parent.getMeasuredHeight();
            parent.getMeasuredWidth();
        }
        return height;
    }

    private void relocate() {
        updateLocation(rootLayout);
    }

    /**
     * Rejects type 2, 8 and 10 messages missing the anchor or user their text needs; every other
     * type passes.
     */
    private boolean isDisplayable(BroadcastMessage message) {
        int type = message.getType();
        switch (type) {
            case 2:{
                if (message.getAnchor() == null) {
                    return false;
                }

            } break;
            case 8:{
                if (message.getUser() == null || message.getAnchor() == null) {
                    return false;
                }
            } break;
            case 10:{
                if (message.getUser() == null) {
                    return false;
                }
            } break;
        }
        return true;
    }

    private void updateLocation(View view) {
        LiveActivity<?, ?> liveActivity = getLiveActivity();
        if (liveActivity != null && view != null) {
            liveActivity.location(view);
        }
    }

    /**
     * Types 2 and 10 share one template filled with a nickname, type 8 fills in both user and
     * anchor names, type 18 is fixed text and type 9 shows the raw content, which showItem has
     * already checked is non-empty. Any other type, or a missing user or anchor, yields empty
     * text.
     */
    private StringBuilder buildText(BroadcastMessage message) {
        String text = "";
        switch (message.getType()){
            case 2:{
                if (message.getAnchor() != null) {
                    String input = ResourceText.getRequestUrlFormatted(R.string.live_slide_tip1, message.getAnchor().getNickName());
                    text = input;
                }
            }break;
            case 10:{
                if (message.getUser() != null) {
                    String input = ResourceText.getRequestUrlFormatted(R.string.live_slide_tip1, message.getUser().getNickName());
                    text = input;
                }
            }break;
            case 9:{
                String input = message.getContent();
                text = input;
            }break;
            case 8:{
                if (message.getUser() != null && message.getAnchor() != null) {
                    String input = ResourceText.getRequestUrlFormatted(R.string.live_slide_tip3, message.getUser().getNickName(), message.getAnchor().getNickName());
                    text = input;
                }
            }break;
            case 18:{
                String input = ResourceText.getRequestUrl(R.string.live_slide_headlines);
                text = input;
            }break;
            default:
                break;
        }
        return new StringBuilder(text);
    }

    /**
     * Changes only text starting with a fixed two-character prefix: the first <b> and </b> tags
     * are removed, then the first pair of curly double quotes and, if another pair remains, that
     * pair too. Example: prefix + “a” “b” becomes prefix + a b.
     */
    private StringBuilder formatText(String text) {
        int startBold, endBold, startQuote, endQuote;
        startBold = text.indexOf("<b>");
        endBold = text.indexOf("</b>");
        startQuote = text.indexOf("\u201c");
        endQuote = text.indexOf("\u201d");
        StringBuilder sb = new StringBuilder(text);
        if (text.startsWith("\u606d\u559c") && startBold != -1 && endBold != -1) {
            sb.replace(sb.indexOf("<b>"), sb.indexOf("<b>") + "<b>".length(), "");
            sb.replace(sb.indexOf("</b>"), sb.indexOf("</b>") + "</b>".length(), "");
        }
        if (text.startsWith("\u606d\u559c") && startQuote != -1 && endQuote != -1) {
            sb.replace(sb.indexOf("\u201c"), sb.indexOf("\u201c") + 1, "");
            sb.replace(sb.indexOf("\u201d"), sb.indexOf("\u201d") + 1, "");
            startQuote = sb.indexOf("\u201c");
            endQuote =  sb.indexOf("\u201d");
            if (startQuote != -1 && endQuote != -1) {
                sb.delete(sb.indexOf("\u201c"), sb.indexOf("\u201c") + 1);
                sb.delete(sb.indexOf("\u201d"), sb.indexOf("\u201d") + 1);
            }
        }
        return sb;
    }

    @Override
    public void offer(BroadcastMessage obj) {
        // Drops null messages, and every message while disabled.
        if (obj != null && enabled){
            enqueue(obj);
        }
    }

    @Override
    protected String getItemDescription(@Nullable BroadcastMessage message) {
        if (message != null) {
            return message.getContent() + " --" + message;
        }
        return super.getItemDescription(message);
    }

    /**
     * Hiding stops the current item and disables offer before making the root INVISIBLE, which
     * keeps its layout space; showing only re-enables. Does nothing once rootLayout is null, as
     * after destroy.
     */
    public void setSlideVisible(boolean visible) {
        if (rootLayout != null) {
            if (visible) {
                enabled = true;
            } else {
                stop();
                enabled = false;
            }
            rootLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

    }

    @Override
    protected boolean showItem(@NonNull Activity activity, @NonNull BroadcastMessage message,@Nullable ViewGroup parent) {
        // Returns true only when a slide was posted; false means this message is not shown.
        if (!isDisplayable(message)) {
            return false;
        }
        if (!TextUtils.isEmpty(message.getContent())) {
            // Type 8 messages are skipped when their anchor uid equals the anchor id of the
            // hosting LiveActivity.
            if (!(message.getType() == 8
                    && (activity instanceof LiveActivity
                    && message.getAnchor() != null
                    && ((LiveActivity) activity).getAnchorV2().getAnchorId() == message.getAnchor().getUid()))) {
                View view = obtainSlideView();
                final SlideViewHolder holder = view == null ? null : (SlideViewHolder) view.getTag();
                if (view != null && holder != null) {
                    applyStyle(message.getType(), holder);
                    // The animation runs later on the UI thread, not inside showItem.
                    view.post(new SlideRunnable(this, parent, view, message, holder));
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void destroy() {
        // Listeners are removed before cancelling, so unlike stop no end callback reports the
        // current item; clearing rootLayout also stops obtainSlideView from attaching the banner
        // again.
        super.destroy();
        if (rootLayout != null) {
            rootLayout.setOnClickListener(null);
            rootLayout = null;
        }
        if (slideAnimator != null) {
            slideAnimator.removeAllListeners();
            slideAnimator.cancel();
            slideAnimator = null;
        }
    }

    @Override
    public void stop() {
        // Cancels first so a running set's end listener reports the current item, then drops the
        // listeners before the base class stops.
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator.removeAllListeners();
        }
        super.stop();
    }

    /**
     * Each of these three bus handlers runs on the main thread and positions the root layout again
     * through the live activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveChatListSizeChanged(LiveEvents.GiftRankEvent event) {
        relocate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoLocationChanged(LiveEvents.GiftAnnounceEvent event) {
        relocate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkViewVisibilityChanged(LiveEvents.ViewPositionEvent event) {
        relocate();
    }

    /**
     * Stored in the slide view's tag: the scrolling text and the frame that carries background,
     * padding and the slide translation.
     */
    static class SlideViewHolder {
        public TextView text = null;
        public FrameLayout container = null;
    }


}
