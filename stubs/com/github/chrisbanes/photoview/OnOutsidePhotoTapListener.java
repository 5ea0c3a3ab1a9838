// Stands in for PhotoView (com.github.chrisbanes.photoview), not served by any registry: a tap beside the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
