package com.welraro.android.sdk.bean.event;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Posted when the app goes to the background (with the activity that was stopped last) or comes
 * back to the foreground (with the activity that started).
 */
public class BackgroundEvent {

    private final WeakReference<Activity> activityRef;

    private final String activityName;

    private final boolean background;

    public BackgroundEvent(@Nullable Activity activity, boolean background) {
        this.activityRef = new WeakReference<>(activity);
        this.activityName = activity == null ? "" : activity.getClass().getName();
        this.background = background;
    }

    public boolean isBackground() {
        return background;
    }

    public String getActivityName() {
        return activityName;
    }

    @Nullable
    public Activity getActivity() {
        return activityRef.get();
    }

    /**
     * True when the event is about this very activity.
     */
    public boolean isSameActivity(@Nullable Activity activity) {
        return activity != null && activityRef.get() == activity;
    }

    public boolean isCurrent(@Nullable Activity activity) {
        return isSameActivity(activity);
    }

    @Override
    public String toString() {
        return "BackgroundEvent{" + activityName + ",background=" + background + "}";
    }
}
