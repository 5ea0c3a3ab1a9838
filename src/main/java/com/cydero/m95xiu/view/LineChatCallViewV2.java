/*
 * A pair of voice and video call buttons showing each call's coin price, styled as enabled or
 * offline, and forwarding taps to a CallClickListener after the needed permissions are granted.
 * setCallInfo stores the call type, both prices and the online status, then restyles both buttons
 * from them; onClick reads the same fields to log the tap, request permissions or show a tip. A
 * button looks enabled only when its price is above zero and status is 1, but a tap proceeds
 * whenever the price is above zero.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.List;

public class LineChatCallViewV2 extends LinearLayout implements View.OnClickListener {
    /**
     * Call types passed to setCallInfo; they only choose which click events are logged.
     */
    public static int TYPE_NORMAL = 1;
    public static int TYPE_SECOND = 2;
    public static int TYPE_PROFILE = 3;

    @BindView(R.id.imgv_voice)
    ImageView imgvVoice;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.rlyt_voice_shadow)
    RelativeLayout rlytVoiceShadow;

    @BindView(R.id.imgv_video)
    ImageView imgvVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.rlyt_video_shadow)
    RelativeLayout rlytVideoShadow;
    private Context context;

    /**
     * Values last given to setCallInfo; until then all are zero, so both calls count as
     * unsupported.
     */
    int callType;
    int voiceCoin;
    int videoCoin;

    protected int onlineStatus;


    private CallClickListener callListener;

    public LineChatCallViewV2(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public LineChatCallViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public LineChatCallViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }


    private SpannableStringBuilder buildCoinText(int coin) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(SpanUtils.sizedText(context, coin + " ", R.dimen.user_info_line_chat_num_textsize));
        sb.append(SpanUtils.sizedText(context, ResourceText.getRequestUrl(R.string.line_chat_call_coin), R.dimen.user_info_line_chat_word_textsize));
        return sb;
    }

    /**
     * Inflates into this view and binds it, so the bound fields are set once a constructor
     * returns; setCallInfo relies on them.
     */
    private void initViews() {
        LinearLayout.inflate(context, R.layout.view_line_chat_call_v2, this);
        ButterKnife.bind(this, this);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * TYPE_NORMAL logs one event plus click log 5, TYPE_PROFILE another plus 7; TYPE_SECOND and
     * any other type log nothing.
     */
    private void reportAudioCallClick() {
        if (callType == TYPE_NORMAL) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__line_chat_audio_call");
            LiveUtils.uploadClickLog(5);
        } else if (callType == TYPE_PROFILE) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__line_chat_profile_audio_call");
            LiveUtils.uploadClickLog(7);
        }
    }

    /**
     * Same split as the audio report, with click logs 6 and 8.
     */
    private void reportVideoCallClick() {
        if (callType == TYPE_NORMAL) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__line_chat_video_call");
            LiveUtils.uploadClickLog(6);
        } else if (callType == TYPE_PROFILE) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__line_chat_profile_video_call");
            LiveUtils.uploadClickLog(8);
        }
    }

    public boolean hasVideoCoin() {
        return videoCoin > 0;
    }

    public boolean hasVoiceCoin() {
        return voiceCoin > 0;
    }

    /**
     * Enabled needs both a price and online status 1; for example video 50 with status 0 has a
     * price but is not enabled.
     */
    public boolean isVideoCallEnabled() {
        return videoCoin > 0 && onlineStatus == 1;
    }

    public boolean isVoiceCallEnabled() {
        return voiceCoin > 0 && onlineStatus == 1;
    }

    public void setCallInfo(int type, int voice, int video, int status) {
        this.callType = type;
        this.voiceCoin = voice;
        this.videoCoin = video;
        this.onlineStatus = status;
        // Color, background, shadow and icon all follow isVoiceCallEnabled, so an offline user
        // with a price gets grey styling yet still a priced label.
        tvVoice.setTextColor(ContextCompat.getColor(LokApp.app(), isVoiceCallEnabled() ? R.color.cffffffff : R.color.c999999));
        // With a price the text is the number, a space and the coin word, for example 30 becomes
        // "30 " plus that word; a price of zero or below shows the not-supported text instead.
        tvVoice.setText(hasVoiceCoin() ? (voice + " " + ResourceText.getRequestUrl(R.string.line_chat_call_coin)) : ResourceText.getRequestUrl(R.string.line_chat_call_not_support));
        // Sets this view as the listener directly, replacing the debouncing one installed when the
        // view was bound.
        tvVoice.setOnClickListener(this);
        tvVoice.setBackgroundResource(isVoiceCallEnabled() ? R.drawable.bg_line_chat_user_info_voice_selector : R.drawable.bg_line_chat_user_info_offline_selector);
        rlytVoiceShadow.setBackgroundResource(isVoiceCallEnabled() ? R.drawable.bg_line_chat_user_info_voice_shadow : R.drawable.bg_line_chat_user_info_offline_shadow);
        imgvVoice.setImageResource(isVoiceCallEnabled()?R.drawable.ic_user_info_voice_call:R.drawable.ic_user_info_voice_call_disenable);

        tvVideo.setTextColor(ContextCompat.getColor(LokApp.app(), isVideoCallEnabled() ? R.color.cffffffff : R.color.c999999));
        tvVideo.setText(hasVideoCoin() ? (video + " " + ResourceText.getRequestUrl(R.string.line_chat_call_coin)) : ResourceText.getRequestUrl(R.string.line_chat_call_not_support));
        tvVideo.setOnClickListener(this);
        tvVideo.setBackgroundResource(isVideoCallEnabled() ? R.drawable.bg_line_chat_user_info_video_selector : R.drawable.bg_line_chat_user_info_offline_selector);
        rlytVideoShadow.setBackgroundResource(isVideoCallEnabled() ? R.drawable.bg_line_chat_user_info_video_shadow : R.drawable.bg_line_chat_user_info_offline_shadow);
        imgvVideo.setImageResource(isVideoCallEnabled()?R.drawable.ic_user_info_video_call:R.drawable.ic_user_info_video_call_disenable);
    }

    @OnClick({R.id.tv_voice, R.id.tv_video})
    @Override
    public void onClick(final View v) {
        int strResouceId;

        // A voice tap with a price asks for audio recording permission and calls onVoiceClick only
        // once granted, and only if a listener is set; without a price it falls through to the
        // voice tip.
        if (v.getId() == R.id.tv_voice) {
            reportAudioCallClick();
            if (hasVoiceCoin()) {
                PermissionHelper.requestRecordAudio(getContext(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted(Context context, List<String> permissions) {
                        super.onGranted(context, permissions);
                        if (callListener != null) {
                            callListener.onVoiceClick(v);
                        }
                    }
                });
                // Returns so the not-supported tip is not shown while the permission request is
                // pending.
                return;
            }
            strResouceId = R.string.line_chat_call_sound_disenable_tip;
        } else if (v.getId() == R.id.tv_video) {
            reportVideoCallClick();
            if (hasVideoCoin()) {

                // Video needs both camera and audio permission before onVideoClick is called.
                PermissionHelper.requestCameraAndAudio(getContext(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted(Context context, List<String> permissions) {
                        super.onGranted(context, permissions);
                        if (callListener != null) {
                            callListener.onVideoClick(v);
                        }
                    }
                });
                return;
            }
            strResouceId = R.string.line_chat_call_video_disenable_tip;
        } else {
            return;
        }

        // Reached only when the tapped call has no price.
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(strResouceId));

    }

    public void setOnDialogClickListener(CallClickListener listener) {
        this.callListener = listener;
    }


    /**
     * Receives the tapped view once the permissions for that call are granted.
     */
    public interface CallClickListener {
        void onVoiceClick(View v);

        void onVideoClick(View v);
    }
}
