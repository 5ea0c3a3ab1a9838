/*
 * Keeps one process-wide list of activities in push order, with the last element as the top, plus
 * a counter of foreground transitions. Nothing here adds or removes entries by itself: callers
 * must pair pushActivity with removeActivity and incrementForeground with decrementForeground, and
 * finishTop and finishAll only call finish(), leaving the list unchanged until removeActivity
 * runs. findActivity and getTopActivity search from the top, while forEachActivity, findActivities
 * and hasActivity start at the bottom. No method synchronizes on the list or the counter.
 */
package com.welraro.android.sdk.util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.activity.CommonActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityStack {
    private static ActivityStack instance = new ActivityStack();

    private ActivityStack() {
    }

    /**
     * Has no lower bound; isInBackground treats any value at or below zero as background, so an
     * extra decrement still reads as background.
     */
    private int foregroundCount = 0;
    /**
     * Duplicates are allowed because pushActivity does not check for them, and removeActivity
     * removes only the first equal entry.
     */
    private List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * Visits from the bottom (index 0) upward; for [A, B, C] the visitor gets (3, 1, B, A, C) at
     * index 1 and a null neighbour at each end. Returning true stops the walk, and an exception
     * from the visitor is printed and also ends it.
     */
    public void forEachActivity(ActivityVisitor visitor) {
        if (visitor == null) {
            return;
        }
        if (!ObjectUtils.isNotEmpty(activities)) {
            return;
        }
        try {
            // size() is re-read on each step, so a visitor that removes entries shortens the walk.
            for (int i = 0; i < activities.size(); i++) {
                Activity prev = i - 1 >= 0 && i - 1 < activities.size() ? activities.get(i - 1) : null;
                Activity next = i + 1 >= 0 && i + 1 < activities.size() ? activities.get(i + 1) : null;
                boolean stop = visitor.visit(activities.size(), i, activities.get(i), prev, next);
                if (stop) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void incrementForeground() {
        foregroundCount++;
    }

    public void onBackground() {
    }

    public <T> T findActivity(Class<T> clazz) {
        if (!ObjectUtils.isNotEmpty(activities)) {
            return null;
        }
        if (clazz == null) {
            return null;
        }
        try {
            // Scanning from the top returns the most recently pushed match, subclasses included.
            for (int i = activities.size() - 1; i >= 0; i--) {
                if (clazz.isAssignableFrom(activities.get(i).getClass())) {
                    return (T) activities.get(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    @NonNull
    public <T> List<T> findActivities(Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (!ObjectUtils.isNotEmpty(activities)) {
            return result;
        }
        if (clazz == null) {
            return result;
        }
        try {
            // Results keep bottom-to-top order; if an exception interrupts the scan, the matches
            // found so far are returned.
            for (int i = 0; i < activities.size(); i++) {
                if (clazz.isAssignableFrom(activities.get(i).getClass())) {
                    result.add((T) activities.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

    public void onForeground() {
    }

    public void finishTop() {
        try {
            Activity top = getTopActivity();
            if (top != null) {
                // Only finish() is called; the entry stays in the list until removeActivity runs,
                // and any exception is ignored.
                top.finish();
            }
        } catch (Exception e) {
        }
    }

    public List<Activity> getActivities() {
        // Returns the live list itself, so changes made through it change the stack.
        return activities;
    }

    public int size() {
        return activities.size();
    }

    public int getForegroundCount() {
        return foregroundCount;
    }

    /**
     * Compares by identity. For [A, B, C]: B gives A, A gives A itself, an activity not in the
     * list gives C, and null or an empty stack gives back the argument.
     */
    public Activity getPreviousActivity(Activity activity) {
        if (ObjectUtils.isNotEmpty(activities) && activity != null) {
            for (int i = 0; i < activities.size(); i++) {
                if (activities.get(i) == activity) {
                    return i > 0 ? activities.get(i - 1) : activity;
                }
            }
            activity = activities.get(activities.size() - 1);
        }
        return activity;
    }

    public Activity getTopActivity() {

        if (ObjectUtils.isNotEmpty(activities)) {
            try {
                Activity result = activities.get(activities.size() - 1);
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    @Nullable
    public Activity getActivityFor(Context context) {
        // An Activity context is returned even if it was never pushed; any other context falls
        // back to the top, which is null on an empty stack.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return getTopActivity();
    }

    public boolean hasActivity(Class clazz) {

        if (ObjectUtils.isNotEmpty(activities)) {
            try {
                for (int i = 0; i < activities.size(); i++) {
                    // Uses exact class equality, so unlike findActivity a subclass does not match.
                    if (activities.get(i).getClass().equals(clazz)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean isInBackground() {
        return foregroundCount <= 0;
    }

    public void finishAll(Activity... excludes) {
        LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "mAllActivitys.size=" + activities.size());
        if (ObjectUtils.isNotEmpty(activities)) {
            try {
                // Exclusions are checked with contains, that is with equals; null or empty
                // excludes finish every non-null entry.
                List<Activity> exActivities = excludes == null ? null : Arrays.asList(excludes);
                LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "excludes.activities.size=" + (exActivities == null ? "null" : "" + exActivities.size()));
                for (Activity activity : activities) {
                    LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "try2kill=" + activity);
                    if (activity != null
                            && (ObjectUtils.isEmpty(exActivities) || !exActivities.contains(activity))
                    ) {
                        try {
                            LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "execute2kill=" + activity);
                            activity.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "execute2kill.exception=" + e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void decrementForeground() {
        foregroundCount--;
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * activities list visitor
     */
    public interface ActivityVisitor {
        /**
         * check and do something if necessary
         *
         * @param totalSize        list size
         * @param index            current activity index
         * @param current          current activity
         * @param previousActivity current activity's previous activity
         * @param nextActivity     current activity's next activity
         * @return whether stop visitor immediately
         */
        boolean visit(int totalSize, int index, Activity current, Activity previousActivity, Activity nextActivity);
    }
}
