/*
 * Contract for tracking named events with counts, labels or raw maps, activity start and stop, and
 * page views with type, position and count.
 */
package com.welraro.android.sdk.flavors.abs;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public interface EventTracker {
    void trackEvent(String event, int value, int count);

    void trackEventWithLabel(Context context, String event, String label);

    void trackActivityStart(Activity activity);

    void trackEventMap(String event, Map params);

    void trackActivityStop(Activity activity);

    void trackPageView(String page, String label, int type, int position, int count);
}
