/*
 * Prepares and attaches a SwipeBackLayout for one activity. initSwipeBackLayout must run before
 * attachSwipeBackLayout, which uses the inflated layout, and before findViewById can find
 * anything.
 */
package com.welraro.android.sdk.swipebacklayout.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.swipebacklayout.SwipeBackLayout;
import com.welraro.android.sdk.swipebacklayout.SwipeBackUtil;

public class SwipeBackHelper {

    private Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public <T extends View> T findViewById(int resId) {
        // Returns null until initSwipeBackLayout has inflated the layout.
        if (swipeBackLayout != null) {
            return swipeBackLayout.findViewById(resId);
        }
        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void initSwipeBackLayout() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackgroundDrawable(null);
        // Inflated with no parent, so the root's layout_ attributes are not applied here;
        // attachToActivity places the layout later.
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity)
                .inflate(R.layout.swipeback_layout, null);
        swipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
            }

            @Override
            public void onScrollOverThreshold() {
            }

            // Only an edge touch does work here: convertActivityToTranslucent runs as soon as a drag starts at
            // an edge.
            @Override
            public void onEdgeTouch(int edgeFlag) {
                SwipeBackUtil.convertActivityToTranslucent(activity);
            }
        });
    }

    /**
     * Throws NullPointerException if called before initSwipeBackLayout.
     */
    public void attachSwipeBackLayout() {
        swipeBackLayout.attachToActivity(activity);
    }

}
