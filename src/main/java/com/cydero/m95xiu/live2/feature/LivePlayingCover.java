/*
 * Panel for the live playing activity that shows a "talent next" view, inflated lazily from a
 * ViewStub the first time a show method needs it. TalentEvent index 2 shows the paused state with
 * the talent's head image, nickname and waiting time. Index 1 or 3, or a ViewModelEvent whose flag
 * is false, hides it. Tapping the view calls setDisplayEnum(22) on the activity.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.cydero.m95xiu.live2.widget.TalentNextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间播放时控制面板
 */

public class LivePlayingCover<T extends ViewDataBinding> extends BaseLivePanel<T> {
    /**
     * Stays null until lazyInitView inflates the stub and binds it, so every use checks it first.
     */
    @BindView(R2.id.tnv_next)
    protected TalentNextView tnvNext;
    LivePlayingActivity liveActivity;

    public LivePlayingCover(@NonNull LivePlayingActivity livePlayingActivity, @NonNull T binding, @Nullable View
            contentView) {
        super(livePlayingActivity, binding, contentView);
        this.liveActivity = livePlayingActivity;
        initViews(binding);
    }

    /**
     * Does nothing before the view has been inflated.
     */
    public void stopTalentNext() {
        if (tnvNext != null) {
            tnvNext.hide();
        }
    }

    /**
     * Inflates the view if needed, then shows mode 1 with the given pause time.
     */
    public void showTalentNextPause(String iconUrl, String title, int pauseTime) {
        lazyInitView();

        if (tnvNext != null) {
            tnvNext.showTalent(1, iconUrl, title, pauseTime);
        }
    }

    /**
     * Mode 0 is shown with a pause time of 0.
     */
    public void showTalentNextDefault(String iconUrl, String title) {
        lazyInitView();

        if (tnvNext != null) {
            tnvNext.showTalent(0, iconUrl, title, 0);
        }
    }

    @Override
    public void clear() {
        // Cancels the view's timers so that none keep running after teardown.
        super.clear();
        if (tnvNext != null) {
            tnvNext.cancelTimers();
        }
    }

    @Override
    protected void lazyInitView() {
        // Returns early once the base class reports lazy init as done, or when there is no
        // activity.
        if (isLazyInit() || liveActivity == null) {
            return;
        }

        // After inflation the stub leaves the hierarchy, so a later lookup returns null and
        // nothing is bound again.
        ViewStub tnvNextStub = (ViewStub) mActivity.findViewById(R.id.vs_talent_next);
        if (tnvNextStub != null) {
            // Binding goes through LivePlayingCover_ViewBinding and throws if tnv_next is not in
            // the inflated view.
            ButterKnife.bind(this, tnvNextStub.inflate());

            tnvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (liveActivity != null) {
                        liveActivity.setDisplayEnum(22);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowChanged(LiveEvents.ViewModelEvent event) {
        if (event == null) return;

        if (!event.flag) {
            stopTalentNext();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowStatusChange(LiveEvents.TalentEvent talentEvent) {
        // Index 1 and index 3 both hide the view, and index 2 shows the paused state. Any other
        // index is ignored.
        switch (talentEvent.index) {
            case 1:
                LogUtils.logWarnWithTag("talent111", "==============> LiveCover onEventTalentShowStatusChange STATE_ON: " + talentEvent.toString());
                stopTalentNext();
                break;
            case 3:
                stopTalentNext();
                LogUtils.logWarnWithTag("talent111", "==============> LiveCover onEventTalentShowStatusChange STATE_OFF " + talentEvent.toString());
                break;
            case 2:
                /** 展示暂停中的UI */
                LogUtils.logWarnWithTag("talent111", "==============> LiveCover onEventTalentShowStatusChange STATE_PAUSE " + talentEvent.toString());
                // The paused state is shown only when the event carries a talent.
                if (talentEvent != null && talentEvent.talent != null) {
                    showTalentNextPause(talentEvent.talent.getHeadUrl(2), talentEvent.talent.getNickName(), talentEvent.talent.getWaiting_time());
                }
                break;
        }
    }

    /** visibility 为 2 时显示，为 3 时隐藏 */
    @Override
    public void setVisibleAnim(int visibility, int off_x, Object object, long duration) {
        // Showing twice or hiding twice returns before the base class runs; otherwise the call is
        // passed on unchanged.
        if(visibility == 2) {
            if(isOnShowing()) {
                return;
            }
        } else if (visibility == 3) {
            if(!isOnShowing()) {
                return;
            }
        }
        super.setVisibleAnim(visibility, off_x, object, duration);
    }
}
