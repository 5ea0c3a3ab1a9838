// Stands in for Lottie's com.airbnb.lottie.LottieImageAsset under the name the original build gave it
// (com.airbnb.lottie.q0): a copy of the asset Lottie hands to an image delegate; c() = getFileName().
package com.airbnb.lottie;

public class q0 extends LottieImageAsset {
    public q0(LottieImageAsset asset) {
        super(asset.getWidth(), asset.getHeight(), asset.getId(), asset.getFileName(), asset.getDirName());
    }

    public String c() {
        return getFileName();
    }
}
