/*
 * A bottom dialog for buying a paid membership for a chosen number of months (1, 3, 6 or 12),
 * priced from one per-month constant. createContentView inflates the layout and initViews fills
 * it. Filling differs by whether AppEnviron reports the overlay as outdated, since the two
 * variants carry different optional views. Each option view holds its month count as a tag. A tap
 * goes through selectOption, which stores selectedMonths and calls refreshPayInfo to relabel the
 * buy button. Tapping buy either asks the host LiveActivity to recharge coins or calls buyGuard,
 * then dismisses, and onDismiss tells the activity to change its display state.
 */
package com.cydero.m95xiu.live2.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.BaseDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;

/**
 * 开通骑士
 */

@Route(path = "/baselive/dialog/knightDialog2", name = "开通骑士")
public class KnightDialogFragment2 extends BaseDialogFragment implements View.OnClickListener {
    private View rootView;

    /**
     * Cost of one month in the same unit as the user's coin balance. buildPriceText,
     * refreshPayInfo and both balance checks multiply it by a month count, so 3 months costs
     * 156000 and 12 months costs 624000.
     */
    private static final int PRICE_PER_MONTH = 52000;

    /**
     * Days left on the current membership, injected from the "time" argument. A value above 0
     * shows the remaining-days line and switches the buy label to its renew text, while 0 hides
     * that line.
     */
    @Autowired(name ="time")
    int dayTime=0;

    /**
     * Taken from the "anchor" argument and may be null, so every read below checks it first.
     */
    @Autowired(name ="anchor")
    AnchorBean mAnchorBean;

    @BindView(R2.id.iv_head_my)
    ImageView iv_head_my;

    @BindView(R2.id.iv_head_ta)
    ImageView iv_head_ta;

    @BindView(R2.id.rl_lvie_watch_pay2)
    RelativeLayout rl_lvie_watch_pay2;

    @BindView(R2.id.tv_nickname_my)
    @Nullable
    TextView tv_nickname_my;

    @BindView(R2.id.tv_nickname_ta)
    @Nullable
    TextView tv_nickname_ta;

    @BindView(R2.id.ll_30)
    @Nullable
    LinearLayout ll_30;

    @BindView(R2.id.tv_time_1)
    @Nullable
    TextView tv_time_1;


    @BindView(R2.id.tv_pay)
    TextView tv_pay;

    @BindView(R2.id.tv_buy)
    TextView tv_buy;

    @BindView(R2.id.tv_introduce)
    TextView tv_introduce;

    @BindView(R2.id.tv_nickname_title)
    @Nullable
    TextView tv_nickname_title;

    @BindView(R2.id.tv_introduce_day)
    @Nullable
    TextView tv_introduce_day;

    @BindView(R2.id.tv_introduce_exp)
    @Nullable
    TextView tv_introduce_exp;



    @BindView(R2.id.ll_ninety)
    LinearLayout ll_ninety;

    @BindView(R2.id.ll_180)
    LinearLayout ll_180;

    @BindView(R2.id.ll_360)
    LinearLayout ll_360;

    @BindView(R2.id.tv_price_30)
    @Nullable
    TextView tv_price_30;

    @BindView(R2.id.tv_price_90)
    @Nullable
    TextView tv_price_90;

    @BindView(R2.id.tv_price_180)
    @Nullable
    TextView tv_price_180;

    @BindView(R2.id.tv_price_360)
    @Nullable
    TextView tv_price_360;

    @BindView(R2.id.rl_content_lvie_watch_pay2)
    View rl_content_lvie_watch_pay2;


