/*
 * Drives one gift cell in the live gift panel. It binds the icon, name, price and corner-mark
 * views, and recolours the name when the cell is selected. While a selected cell needs combo, it
 * replays a short wobble on the icon every three seconds. updateSelection sets isHighlighted and
 * then either starts the loop through refresh or stops it through onComboChanged, which discards
 * the handler. showCorners asks GiftManager for the gift's corner-mark URLs, filters each one by
 * its query parameters, logs the raw and kept lists, and adds one image per kept mark.
 */
package com.cydero.m95xiu.live2.widget;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welraro.android.sdk.animation.AnimationCleaner;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 礼物的ViewHolder
 */
public class Live2GiftItemViewHolder extends GiftItemHolder{
    /**
     * The only message code the handler reacts to. Both refresh and onAnimationEnd check
     * hasMessages for it first, so these paths keep at most one pending wobble message.
     */
    private static final int MSG_ANIMATE = 1;

    /**
     * Set from the activity in the constructor and null when no activity is passed, in which case
     * showCorners does nothing.
     */
    @Nullable
    LiveViewModel<?> viewModel;

    /**
     * These four fields are bound with optional lookups, so each stays null if the inflated layout
     * has no view with that id.
     */
    @BindView(R2.id.iv_gift_icon)
    @Nullable
    ImageView iv_gift;

    @BindView(R2.id.tv_gift_name)
    @Nullable
    TextView tv_gift_name;

    @BindView(R2.id.tv_gift_money)
    @Nullable
    TextView tv_gift_moneys;

    @BindView(R2.id.ll_corner)
    @Nullable
    LinearLayout ll_corner;

    /**
     * selectView and tipView are inherited fields found by id here, before ButterKnife fills the
     * annotated fields.
     */
    public Live2GiftItemViewHolder(View itemView, LiveActivity<?,?> Activity) {
        super(itemView, Activity);
        selectView = itemView.findViewById(R.id.fl_gift_parent);
        tipView = itemView.findViewById(R.id.tv_bkpkg_count);
        ButterKnife.bind(this,itemView);
        viewModel = Activity!=null? Activity.vm():null;
    }

    /**
     * Builds one wobble of about 200 ms. The icon rises 4 px over 150 ms and drops back over the
     * next 50 ms. At the same time it rotates 0 to 12 degrees about its centre. The set has
     * fillAfter off, so the icon returns to rest when it ends.
     */
    private void playGiftAnimation() {
        AnimationSet animationSet = new AnimationSet(true);

        RotateAnimation rotateAnimation = new RotateAnimation(0, 12,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(50);
        // REVERSE with two repeats configures three 50 ms passes (0→12, 12→0, 0→12), which matches
        // the 150 ms rise.
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(2);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -4F);
        translateAnimation.setDuration(150);
        translateAnimation.setFillAfter(true);
        // Starts at 150 ms, exactly when the first translation ends, so the two translations chain
        // into one up-and-down move.
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0, -4F, 0);
        translateAnimation2.setStartOffset(150);
        translateAnimation2.setDuration(50);
        translateAnimation2.setFillAfter(false);

