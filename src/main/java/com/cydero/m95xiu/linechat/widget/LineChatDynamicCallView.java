/*
 * Shows a host's per-minute voice and video prices, a follow toggle and a next button in a
 * vertical LinearLayout panel, and handles their taps. bindData must run before the buttons do
 * anything: it stores the mode and AnchorDetailBean that onClick and toggleAttention read, and
 * until then those handlers stop at their null checks. The follow icon is set from the current
 * user's line-chat follow list on bind, and after that it changes only from the follow request's
 * callback. Call taps ask for runtime permissions first and open the call screen inside the
 * granted callback, while next taps go to the listener set with setOnDialogClickListener.
 */
package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ClickThrottle;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.List;

public class LineChatDynamicCallView extends LinearLayout implements View.OnClickListener {
    /**
     * Compared against mode. A value equal to MODE_PRIMARY gives the bottom bar a white background
     * and turns on click logging. Any other value, MODE_SECONDARY included, gives the translucent
     * dark background and no logging.
     */
    public static int MODE_PRIMARY = 1;
    public static int MODE_SECONDARY = 2;
    /**
     * Last mode passed to bindData. It stays 0 until then, which matches neither mode constant.
     */
    int mode;
    protected int viewType;
    /**
     * Host shown by the panel, set only by bindData. While it is null, follow taps do nothing and
     * call taps show the xiu_family_oper_tip3 message.
     */
    private AnchorDetailBean anchorInfo;

    /**
     * Receives taps on the next button, which this view has no other handling for.
     */
    public interface DynamicNextClickListener{
        void onNextClick(View v);
    }
    /**
     * Constructor context, used for login routing, the follow request and opening call screens
     * instead of getContext().
     */
    private Context context;
    public LineChatDynamicCallView(Context context) {
        super(context);
        this.context = context;
        // Every constructor calls initView, so the layout is inflated and bound before bindData or
        // setAttenStatus can touch the views.
        initView();
    }



    public LineChatDynamicCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LineChatDynamicCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Not logged in routes to the login screen and stops. Otherwise it checks whether the host's
     * uid, as a string, is in the user's follow list and requests the opposite state.
     */
    private void toggleAttention() {
        if (anchorInfo == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteFactory.loginActivity(context);
            return;
        }

        boolean isAtten = UserManager.getInstance().getUser()
                .isLineChatAttenId(String.valueOf(anchorInfo.getUid()));

        // The icon changes only when the callback reports success, so a failed request leaves the
        // old icon. The attention event is tracked only for a successful follow, not for an
        // unfollow.
        RoomJumper.requestFollow(context, !isAtten,
                "" + UserManager.getInstance().getUser().getuId(), "" + anchorInfo.getUid(), new LiveStateCallback() {
                    @Override
                    public void onStateChanged(boolean isFollow, boolean isSuccess) {
                        if (isFollow) {
                            if (!isSuccess) {
                                return;
                            }
                            StatisticsHelper.trackEvent(LokApp.app(), "u_click__live_anchor_info_attention");
                            setAttenStatus(true);
                        } else {
                            if (!isSuccess) {
                                return;
                            }
                            setAttenStatus(false);
                        }
                    }
                }, true);
    }

    private void initView() {
        // Inflating with this as root adds the layout's views as children of this view.
        // ButterKnife.bind must come after it because it looks the views up among those children.
        LinearLayout.inflate(context, R.layout.layout_linechat_dynamic_call, this);
        ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
    }


    @BindView(R2.id.ll_bottom)
    @Nullable
    LinearLayout ll_bottom;
    @BindView(R2.id.iv_follow)
    @Nullable
    ImageView iv_follow;
    @BindView(R2.id.tv_audio)
    @Nullable
    LineChatCallTextView tv_audio;
    @BindView(R2.id.tv_video)
    @Nullable
    LineChatCallTextView tv_video;
    @BindView(R2.id.iv_next)
    @Nullable
    ImageView iv_next;

