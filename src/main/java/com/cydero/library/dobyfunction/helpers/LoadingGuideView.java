/*
 * Drives a loading and guide overlay that it finds by view ids inside an activity or a view. The
 * overlay has a guide layout, an image container, a text, an image and a loading indicator.
 * Construction looks up the views and, when the guide layout exists, starts in the loading look
 * with the image container hidden. Each setter checks its view for null, so a host layout lacking
 * the ids turns every call into a no-op. isAvailable tells whether the overlay can be used, and
 * setLoadingState or showGuide switch between the loading indicator and the guide content.
 */
package com.cydero.library.dobyfunction.helpers;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.cydero.library.dobyfunction.R;

@Deprecated
public class LoadingGuideView {

    private RelativeLayout loadingLayout;
    private LinearLayout imageContainer;
    private ImageView guideImage;
    private TextView guideText;
    private RelativeLayout guideLayout;

    /** A disabled guide reports itself unavailable, so the list hosts never show it. */
    private boolean enabled = true;

    public LoadingGuideView(Activity activity) {
        super();
        guideLayout = activity.findViewById(R.id.rl_loading_guide);
        // Without the guide layout nothing else is looked up. Every view field then stays null, so
        // isAvailable returns false and the other methods do nothing.
        if (guideLayout == null) return;
        imageContainer = activity.findViewById(R.id.ll_show_img);
        guideText = activity.findViewById(R.id.tv_loading_guide);
        loadingLayout = activity.findViewById(R.id.pg_loading);
        if (imageContainer != null) imageContainer.setVisibility(View.GONE);
        if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE);
    }

    public LoadingGuideView(View activity) {
        super();
        guideLayout = activity.findViewById(R.id.rl_loading_guide);
        if (guideLayout == null) return;
        imageContainer = activity.findViewById(R.id.ll_show_img);
        guideImage = activity.findViewById(R.id.iv_loading_guide);
        guideText = activity.findViewById(R.id.tv_loading_guide);
        loadingLayout = activity.findViewById(R.id.pg_loading);
        if (imageContainer != null) imageContainer.setVisibility(View.GONE);
        if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE);
    }

    public void setTextStyle(float lineSpacingMultiplier, float size, @ColorInt int textColor){
        if (guideText != null) {
            // Extra spacing is zero, so only the multiplier changes line height; the size is
            // interpreted in sp.
            guideText.setLineSpacing(0, lineSpacingMultiplier);
            guideText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            guideText.setTextColor(textColor);
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAvailable() {
        if (enabled && guideLayout != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Acts only when the loading indicator, the guide layout and the image container all exist. It
     * always hides the indicator, then shows or hides the guide layout and image container
     * together. The argument is returned unchanged even when no view was touched.
     */
    public boolean setLoadingState(boolean isLoading) {
        if (loadingLayout != null && guideLayout != null && imageContainer != null) {
            loadingLayout.setVisibility(View.GONE);
            guideLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            imageContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        return isLoading;
    }

    /**
     * Has the same effect as setBackgroundResId. It and setBgColor both set the guide layout
     * background, so whichever runs last wins.
     */
    public void setBackgroundImage(@DrawableRes int resId) {
        if (guideLayout != null) {
            guideLayout.setBackgroundResource(resId);
        }
    }

    public void setBackgroundResId(int resId){
        if (guideLayout!=null){
            guideLayout.setBackgroundResource(resId);
        }
    }

    public void setBgColor(@ColorInt int color) {
        if (guideLayout != null) {
            guideLayout.setBackgroundColor(color);
        }
    }

    public void setGuideText(String message) {
        if (guideText != null) {
            guideText.setText(message);
        }
    }

    public void setGuideImage(@DrawableRes int resId) {
        if (guideImage == null) return;
        guideImage.setImageResource(resId);
    }

    public void setContainerClickListener(View.OnClickListener listener) {
        if (imageContainer != null) {
            imageContainer.setOnClickListener(listener);
        }
    }

    /**
     * Needs all three views. It always makes the guide layout visible and hides the image
     * container; isLoading only chooses whether the loading indicator shows.
     */
    public void showGuide(boolean isLoading) {
        if (guideLayout == null || imageContainer == null || loadingLayout == null) {
            return;
        }
        guideLayout.setVisibility(View.VISIBLE);
        if (isLoading) {
            imageContainer.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            imageContainer.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
        }
    }
}
