/*
 * Drives the anchor info panel of the live studio screen: it adds a star level view, an experience
 * bar and a live duration timer to what LiveAnchorInfo2 already shows. The timer is a Chronometer
 * whose base is set back by a number of saved seconds, so each restart goes on from the time
 * already counted. onResume and onStop restart and pause it, but only while the studio is not
 * paused. The tick listener asks the activity whether the page is visible. While it is hidden the
 * shown time stays frozen, and when it becomes visible again the view model's startPlay is called.
 * initViews binds the views first and only then starts the timer, because the timer code needs
 * mChronometer to be bound.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.feature.LiveAnchorInfo2;
import com.cydero.m95xiu.live2.feature.LiveAnchorInfo2_ViewBinding;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioViewModel;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.widget.AnchorExpTextView2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveStudioAnchorInfo<T extends ViewDataBinding> extends LiveAnchorInfo2<T> {

    /**
     * Bound as optional, so it may stay null when the layout has no such view; every use checks
     * for null first.
     */
    @BindView(R2.id.iv_level)
    @Nullable
    protected LevelTextView mLevelIv;



    @BindView(R2.id.pb_anchor_exp)
    protected AnchorExpTextView2 mExpTv;
    @BindView(R2.id.tv_live_time)
    protected Chronometer mChronometer;
    @BindView(R2.id.tv_anchor_time_hint)
    protected TextView tv_anchor_time_hint;
    /**
     * Formats elapsed milliseconds as a clock. Since HH counts hours of the day, a duration of 25
     * hours shows as 01:00:00.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    /**
     * Holds whole seconds after both onRecordPause and onRecordStart. onRecordStart
     * takes its argument in seconds.
     */
    private long recordingTime = 0;//正在直播(或准备直播的那次)，用来保存计时的时间
    /**
     * Elapsed milliseconds at the last tick while the page was visible; hidden ticks show this
     * value instead of the running time.
     */
    private long lastShownTime;
    /**
     * Visibility seen at the previous tick. It starts true so the first visible tick does not call
     * startPlay; only onRecordPause or a hidden tick set it false.
     */
    private boolean wasShowing = true;
    /**
     * Kept with its concrete type so the tick listener can query the studio's visibility and pause
     * state.
     */
    private LiveStudioActivity studioActivity;

    public LiveStudioAnchorInfo( @NonNull LiveStudioActivity activity, @NonNull T binding, @Nullable View parent) {
        super(activity, binding, parent);
        this.studioActivity = activity;
    }

    @Override
    public void onSocketOpen() {

    }

    @Override
    protected void bindViews(LiveAnchorInfo2 target, @NonNull View parent) {
        new LiveAnchorInfo2_ViewBinding(target, parent);
    }

    @Override
    public void clear() {
        super.clear();
        // After the field is nulled, later onRecordStart and onRecordPause calls only log.
        if(mChronometer != null){
            mChronometer.stop();
            mChronometer.setOnChronometerTickListener(null);
            mChronometer = null;


        }
    }

    @Override
    public void initAnchorExperience(WSChater data) {
        super.initAnchorExperience(data);
        // Null data or a negative star level leaves both views unchanged.
        if(data != null && data.getStarLev()  >=0) {
            if (mLevelIv != null) {
                mLevelIv.applyStarWithLoad(data.getStarLev(), true);

            }
            if (mExpTv != null) {
                mExpTv.setWSChater(data);
            }
        }
    }

    @Override
    protected void initViews(T binding) {
        super.initViews(binding);
        // mParent is preferred, with root() as the fallback; if both are null, nothing is bound
        // and the timer never starts.
        View parent = mParent;
        if (parent == null) {
            parent = root();
        }
        if (parent != null) {
            ButterKnife.bind(this, parent);
            // On first init recordingTime is 0, so the timer starts at 00:00:00.
            onRecordStart(recordingTime);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        super.onEventLiveUiChange(event);
        refreshLayoutVisibility();
        LiveThemeUtil.styleMenuViews(activity.vm(),tv_anchor_time_hint, tvTopThreeCount,tvCoin,mInfoRelayout,mReceiveCionTv,tvName,tvId);

        // The message and broadcast queues are emptied after a layout size change, following the
        // restyle above.
        if (gMessageAdapter != null) {
            gMessageAdapter.clearQueue();
        }
        if (broadcastAdapter != null) {
            broadcastAdapter.clearQueue();
        }

    }
    public  void onRecordPause() {
        wasShowing = false;
        if (mChronometer != null) {
            LogUtils.logWarnWithTag("Chronometer_stop", "stop execute");
            mChronometer.stop();
            // Integer division drops the fraction, so 90.7 elapsed seconds are saved as 90.
            recordingTime = (SystemClock.elapsedRealtime() - mChronometer.getBase())/1000;
        } else {
            LogUtils.logWarnWithTag("Chronometer_stop", "stop, mChronometer is null");
        }
    }


    public  void onRecordStart(long continueSecondTime) {
        if (mChronometer != null) {
            // Stopped first so a chronometer that is already running gets its new base.
            mChronometer.stop();
            recordingTime = continueSecondTime;
            // The listener is installed once and kept across restarts; clear() removes it.
            if(mChronometer.getOnChronometerTickListener() == null) {
                mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick( Chronometer chronometer) {
                        boolean isShow = !studioActivity.isErrorInfoOnshow()
                                && studioActivity.isShown()//当前页是否显示
                                && !studioActivity.isStudioPaused();//当前是否处于暂停状态
                        LogUtils.logWarnWithTag("Chronometer_stop", "tick,isShow=" + isShow
                                + ",preSecondeShow=" + wasShowing
                                + ",isErrorInfoOnshow=" + studioActivity.isErrorInfoOnshow()
                                + ",isShown=" + studioActivity.isShown()
                                + ",isStudioPaused=" + studioActivity.isStudioPaused());
                        // UTC makes new Date(ms) format as a plain duration, so 90000 ms prints
                        // 00:01:30 in any local time zone.
                        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        if (isShow) {
                            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                            mChronometer.setText(timeFormat.format(new Date(time)));
                            lastShownTime = time;
                        } else {
                            mChronometer.setText(timeFormat.format(new Date(lastShownTime)));
                        }
                        // On the tick where the page goes from hidden to visible, playback is
                        // started again through the view model.
                        if (isShow && !wasShowing) {
                            LogUtils.logWarnWithTag("Chronometer_stop", "anchorOnline");
                          ((LiveStudioViewModel) studioActivity.vm()).startPlay();
                        }
                        wasShowing = isShow;

                    }
                });
            }
            // With recordingTime = 90, the base is set to now minus 90000 ms, so the next tick
            // shows 00:01:30.
            mChronometer.setBase( SystemClock.elapsedRealtime() - recordingTime*1000 );
            LogUtils.logWarnWithTag("Chronometer_stop", "start execute, continueSecondTime="+continueSecondTime+",recordingTime="+recordingTime);
            mChronometer.start();

        } else {
            LogUtils.logWarnWithTag("Chronometer_stop", "start, mChronometer is null");
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // While the studio is paused the timer is left as it is; its restart is then up to other
        // callers of resumeRecord.
        if (activity instanceof LiveStudioActivity && !((LiveStudioActivity) activity).isStudioPaused())
            resumeRecord();
    }

    public  void resumeRecord() {
        onRecordStart(recordingTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses and saves the elapsed seconds only when the studio is not paused, the same
        // condition that onResume uses.
        if (activity instanceof LiveStudioActivity && !((LiveStudioActivity) activity).isStudioPaused())
            onRecordPause();
    }

    /**
     * Returning false means this panel never closes the activity.
     */
    @Override
    public boolean tryFinish(Activity activity) {
        //不主动关闭
        return false;
    }

    /**
     * Applies the same level and experience update as initAnchorExperience, but without calling
     * super.
     */
    @Override
    public void upDateProgress(WSChater data) {
        if(data != null && data.getStarLev()  >=0) {
            if (mLevelIv != null) {
                mLevelIv.applyStarWithLoad(data.getStarLev(), true);

            }
            if (mExpTv != null) {
                mExpTv.setWSChater(data);
            }
        }
    }

    @Override
    public boolean queueIdle(Bundle savedInstanceState, Intent intent, LayoutInflater root) {
        // init() runs before the parent's idle handling and its result.
        init();
        return super.queueIdle(savedInstanceState, intent, root);
    }
}
