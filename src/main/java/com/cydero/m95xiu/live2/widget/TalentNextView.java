/*
 * Shows a user's avatar, name and tip, plus a countdown text when shown as TYPE_LIMIT. showTalent
 * fills the views and, for the limited type, starts a CountdownTimer whose ticks are stored in
 * limitTime and written to tvLimit; a negative tick hides the view. Hiding the view through
 * setVisibility with GONE or INVISIBLE stops both timers, so no timer keeps writing to a hidden
 * view.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.baselive.R;

public class TalentNextView extends RelativeLayout {

    public static final int TYPE_NORMAL = 0;//正常
    public static final int TYPE_LIMIT = 1;//限时

    private int type = TYPE_NORMAL;
    private Context context;

    @BindView(R.id.imgv_head)
    CircleImageView imgvHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private CountdownTimer limitTimer;
    private CountdownTimer tipTimer;

    /**
     * Last value reported by the countdown's onTick; it is not reset when the timer stops.
     */
    private int limitTime;

    public TalentNextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TalentNextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TalentNextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Nulling the reference makes repeated calls harmless.
     */
    private void cancelLimitTimer(){
        if(limitTimer != null){
            limitTimer.stop();
            limitTimer = null;
        }
    }

    private void cancelTipTimer(){
        if(tipTimer != null){
            tipTimer.stop();
            tipTimer = null;
        }
    }

    /**
     * init view
     **/
    private void initView() {
        // Without a context nothing is inflated or bound, so the view fields stay null.
        if (null != context) {
            inflate(context, R.layout.item_talent_next_view, this);
            ButterKnife.bind(this, this);
            tvLimit.setText("");
        }
    }

    private void bindCloseClick(){
        imgvHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(View.GONE);
            }
        });
    }


    private void setLimitTime(int seconds){
        if(seconds >= 0){
            if(tvLimit != null){
                // w_2.m formats the value passed in.
                tvLimit.setText(w_2.m(seconds));
            }
        }else{
            setVisibility(View.GONE);
        }
    }

    private void setUiVisibility(int visibility){
        imgvHead.setVisibility(visibility);
        tvName.setVisibility(visibility);
        tvTip.setVisibility(visibility);
    }

    public void cancelTimers(){
        cancelLimitTimer();
        cancelTipTimer();
    }

    public void hide(){
        setVisibility(View.GONE);
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void showTalent(int type, String targetUrl, String nickName, int lifeTime){
        setVisibility(View.VISIBLE);
        // An empty URL skips loading, so the avatar keeps whatever image it showed before.
        if(!TextUtils.isEmpty(targetUrl)) {
            ImageHelper.loadImage(context, targetUrl, imgvHead, R.drawable.img_user_icon);
        }
        tvName.setText(nickName);
        setUiVisibility(View.VISIBLE);
        // Any type other than TYPE_NORMAL or TYPE_LIMIT leaves the countdown text's visibility as
        // it was.
        if(type == TYPE_NORMAL) {
            tvLimit.setVisibility(View.GONE);
        }else if(type == TYPE_LIMIT){
            tvLimit.setVisibility(View.VISIBLE);
            startCountDown(lifeTime);
        }
    }

    public void startCountDown(int timeLimit){
        // Stops a running countdown first, so only one limit timer writes to tvLimit; a limit of 0
        // or less just shows 0.
        cancelLimitTimer();
        if (timeLimit <= 0) {
            setLimitTime(0);
            return;
        }
        limitTimer = new CountdownTimer(timeLimit, 1000) {
            @Override
            public void onTimerFinish() {
                // Releases the finished timer; the text from the last tick stays on screen.
                cancelLimitTimer();
            }

            @Override
            public void onTick(int millisLeft) {
                limitTime = millisLeft;
                setLimitTime(millisLeft);
            }
        };
        limitTimer.start();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only hiding stops the timers; making the view visible again does not restart them.
        if(visibility == View.GONE || visibility == View.INVISIBLE){
            cancelTimers();
        }
    }
}
