/*
 * Static checks on an activity item that ignore the item: isBlocked always returns false and
 * isDisplayable always returns true.
 */
package com.cydero.library.user.bean;

public final class ActivityFlagsKt {

    public static final boolean isBlocked(ActiviteJSON.ActivityItem activityItem) {
        return false;
    }

    public static final boolean isDisplayable(ActiviteJSON.ActivityItem activityItem) {
        return true;
    }
}
