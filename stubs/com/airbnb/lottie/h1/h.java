// Stands in for Lottie's com.airbnb.lottie.utils.Utils under the name the original build gave it
// (com.airbnb.lottie.h1.h): b(Path, TrimPathContent) = applyTrimPathIfNeeded.
package com.airbnb.lottie.h1;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

public final class h {
    private h() {
    }

    public static void b(Path path, TrimPathContent trimPath) {
        Utils.applyTrimPathIfNeeded(path, trimPath);
    }
}