    /**
     * Month count of the selected option, copied from that view's tag. It stays 0 until
     * selectOption runs, and the buy handler ignores any value below 1.
     */
    private int selectedMonths;

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is handed back to the base dialog
        // fragment rather than added to the container here.
        rootView = inflater.inflate(R.layout.live_watch_pay2, container, false);
        return rootView;
    }

    @Override
    public void initViews() {
        // The outdated variant only underlines the introduction text. The other variant fills the
        // title, the four price labels and the share line.
        if (AppEnviron.isOverlayOutdated()) {
            SpannableString text = new SpannableString(ResourceText.getRequestUrl(R.string.knight_privilege_introduce));
            text.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_introduce.setText(text);
        }else {
            if (tv_nickname_title!=null && mAnchorBean!=null )
                tv_nickname_title.setText(ResourceText.getRequestUrlFormatted(R.string.knight_open_title,mAnchorBean.getNickName()));

            if (tv_price_30!=null)
                tv_price_30.setText(buildPriceText(1));

            if (tv_price_90!=null)
                tv_price_90.setText(buildPriceText(3));

            if (tv_price_180!=null)
                tv_price_180.setText(buildPriceText(6));

            if (tv_price_360!=null)
                tv_price_360.setText(buildPriceText(12));

            if (tv_pay!=null){
                String txt = "可获得40%分成，计入主播任务";
                SpannableString sp = new SpannableString(txt);
                int textColorSpan = getResources().getColor(R.color.cff1e9d);
                // The colour covers characters 3 to 5 of the fixed text, with the end index 6
                // excluded, so editing the text moves the highlight.
                sp.setSpan(new ForegroundColorSpan(textColorSpan),3,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_pay.setText(sp);
            }
        }



        // Uses the injected field value. setDayTime later calls the same method with new values.
        refreshDayRemaining(dayTime);


        // Month counts are stored as Integer tags, and selectOption casts the tag straight to int,
        // so any view routed to it must carry one. ll_30 and tv_time_1 both mean 1 month.
        if (ll_30!=null) ll_30.setTag(1);
        if (tv_time_1!=null) tv_time_1.setTag(1);
        ll_ninety.setTag(3);
        ll_180.setTag(6);
        ll_360.setTag(12);

        iv_head_my.setOnClickListener(this);
        iv_head_ta.setOnClickListener(this);
        tv_introduce.setOnClickListener(this);
        if (tv_nickname_my!=null) tv_nickname_my.setOnClickListener(this);
        if (tv_nickname_ta!=null) tv_nickname_ta.setOnClickListener(this);
        ll_360.setOnClickListener(this);
        if (ll_30!=null) ll_30.setOnClickListener(this);
        if (tv_time_1!=null) tv_time_1.setOnClickListener(this);
        ll_ninety.setOnClickListener(this);
        ll_180.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        tv_buy.setOnClickListener(this);
        // The root closes the dialog on tap. The content view gets a listener too, so taps inside
        // it are consumed there, match no branch in onClick, and do not reach the root.
        rl_lvie_watch_pay2.setOnClickListener(this);
        rl_content_lvie_watch_pay2.setOnClickListener(this);

        ImageHelper.loadCircleImageFragment(this, UserManager.getInstance().getUser().getuAvatarUrl(), iv_head_my, R.drawable.img_user_icon);

        if (tv_nickname_my!=null) tv_nickname_my.setText(UserManager.getInstance().getUser().getuNickName());


        if (null != mAnchorBean) {
            if (tv_nickname_ta!=null)tv_nickname_ta.setText(mAnchorBean.getNickName());
            ImageHelper.loadCircleImageFragment(this,  mAnchorBean.getHeadUrl(), iv_head_ta, R.drawable.img_user_icon);
        }

        // Defaults to the 1-month option when the overlay is current and that view exists, and to
        // the 12-month option otherwise. Because selectOption calls refreshPayInfo, tv_buy gets
        // its first label here.
        if(AppEnviron.isOverlayCurrent() && null!=ll_30){
            selectOption(ll_30);
        }else {
            selectOption(ll_360);
        }

    }

    /**
     * Works from the parameter, not the field, which lets setDayTime call it before assigning
     * dayTime.
     */
    private void refreshDayRemaining(int expireDays){
        if (AppEnviron.isOverlayOutdated()){
            // The outdated variant needs both views, so if either is missing the method does
            // nothing.
            if (null==tv_introduce_exp || null==tv_introduce_day)
                return;
            if(expireDays>0){
                // Only the number is coloured and sized at 12dp. The unit is appended afterwards,
                // and because the spans are exclusive it stays unstyled.
                SpannableString span2 = new SpannableString(expireDays +"");
                span2.setSpan(new ForegroundColorSpan(0xffff5226),0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span2.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12f)),0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_introduce_day.setText(span2);
                tv_introduce_day.append("天");
                tv_introduce_exp.setVisibility(View.VISIBLE);
                tv_introduce_day.setVisibility(View.VISIBLE);
            }else {
                tv_introduce_exp.setVisibility(View.GONE);
                tv_introduce_day.setVisibility(View.GONE);
            }
        }else {
            if (tv_introduce_day!=null && tv_pay!=null) {
                // tv_pay sits 20 higher up when the days line is hidden and 10 below it when
                // shown; the value goes through SizeUtils.dp2px.
                int pTop = 20;
                if (expireDays > 0) {
                    pTop = 10;
                    // The prefix is 7 characters and the trailing unit is dropped by length - 1,
                    // so only the digits are coloured. For example, 15 days gives length 10 and a
                    // span from 7 to 9.
                    SpannableString span2 = new SpannableString("当前守护还剩：" + expireDays + "天");
                    span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cff1e9d)), 7, span2.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_introduce_day.setText(span2);
                    tv_introduce_day.setVisibility(View.VISIBLE);
                } else {
                    tv_introduce_day.setVisibility(View.GONE);
                }

                // The cast assumes the parent gives tv_pay margin params. setLayoutParams is what
                // applies the changed margin.
                ViewGroup.MarginLayoutParams lpFlashSend = (ViewGroup.MarginLayoutParams) tv_pay.getLayoutParams();
                lpFlashSend.topMargin = SizeUtils.dp2px(pTop);
                tv_pay.setLayoutParams(lpFlashSend);
            }
        }

    }

    @NonNull
    private SpannableStringBuilder buildPriceText(int month){
        // 6 months gives 312000. The 12-month branch sets 624000, which equals 12 × 52000.
        int totalPrice = PRICE_PER_MONTH * month;
        if (month==12)totalPrice=624000;
        SpannableStringBuilder s = new SpannableStringBuilder(totalPrice + "");
        // Colour and 20dp size cover only the digits, and the coin suffix is appended after them
        // unstyled.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cff1e9d)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(20f)),0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.append(ResourceText.getText(R.string.common_space_coin));
        return s;
    }

    private void refreshPayInfo(){
        int uCoin = PRICE_PER_MONTH * selectedMonths;
        if (selectedMonths==12)
            uCoin = 624000;
        // Only the outdated variant rebuilds the pay line, in three parts: label, red 13dp amount,
        // grey suffix. The other variant keeps the text initViews set.
        if (AppEnviron.isOverlayOutdated()) {
            tv_pay.setText(ResourceText.getRequestUrl(R.string.knight_should_pay), TextView.BufferType.SPANNABLE);
            SpannableStringBuilder s = new SpannableStringBuilder("" + uCoin);
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cff4949)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(13f)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.append(ResourceText.getText(R.string.common_space_coin));
            tv_pay.append(s);
            SpannableString sp2 = new SpannableString(ResourceText.getRequestUrl(R.string.knight_anachor_coins));
            sp2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.third_text_999999)), 0, sp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_pay.append(sp2);
        }

        // Label priority goes insufficient balance first, then renew when dayTime > 0, then open,
        // with the string chosen per variant. For example, a 3-month choice against a balance of
        // 100000 needs 156000 and shows the not-enough text.
        if (selectedMonths * PRICE_PER_MONTH > UserManager.getInstance().getUser().getuCoin()){
            tv_buy.setText(ResourceText.getRequestUrl(R.string.knight_not_enough));
        }else if (dayTime>0){
            tv_buy.setText(ResourceText.getRequestUrl(AppEnviron.isOverlayOutdated()?R.string.knight_recharge:R.string.knight_recharge2));
        }else {
            tv_buy.setText(ResourceText.getRequestUrl(AppEnviron.isOverlayOutdated()?R.string.knight_open:R.string.knight_open2));
        }
    }

    private void selectOption(View option){
        selectedMonths = (int) option.getTag();

        // Clears every option before marking the chosen one, so only one option appears selected
        // at a time.
        if (ll_30!=null) ll_30.setSelected(false);
        if (tv_time_1!=null) tv_time_1.setSelected(false);
        ll_ninety.setSelected(false);
        ll_180.setSelected(false);
        ll_360.setSelected(false);

        option.setSelected(true);
        refreshPayInfo();
    }

    private void setDurationText(TextView tv){
        int updateDescTextSize = SizeUtils.dp2px(13f);
        int totalDays = (int)tv.getTag()*30;
        int vipSendDays = 0;
        if (tv.getTag().equals(1)){
            vipSendDays = 0;
        }else if (tv.getTag().equals(3)){
            vipSendDays = 10;
        }else if (tv.getTag().equals(6)){
            vipSendDays = 30;
        }else if (tv.getTag().equals(12)){
            vipSendDays = 90;
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(totalDays + "");
        stringBuilder.setSpan(new AbsoluteSizeSpan(updateDescTextSize), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append("天");
        if (!tv.getTag().equals(1)) {
            String update = "\n";
            SpannableString datePart = new SpannableString(update + "（送" + vipSendDays + "天）");
            datePart.setSpan(new ForegroundColorSpan(getResources().getColor(R.drawable.mine_watch_day)), 0, datePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(datePart);
        }
        tv.setText(stringBuilder, TextView.BufferType.SPANNABLE);
    }


    /**
     * Acts only when the value changes. refreshPayInfo reads the field, so the buy label picks up
     * the new value only on the next selectOption.
     */
    public void setDayTime(int dayTime) {
        if (this.dayTime != dayTime) {
            refreshDayRemaining(dayTime);
            this.dayTime = dayTime;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_head_my) {

        } else if (i == R.id.rl_lvie_watch_pay2) {
            dismiss();

        } else if (i == R.id.iv_head_ta) {

        } else if (i == R.id.tv_introduce) {
            // The web page opens only while the host is not finishing. The target address and
            // title travel in the bundle under "web_url" and "web_title".
            if (!isHostFinishing()) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", "https://www.{domain}/activity/knightphone");
                bundle.putString("web_title", ResourceText.getRequestUrl(R.string.knight_privilege_introduce));
                LiveHelper.openPage(this.getContext(), bundle);
            }

        } else if (i == R.id.tv_title) {

        } else if (i == R.id.tv_nickname_my) {

        } else if (i == R.id.tv_nickname_ta) {

        }
        else if (i == R.id.ll_30 || i == R.id.tv_time_1 || i == R.id.ll_ninety || i == R.id.ll_180 || i == R.id.ll_360) {
            selectOption(v);
        }
        else if (i == R.id.tv_pay) {

        }
        else if (i == R.id.tv_buy) {
            // Ignores taps before any option is chosen, so the dialog stays open.
            if (selectedMonths<1)
                return;
            Context context = this.getContext();
            // Purchasing happens only inside a LiveActivity. A short balance leads to recharge,
            // otherwise buyGuard runs if a view model exists. The dialog is dismissed either way.
            if (context instanceof LiveActivity){
                boolean notEnough = selectedMonths * PRICE_PER_MONTH > UserManager.getInstance().getUser().getuCoin();
                LiveActivity mContext = (LiveActivity) context;

                if (notEnough) {
                    mContext.rechargeCoins();
                } else if (mContext.vm()!=null){
                    mContext.vm().getModel().buyGuard(selectedMonths);
                }
            }
            dismiss();

        }

        else if (i == R.id.iv_close) {
            dismiss();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start makes the window undimmed, full width and content height, pinned to the
        // bottom with a transparent background and the downward animation style.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.0f;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.style.DownDialogStyle;
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setAttributes(layoutParams);

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether from a root tap, the close button or after buying.
        super.onDismiss(dialog);
        Context cxt = this.getContext();
        if (cxt instanceof LiveActivity) {
            LiveActivity mActivity = (LiveActivity)cxt;
            if (null != mActivity) {
                mActivity.setDisplayEnum(22);
            }
        }
    }

}