        animationSet.setFillAfter(false);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(translateAnimation2);
        animationSet.addAnimation(rotateAnimation);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Closes the loop. After each wobble the icon is cleared, and the next MSG_ANIMATE is
            // posted 3000 ms later. Once onComboChanged has nulled the handler, nothing is posted
            // and the loop ends.
            @Override
            public void onAnimationEnd(Animation animation) {
                if(iv_gift!=null){
                    iv_gift.clearAnimation();
                    AnimationCleaner.clear(iv_gift);
                }
                if(handler!=null&&!handler.hasMessages(MSG_ANIMATE)){
                    handler.sendEmptyMessageDelayed(MSG_ANIMATE,3000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Clears any running animation first, so two wobbles never overlap on the icon.
        if(iv_gift!=null){
            iv_gift.clearAnimation();
            AnimationCleaner.clear(iv_gift);
            iv_gift.startAnimation(animationSet);
        }
    }

    /**
     * True only while the cell is selected and updateSelection was told it needs combo; refresh
     * does nothing otherwise.
     */
    private boolean isHighlighted;


    /**
     * Starts the wobble loop only when no wobble is running or queued, and not while comboLayout
     * is visible or the holder is released. The handler is created lazily because onComboChanged
     * throws it away. The immediate message plays the first wobble; later ones come from
     * onAnimationEnd.
     */
    @Override
    public void refresh(){
        if(!isHighlighted||released){
            return;
        }
        if(handler!=null&&handler.hasMessages(MSG_ANIMATE)){
            return;
        }
        if(iv_gift!=null&&iv_gift.getAnimation()!=null){
            return;
        }
        if(comboLayout!=null&&comboLayout.getVisibility()==View.VISIBLE){
            return;
        }
        if(handler==null){
            handler = new SafeHandler<>(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if(msg.what==MSG_ANIMATE){
                        playGiftAnimation();
                    }
                    return false;
                }
            });
        }
        handler.sendEmptyMessage(MSG_ANIMATE);
    }

