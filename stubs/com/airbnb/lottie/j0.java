// Stands in for Lottie's com.airbnb.lottie.ImageAssetDelegate under the name the original build gave it
// (com.airbnb.lottie.j0): implementors write a(q0) (= fetchBitmap); as a real ImageAssetDelegate it hands Lottie's
// asset to that.
package com.airbnb.lottie;

import android.graphics.Bitmap;

public interface j0 extends ImageAssetDelegate {
    Bitmap a(q0 asset);

    @Override
    default Bitmap fetchBitmap(LottieImageAsset asset) {
        return a(asset instanceof q0 ? (q0) asset : new q0(asset));
    }
}
