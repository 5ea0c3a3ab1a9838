/*
 * Full-screen overlay that takes a red envelope grab through its screens: an offer with the
 * sender's avatar and name, a waiting screen while the grab request is pending, and a success or
 * failure result. show() fills in the offer and makes this view the only child of the activity's
 * fl_redpack_parent container. It also starts a 5-second timer. A tap on imgv_loot sends one grab
 * request through the activity's view model. The private handler drives the rest: MSG_WAIT_RESULT
 * either dismisses an untapped offer or moves to the waiting screen, MSG_NO_RESPONSE turns a
 * missing server reply into a failure, and MSG_HIDE_RESULT removes the overlay after a result.
 * showResult() takes the server's answer and cancels every pending timer before drawing.
 */
package com.cydero.m95xiu.live2.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleBitmapDrawable;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.RedEnvelopeRecord;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.zgame.view.contract.FruitGameView;
import com.cydero.m95xiu.live2.zgame.view.contract.GuessGameView;

public class RedPackView2 extends RelativeLayout implements View.OnClickListener {
    /**
     * Message codes for the handler; what each one does is in the handler's callback at the end of
     * the class.
     */
    private final static int MSG_WAIT_RESULT = 0;
    private final static int MSG_NO_RESPONSE = 1;
    private final static int MSG_HIDE_RESULT = 2;
    /**
     * Passed to showOpening to pick its timeout: STATE_IDLE waits 2000 ms and any other value
     * waits 10000 ms.
     */
    private final static int STATE_IDLE = 0;
    private final static int STATE_BUSY = 1;
    /**
     * senderId and redPackId are saved by show() and sent with the grab request in onClick.
     */
    private int senderId;
    private int redPackId;
    /**
     * True once a grab request has been sent for the current offer. It blocks repeat requests from
     * further taps and tells MSG_WAIT_RESULT to wait for a result instead of dismissing; show()
     * and showResult() clear it.
     */
    private boolean requested;
    private Activity activity;
    /**
     * Circle-cropped default avatar, decoded once in initView and shown in iv_head until the
     * sender's avatar loads.
     */
    private CircleBitmapDrawable userIconDrawable;
    private Bitmap userIconBitmap;
    @BindView(R.id.iv_red_pack_star)
    ImageView iv_red_pack_star;
    @BindView(R.id.pb_rotation_icon)
    ProgressBar pb_rotation_icon;//红包旋转
    @BindView(R.id.rl_content_bg)
    RelativeLayout rl_content_bg;//背景
    @BindView(R.id.imgv_loot)
    ImageView imgvLoot;//抢红包按钮
    @BindView(R.id.tv_rod)
    TextView tv_rod;//抢红包文字
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.iv_sad)
    ImageView iv_sad;//哭脸
    @BindView(R.id.iv_gold_top)
    ImageView iv_gold_top;//金币
    @BindView(R.id.iv_head)
    ImageView iv_head;//头像
    @BindView(R.id.tv_congratulate)
    TextView tv_congratulate;//恭喜
    @BindView(R.id.tv_fail)
    TextView tv_fail;//手慢红包空
    @BindView(R.id.tv_get_coin)
    TextView tv_get_coin;//获得金币数
    @BindView(R.id.imgv_open)
    ImageView imgv_open;//拆开按钮

    /**
     * Takes an Activity rather than a Context because the view looks up the fl_redpack_parent
     * container in it and tests it against the live-room interfaces for touch and click handling.
     */
    public RedPackView2(Activity context) {
        super(context);
        initView(context);
    }

    /**
     * Container in the activity that hosts this overlay; show() makes this view its only child and
     * every dismiss path empties it, so both assume the activity layout has this id.
     */
    FrameLayout parentLayout;
    /**
     * How long a success or failure result stays on screen before MSG_HIDE_RESULT removes the
     * overlay.
     */
    public static final int DISMISS_DELAY_MS = 1500;

    private void initView(Activity activity) {
        this.activity = activity;
        // Inflates the layout into this view itself, so ButterKnife.bind(this, this) below finds
        // the children under this view.
        inflate(activity, R.layout.red_pack_layout_2, this);
        setBackgroundColor(getResources().getColor(R.color.black_alph60));
        // A click listener on the whole overlay makes it consume taps on the dimmed background;
        // onClick acts only on the imgv_loot id.
        setOnClickListener(this);

        parentLayout = (FrameLayout) this.activity.findViewById(R.id.fl_redpack_parent);
        // Binding has to come after inflate because the fields are looked up among the inflated
        // children, and every later use of a bound field depends on it.
        ButterKnife.bind(this, this);
        setVisibility(GONE);
        rl_content_bg.setEnabled(false);//默认不可点击
        iv_gold_top.setVisibility(GONE);//金币不可见
        imgvLoot.setOnClickListener(this);

        // The star image's drawable must be an AnimationDrawable or this cast throws; it is
        // started once here and keeps running.
        AnimationDrawable drawable = (AnimationDrawable) iv_red_pack_star.getDrawable();
        drawable.start();
        userIconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.img_user_icon);
        userIconDrawable = new CircleBitmapDrawable(userIconBitmap);
    }

    /**
     * Grows the target to 1.2 times its size around its centre in 200 ms; with no fill-after it
     * snaps back, so each tap gives a short pulse.
     */
    private ScaleAnimation getClickAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, //相对x,y为自身中心
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(200);
        return scaleAnimation;
    }

    /**
     * Waiting screen: hides the offer and result widgets, shows imgv_open, drops any pending
     * MSG_WAIT_RESULT and arms MSG_NO_RESPONSE so that a missing reply ends as a failure.
     * STATE_IDLE gives 2000 ms and comes from showResult on a local failure; STATE_BUSY gives
     * 10000 ms and comes from the 5-second timer when a request is pending.
     */
    private void showOpening(int delay) {
        rl_content_bg.setEnabled(false);//不可点击
        iv_sad.setVisibility(View.INVISIBLE);
        tv_tips.setVisibility(View.INVISIBLE);
        iv_gold_top.setVisibility(View.INVISIBLE);
        iv_head.setVisibility(View.INVISIBLE);
        tv_user.setVisibility(View.INVISIBLE);

        tv_congratulate.setVisibility(View.INVISIBLE);
        tv_get_coin.setVisibility(View.INVISIBLE);
        imgvLoot.setVisibility(View.INVISIBLE);
        imgv_open.setVisibility(View.VISIBLE);
        tv_fail.setVisibility(View.INVISIBLE);

        rl_content_bg.setBackgroundResource(R.drawable.pc_red_pack_rod);
        tv_rod.setText("正在拆红包...");

        int mSec;
        if (delay == STATE_IDLE)
            mSec = 2000;//服务器时间
        else
            mSec = 10000; //服务器10秒 没有返回处理

        if (handler != null && handler.hasMessages(MSG_NO_RESPONSE))//没收到服务器消息
            handler.removeMessages(MSG_NO_RESPONSE);
        if (handler != null && handler.hasMessages(MSG_WAIT_RESULT))
            handler.removeMessages(MSG_WAIT_RESULT);
        if (handler != null)
            handler.sendEmptyMessageDelayed(MSG_NO_RESPONSE, mSec);
    }

    /**
     * Clears all messages and drops the handler. After this every handler-guarded step is skipped,
     * so this view makes no further timed transitions and never dismisses itself.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * On each touch-down anywhere in the overlay, an activity that is a LivePlayingView gets
     * setDisplayEnum(5); the event is then dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            if (activity instanceof LivePlayingView)
                ((LivePlayingView) activity).setDisplayEnum(5);

        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only while the container hosts a child and the record stored by setData has status 1.
     * MSG_HIDE_RESULT clears that record, so a finished envelope reports false.
     */
    public boolean isRedPackAvailable() {
        return (parentLayout != null && parentLayout.getChildCount() > 0 && rl_content_bg != null
                && rl_content_bg.getTag() != null && ((RedEnvelopeRecord) rl_content_bg.getTag()).getStatus() == 1);
    }


    /**
     * Cancels all timers and removes this view's own inflated children; this view itself stays in
     * the container.
     */
    public void reset() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    /**
     * Draws the outcome and schedules MSG_HIDE_RESULT after DISMISS_DELAY_MS. Clearing all
     * messages first stops a late MSG_NO_RESPONSE from overwriting this result. When isNetCallback
     * is false, a failure shows the waiting screen with the 2-second timeout instead. The failure
     * screen then appears when MSG_NO_RESPONSE calls back here with isNetCallback true.
     */
    public void showResult(boolean successful, String amount, boolean isNetCallback) {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        rl_content_bg.setEnabled(false);//设置不可点击
        requested = false;//允许再次抢红包
        if (successful) {
            iv_sad.setVisibility(View.GONE);//隐藏哭脸
            iv_gold_top.setVisibility(View.VISIBLE);//显示金币
            pb_rotation_icon.setVisibility(View.VISIBLE);
            pb_rotation_icon.setVisibility(View.VISIBLE);
            rl_content_bg.setBackgroundResource(R.drawable.pc_red_pack_rod);//背景

            tv_congratulate.setVisibility(View.VISIBLE);// 恭喜!
            tv_get_coin.setVisibility(View.VISIBLE);// 获得x金币
            imgvLoot.setVisibility(View.INVISIBLE);// 抢红包按钮
            imgv_open.setVisibility(View.GONE);// 拆开按钮
            tv_fail.setVisibility(View.INVISIBLE);//手慢
            tv_rod.setVisibility(View.GONE);// 抢红包文字
            tv_fail.setVisibility(View.GONE);//手慢
            // Builds 获得, then the amount in white, then the coin text; for example, amount "88"
            // reads 获得88 followed by that text. The amount is shown exactly as passed in.
            SpannableStringBuilder amountSsb = new SpannableStringBuilder("获得");
            amountSsb.append(SpanUtils.coloredTextRes(activity, amount, R.color.white));
            amountSsb.append(ResourceText.getText(R.string.common_coin));

            tv_get_coin.setText(amountSsb, TextView.BufferType.SPANNABLE);// 获得xx金币

        } else {
            if(!isNetCallback){
                showOpening(STATE_IDLE);
                return;
            }
            pb_rotation_icon.setVisibility(View.GONE);//隐藏旋转
            iv_sad.setVisibility(View.VISIBLE);//显示哭脸
            pb_rotation_icon.setVisibility(View.GONE);//隐藏旋转
            iv_gold_top.setVisibility(View.GONE);//金币
            tv_congratulate.setVisibility(View.INVISIBLE);// 恭喜
            tv_get_coin.setVisibility(View.INVISIBLE);// 获得xx金币
            imgvLoot.setVisibility(View.INVISIBLE);// 抢红包按钮
            imgv_open.setVisibility(View.GONE);// 拆开按钮
            tv_fail.setVisibility(View.VISIBLE);//手慢
            tv_rod.setVisibility(View.GONE);// 抢红包文字
            tv_fail.setVisibility(View.VISIBLE);//手慢
            rl_content_bg.setBackgroundResource(R.drawable.pc_red_pack_rod);//背景
        }

        // Nothing is normally pending here because all messages were cleared at the top; removing
        // it anyway keeps a single hide timer.
        if (handler != null && handler.hasMessages(MSG_HIDE_RESULT))//取消显示的时间
            handler.removeMessages(MSG_HIDE_RESULT);

        if (handler != null)
            handler.sendEmptyMessageDelayed(MSG_HIDE_RESULT, DISMISS_DELAY_MS);//设置显示的时间
    }

    /**
     * Shows a new offer. A redpackId of 0 or a null chater means there is nothing to grab, so the
     * container is emptied instead. Otherwise the flags and widgets are reset and the sender's
     * avatar is loaded over the default icon. The view then takes over the container and restarts
     * the 5-second MSG_WAIT_RESULT timer, which dismisses the offer if it has not been tapped.
     */
    public void show(int senderUid, int redpackId, WSChater chater) {
        if (redpackId == 0 || chater == null) {//没有红包
            parentLayout.removeAllViews();
            return;
        }

        requested = false;//设置可以点击抢红包
        rl_content_bg.setEnabled(true);//设置背景可点击
        iv_sad.setVisibility(View.GONE);//哭脸
        iv_gold_top.setVisibility(View.GONE);// 金币
        tv_rod.setVisibility(View.VISIBLE);//戳我抢红包

        tv_tips.setVisibility(View.VISIBLE);
        tv_congratulate.setVisibility(View.INVISIBLE);// 恭喜
        tv_get_coin.setVisibility(View.INVISIBLE);// 获得xx金币
        imgvLoot.setVisibility(View.VISIBLE);// 抢红包按钮
        imgv_open.setVisibility(View.INVISIBLE);// 拆开按钮
        tv_fail.setVisibility(View.INVISIBLE);//手慢

        tv_rod.setText("戳我抢红包");
        tv_rod.setTextColor(activity.getResources().getColor(R.color.tv_red_pack_rod));

        rl_content_bg.setBackgroundResource(R.drawable.pc_red_pack_rod);// 背景
        iv_head.setVisibility(View.VISIBLE);//头像
        iv_head.setImageDrawable(userIconDrawable);//默认头像
        ImageHelper.loadCircleImage(getContext(), chater.getAvatar_url(), iv_head, R.drawable.img_user_icon);

        tv_user.setVisibility(View.VISIBLE);//显示用户 xxx发红包
        tv_user.setText(chater.getNickName());//设置用户名

        pb_rotation_icon.setVisibility(View.VISIBLE);//旋转红包
        setVisibility(VISIBLE);//显示自己
        // addView throws if the view already has a parent, so emptying the container first lets
        // show() run again while this view is still hosted.
        parentLayout.removeAllViews();//清除其他控件
        parentLayout.addView(this);//添加自己

        // Sent later to sendKeyValue as decimal strings.
        redPackId = redpackId;//设置红包id
        senderId = senderUid;//设置用户id
        if (handler != null && handler.hasMessages(MSG_WAIT_RESULT))//取消
            handler.removeMessages(MSG_WAIT_RESULT);
        if (handler != null)
            handler.sendEmptyMessageDelayed(MSG_WAIT_RESULT, 5 * 1000);//5秒后发送消息
    }

    /**
     * Only imgv_loot taps act. If the activity's login check passes, the grab request is sent once
     * per offer and the content pulses on every tap. If the check fails, the code falls through
     * and empties the container, closing the offer. An activity of none of the four listed types
     * leaves everything unchanged.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgv_loot) {
            if (activity instanceof LiveActivity) {
                if (activity != null && ((LiveActivity) activity).getViewModel().checkLogin())//是否可以抢红包
                {
                    if (!requested && ((LiveActivity) activity).getViewModel() != null)//尚未发送请求
                    {
                        ((LiveActivity) activity).getViewModel().sendKeyValue(redPackId + "", senderId + "");//发送抢红包请求
                        requested = true;//已发送请求
                    }

                    rl_content_bg.startAnimation(getClickAnimation());
                    return;//点击动画
                }
            } else if (activity instanceof GuessGameView) {
                if (activity != null && ((LiveActivity) activity).getViewModel().checkLogin())//是否可以抢红包
                {
                    if (!requested) {
                        ((LiveActivity) activity).getViewModel().sendKeyValue(redPackId + "", senderId + "");//发送抢红包请求
                        requested = true;//已发送请求
                    }

                    rl_content_bg.startAnimation(getClickAnimation());
                    return;//点击动画
                }
            } else if (activity instanceof FruitGameView) {
                if (activity != null && ((LiveActivity) activity).getViewModel().checkLogin())//是否可以抢红包
                {
                    if (!requested) {
                        ((LiveActivity) activity).getViewModel().sendKeyValue(redPackId + "", senderId + "");//发送抢红包请求
                        requested = true;//已发送请求
                    }

                    rl_content_bg.startAnimation(getClickAnimation());
                    return;//点击动画
                }
            } else if (activity instanceof LiveRoomView) {
                if (activity != null && ((LiveActivity) activity).getViewModel().checkLogin())//是否可以抢红包
                {
                    if (!requested) {

                        ((LiveActivity) activity).getViewModel().sendKeyValue(redPackId + "", senderId + "");//发送抢红包请求
                        requested = true;//已发送请求
                    }

                    rl_content_bg.startAnimation(getClickAnimation());
                    return;//点击动画
                }
            } else return;
            parentLayout.removeAllViews();//不可抢时隐藏红包
        }
    }


    /**
     * Timer callback for the sendEmptyMessageDelayed calls above. Cases that break fall through to
     * emptying the container, which dismisses the overlay; cases that return leave it on screen.
     */
    private SafeHandler handler = new SafeHandler<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WAIT_RESULT://5秒后调用
                    // An offer tapped within the 5 seconds goes on to wait for the server; an
                    // untapped one breaks and is dismissed.
                    if (requested) {
                        showOpening(STATE_BUSY);
                        return false;
                    }
                    break;
                case MSG_NO_RESPONSE://服务器没有返回消息 自己处理
                {
                    LogUtils.logDebugWithTag("auto_red", "没收到服务器消息，红包没抢到");
                    // Passing isNetCallback true makes showResult draw the failure screen and arm
                    // the hide timer instead of looping back to the waiting screen.
                    showResult(false, "", true);//显示结果
                }
                return false;
                case MSG_HIDE_RESULT://隐藏结果
                    // 清空重置状态
                    if (handler != null)
                        handler.removeCallbacksAndMessages(null);
                    // Clearing the tag makes isRedPackAvailable return false once the overlay is
                    // gone.
                    if (rl_content_bg != null)
                        rl_content_bg.setTag(null);

                    break;
                default:
                    return false;
            }
            parentLayout.removeAllViews();
            return false;
        }
    });

    /**
     * Stores the record on rl_content_bg's tag, where isRedPackAvailable reads its status; a null
     * record is ignored and leaves any earlier one in place.
     */
    public void setData(RedEnvelopeRecord record) {
        if (record == null)
            return;

        if (rl_content_bg != null) {
            rl_content_bg.setTag(record);//存储显示记录
        }
    }
}