    /**
     * Selected plus needCombo is the only case that highlights and returns early. Both other cases
     * fall through to clear the highlight and stop the loop.
     */
    @Override
    public void updateSelection(boolean isSelected, boolean needCombo) {
        super.updateSelection(isSelected, needCombo);
        if(isSelected){
            tv_gift_name.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.live2_gift_tag_txtcolor_select));
            if(needCombo){
                isHighlighted = true;
                this.refresh();
                return;
            }
        }else {
            tv_gift_name.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.live2_gift_txt));
        }
        // Reached when the cell is unselected, or selected without combo.
        isHighlighted = false;
        this.onComboChanged();
    }

    /**
     * Stops the loop. removeCallbacksAndMessages(null) drops every pending message, and nulling
     * the handler makes the next refresh build a fresh one.
     */
    @Override
    public void onComboChanged(){
        if(iv_gift!=null){
            iv_gift.clearAnimation();
            AnimationCleaner.clear(iv_gift);
        }
        if(handler!=null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 显示礼物角标，按角标地址中的参数过滤
     */
    public void showCorners(GiftBean gift){
        // Returns before removeAllViews, so any corner images already shown stay in place when one
        // of these is null.
        if(viewModel==null||gift==null||ll_corner==null){
            return;
        }
        final AnchorBean anchorBean = viewModel.getAnchor();
        List<String> corners = GiftManager.getInstance().getCornerMarks(gift);
        // Clears earlier marks so a rebound cell does not stack images from a previous gift.
        ll_corner.removeAllViews();
        if (corners != null && corners.size() > 0) {
            List<String> realyCorners = new ArrayList<>();
            // Log text only. It starts as "<name>原始角标:" and gets one line per entry (index, arrow,
            // URL), followed by a tag for each filter that removed it. Because the builder is
            // never empty, every entry is preceded by a newline.
            StringBuilder stringBuilder = new StringBuilder("<");
            stringBuilder.append(gift.getGiftName())
                    .append(">")
                    .append("原始角标:");
            for (int i = 0; i < corners.size(); i++) {
                String cornerItem = corners.get(i);
                if (!TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append("\n");
                }
                stringBuilder.append(i).append("----------->").append(cornerItem);
                // Empty entries are never shown and are only tagged "(空)" in the log.
                if(!TextUtils.isEmpty(cornerItem)){
                    // Each URL is added first and then removed by any filter it fails.
                    // remove(Object) drops the first equal string, so with duplicate URLs an
                    // earlier copy is the one taken out.
                    realyCorners.add(cornerItem);
                    // A parse or lookup exception ends the filtering of this entry. Filters that
                    // already ran keep their effect, and filters not yet reached are skipped. For
                    // example, is_pk=abc throws after the earlier checks passed, so the mark
                    // stays.
                    try {
                        Uri uri = Uri.parse(cornerItem);
                        String time = uri.getQueryParameter("time");
                        String special_type = uri.getQueryParameter("special_type");
                        String is_follow = uri.getQueryParameter("is_follow");
                        String is_pk = uri.getQueryParameter("is_pk");
                        String is_fans = uri.getQueryParameter("is_fans");

                        if (!TextUtils.isEmpty(time)) {
                            //动态计算显示还是隐藏
                            long lastGiftUpdateTime = GiftManager.getInstance().getLastUpdateTime();
                            // The time parameter is in seconds and is scaled to milliseconds. For
                            // example, time=3600 gives 3,600,000, and the mark is removed once the
                            // last update is more than an hour after the gift's create time. Both
                            // stamps are compared on that millisecond scale.
                            long giftTime = Long.parseLong(time)*1000;
                            // If any of the three values is zero or negative, the check is skipped
                            // and the mark stays.
                            if (giftTime > 0 && lastGiftUpdateTime > 0 && gift.getCreateTime() > 0) {
                                if(lastGiftUpdateTime - gift.getCreateTime() > giftTime){
                                    realyCorners.remove(cornerItem);
                                    stringBuilder.append("(time移除)");
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(special_type)) {
                            // The anchor's special type must equal the parameter exactly.
                            if(anchorBean.getSpecialType() != Integer.parseInt(special_type)){
                                realyCorners.remove(cornerItem);
                                stringBuilder.append("(specialType移除)");
                            }
                        }
                        // A positive is_follow keeps the mark only if the current user follows
                        // this anchor; zero or negative imposes nothing.
                        if (!TextUtils.isEmpty(is_follow) && Integer.parseInt(is_follow) > 0) {
                            if(!UserManager.getInstance().getUser().isAttenId(anchorBean.getAnchorId())){
                                realyCorners.remove(cornerItem);
                                stringBuilder.append("(isFollow移除)");
                            }
                        }
                        // A positive is_pk keeps the mark only while the room is in PK.
                        if (!TextUtils.isEmpty(is_pk) && Integer.parseInt(is_pk) > 0) {
                            if(!viewModel.isInPk()){
                                realyCorners.remove(cornerItem);
                                stringBuilder.append("(isPk移除)");
                            }
                        }
                        // A positive is_fans keeps the mark only if the current user is a fan.
                        if (!TextUtils.isEmpty(is_fans) && Integer.parseInt(is_fans) > 0) {
                            if(!UserManager.getInstance().getUser().isFans()){
                                realyCorners.remove(cornerItem);
                                stringBuilder.append("(isFans移除)");
                            }
                        }
                    }catch (Exception e){
                       e.printStackTrace();
                    }
                }else {
                    stringBuilder.append("(空)");
                }
            }
            LogUtils.logWarnWithTag("gift_item_corner",  stringBuilder.toString());

            // Each kept mark gets a 15 dp square ImageView with a 2 dp bottom margin and a 1 dp
            // right margin. The views are added in list order, and ImageHelper loads each URL into
            // its view.
            if (realyCorners.size() > 0) {
                stringBuilder = new StringBuilder("<");
                stringBuilder.append(gift.getGiftName())
                        .append(">")
                        .append("实际角标:");
                for (int i = 0; i < realyCorners.size(); i++) {
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.append("\n");
                    }
                    stringBuilder.append(i).append("----------->").append(realyCorners.get(i));
                    ImageView iv = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.dp15), context.getResources().getDimensionPixelOffset(R.dimen.dp15));
                    params.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp2);
                    params.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp1);
                    iv.setLayoutParams(params);
                    ll_corner.addView(iv);
                    ImageHelper.loadImage(context, realyCorners.get(i), iv);
                }
            } else {
                // Every entry was empty or filtered out, so no image is added.
                stringBuilder = new StringBuilder("无显示角标");
            }
            LogUtils.logWarnWithTag("gift_item_corner", stringBuilder.toString());
        } else {
            // Reached when GiftManager returns a null or empty list.
            LogUtils.logWarnWithTag("gift_item_corner",  gift.getGiftName() + ",数组为空.");
        }
    }
}
