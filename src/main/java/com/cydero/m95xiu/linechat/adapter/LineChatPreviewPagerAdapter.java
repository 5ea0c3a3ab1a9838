/*
 * Pages through full-screen photos, one page per contact in items. A tap on the page frame, on the
 * photo or outside the photo finishes the host activity. The activity is held through a
 * WeakReference, and each use reads it again and skips the work once the reference is empty.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.cydero.m95xiu.linechat.bean.LineChatContact;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LineChatPreviewPagerAdapter extends PagerAdapter {

    /**
     * Taken once in the constructor and left null if the activity was already gone;
     * instantiateItem inflates every page with it.
     */
    private LayoutInflater inflater;
    private WeakReference<Activity> activityRef;
    /**
     * May be null, in which case getCount reports 0 pages and no image is loaded.
     */
    private List<LineChatContact> items;

    public LineChatPreviewPagerAdapter(Activity activity, List<LineChatContact> items) {
        activityRef = new WeakReference<>(activity);
        this.items = items;

        Activity activity1 = activityRef.get();
        if (activity1 != null) {
            inflater = activity1.getLayoutInflater();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so the view and the key are
        // compared directly.
        return view.equals(object);
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // Inflate a new layout from our resources
        View view = inflater.inflate(R.layout.item_photo_view,
                container, false);
        // A tap on the frame around the photo closes the preview.
        view.findViewById(R.id.flyt_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        // Retrieve a reference to the PhotoView
        final PhotoView photoView = view.findViewById(R.id.image);

        // A tap on the photo also closes the preview.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        // A tap outside the drawn photo closes it too, so any tap on the page finishes the
        // activity.
        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        if (items != null) {
            // The contact's id is passed to ImageHelper as the image source for this page.
            LineChatContact contact = items.get(position);
            if (contact != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    ImageHelper.loadImage(activity, contact.getId(), photoView);
                }
            }
        }
        // The page view added here is the object that destroyItem later removes.
        container.addView(view, 0);

        // Return the View
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

}
