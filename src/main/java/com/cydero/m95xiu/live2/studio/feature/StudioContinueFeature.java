/*
 * Shows a full-screen continue prompt in the live studio with a running mm:ss timer.
 * setDisplayState drives it: it inflates the cover stub from the activity, then the continue stub
 * inside that cover, and then code 49 starts the timer and shows the prompt while code 51 stops
 * the timer and hides it. Tapping the text, the icon or the timer asks the activity for code 51.
 * When the timer reaches thirty minutes, it ends the studio through the activity's exit simulator.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.feature.BaseLivePanel;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class StudioContinueFeature<T extends ViewDataBinding> extends BaseLivePanel<T>
        implements View.OnClickListener {
    private View continueView;
    private Chronometer continueTimer;
    /**
     * Used to show elapsed milliseconds as minutes and seconds; its zone is set to UTC before each
     * format.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.US);
    private LiveStudioActivity studioActivity;

    public StudioContinueFeature(@NonNull LiveStudioActivity activity, T binding, @Nullable View v) {
        super(activity, binding, v);
        this.studioActivity = activity;
    }

    private void inflateContinueView() {
        // Looks for the stub inside the inflated cover, so lazyInitView must have set mParent
        // first.
        ViewStub stub = (ViewStub) mParent.findViewById(R.id.vs_studio_continue);
        if (stub == null) return;
        continueView = stub.inflate();
        // Consumes every touch so nothing beneath the prompt reacts while it is shown.
        continueView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        continueView.findViewById(R.id.tv_layout_studio_continue).setOnClickListener(this);
        continueView.findViewById(R.id.iv_layout_studio_continue).setOnClickListener(this);
        continueTimer = (Chronometer) continueView.findViewById(R.id.chronometer_layout_studio_continue);
        continueTimer.setOnClickListener(this);
    }

    private void startTimer() {
        if (continueTimer != null) {

            // The tick listener is installed only once; after the time limit it is removed, so the
            // next start installs a new one.
            if (continueTimer.getOnChronometerTickListener() == null) {
                continueTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Time since the last start, for example 125,000 ms shows as 02:05.
                        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                        // 1,800,000 ms is thirty minutes; at that point the studio is finished and
                        // the timer stopped.
                        if (time >= 1800000L) {
                             if (studioActivity != null && studioActivity.getmLiveStudioExitSimulator() != null) {
                                 studioActivity.getmLiveStudioExitSimulator().finishStudio();
                             }
                              continueTimer.stop();
                            continueTimer.setOnChronometerTickListener(null);
                        } else {
                            // Formatting the elapsed time as a date in UTC keeps the local zone
                            // offset out of the minutes.
                            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            continueTimer.setText(timeFormat.format(new Date(time)));
                        }
                    }
                });
            }
            // Resetting the base on every start makes each showing count from zero.
            continueTimer.setBase(SystemClock.elapsedRealtime());
            continueTimer.start();
        }
    }

    private void onRecordPause() {

        if (continueTimer != null) {
            continueTimer.stop();
        }
    }

    public boolean isContinueShowing() {
        return continueView != null && continueView.getVisibility() == View.VISIBLE;
    }

    /**
     * 更新要显示的View
     *
     * @param enumCode 显示状态
     */
    public void setDisplayState(int enumCode) {
        // Both inflation steps return early when their stub is not found, so later calls keep the
        // views already inflated.
        lazyInitView();
        inflateContinueView();
        switch (enumCode) {
            case 49:
                startTimer();
                continueView.setVisibility(View.VISIBLE);
                break;
            case 51:
                onRecordPause();
                continueView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initViews(T binding) {

    }

    @Override
    protected void lazyInitView() {
        // Inflates the cover from the activity and makes it the parent that the continue stub is
        // looked up in.
        ViewStub stub = (ViewStub) studioActivity.findViewById(R.id.vs_studio_cover);
        if (stub == null) return;
        mParent = stub.inflate();
    }

    @Override
    public void onClick(View v) {
        // All three parts of the prompt act the same, asking for the code that hides it.
        if (v.getId() == R.id.tv_layout_studio_continue || v.getId() == R.id.iv_layout_studio_continue
                || v.getId() == R.id.chronometer_layout_studio_continue) {
            studioActivity.setDisplayEnum(51);
        }
    }

    @Override
    public void setVisibleAnim(int enumCode, int from, Object obj, long delayTime) {
        super.setVisibleAnim(enumCode, from, obj, delayTime);

    }

}