    /**
     * A null bean is ignored, and the previous mode and host stay in place. Example: mode 1 gives
     * a cffffffff bar, and mode 2 gives c80000000.
     */
    public void bindData(int mode, AnchorDetailBean anchorDetailBean) {

        if (anchorDetailBean == null) {
            return;
        }
        this.mode = mode;
        anchorInfo = anchorDetailBean;

        ll_bottom.setBackgroundColor(ContextCompat.getColor(DobyApp.app(), mode == MODE_PRIMARY ? R.color.cffffffff : R.color.c80000000));

        setAttenStatus(UserManager.getInstance().getUser()
                .isLineChatAttenId(String.valueOf(anchorDetailBean.getUid())));
        // With a price the text is the price followed by "/m", so a voice price of 20 shows
        // "20/m". Without a price it shows the not-supported string.
        tv_audio.setText(anchorDetailBean.hasVoicePrice() ? anchorDetailBean.getVoice_price()+"/m" :   ResourceText.getRequestUrl(R.string.line_chat_call_not_support));
        tv_video.setText(anchorDetailBean.hasVideoPrice() ? anchorDetailBean.getVideo_price()+"/m" :  ResourceText.getRequestUrl(R.string.line_chat_call_not_support));
    }

    @Override
    @OnClick({R2.id.iv_follow, R2.id.tv_audio, R2.id.tv_video, R2.id.iv_next})
    public void onClick(View v) {
        // Repeated taps rejected by ClickThrottle are dropped before the view id is checked.
        if(ClickThrottle.isRepeatClick() || context == null)
            return;
        if (v.getId() == R.id.iv_follow) {
            toggleAttention();
        } else if (v.getId() == R.id.tv_audio) {
            // No host bound, or a host whose anchor id equals the logged-in user's id, shows a tip
            // instead of starting a call.
            if (anchorInfo == null || anchorInfo.getAnchorId() == UserManager.getInstance().getUser().getuId()) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_family_oper_tip3));
                return;
            }
            // The numbers passed to uploadClickLog are logged only in primary mode.
            if(mode == MODE_PRIMARY){
                LiveUtils.uploadClickLog(7);
            }
            if(anchorInfo.hasVoicePrice()){
                // A voice call needs the record-audio permission. The call opens only in
                // onGranted, which checks anchorInfo again and shows the data-exception message if
                // it is null.
                PermissionHelper.requestRecordAudio(getContext(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted(Context context, List<String> permissions) {
                        super.onGranted(context, permissions);
                        if(anchorInfo != null){
                            // Uses the stored context field, not the context passed to the
                            // callback.
                            RoomJumper.openLineChatWithSource(LineChatDynamicCallView.this.context, anchorInfo,anchorInfo.getVoice_price());
                        }else {
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.line_chat_call_data_exception));
                        }
                    }
                });
            }else{
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.line_chat_dyn_noservice2));
            }
        } else if (v.getId() == R.id.tv_video) {
            if (anchorInfo == null || anchorInfo.getAnchorId() == UserManager.getInstance().getUser().getuId()) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_family_oper_tip3));
                return;
            }
            if(mode == MODE_PRIMARY){
                LiveUtils.uploadClickLog(8);
            }
            if(anchorInfo != null && anchorInfo.hasVideoPrice()){
                // A video call needs both camera and audio permission, and it opens through
                // openLineChatRoom instead of the voice entry point.
                PermissionHelper.requestCameraAndAudio(getContext(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted(Context context, List<String> permissions) {
                        super.onGranted(context, permissions);
                        if(anchorInfo != null){
                            RoomJumper.openLineChatRoom(LineChatDynamicCallView.this.context, anchorInfo, anchorInfo.getVideo_price());
                        }else {
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.line_chat_call_data_exception));
                        }
                    }
                });
            }else{
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.line_chat_dyn_noservice2));
            }
        }else if (v.getId() == R.id.iv_next) {
            // Without a listener, next taps do nothing.
            if (dialogClickListener != null) dialogClickListener.onNextClick(v);
        }
    }

    /**
     * Public, so callers can change the icon directly: the followed selector for true and the
     * follow selector for false.
     */
    public void setAttenStatus(boolean isAtten) {
        iv_follow.setImageResource(isAtten ? R.drawable.bg_linechat_dyn_followed_selector : R.drawable.bg_linechat_dyn_follow_selector);
    }
    public void setOnDialogClickListener(DynamicNextClickListener dialogClickListener){
        this.dialogClickListener = dialogClickListener;
    }
    private DynamicNextClickListener dialogClickListener;
}
