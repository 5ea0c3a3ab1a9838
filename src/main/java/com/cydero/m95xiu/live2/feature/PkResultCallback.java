/*
 * Receives the outcome animation resource from AnimResManager. When both its JSON file and its
 * image folder exist, it puts a PkImageDelegate on the feature's Lottie view and parses the JSON
 * under the cache key; PkCompositionListener then plays the result.
 */
package com.cydero.m95xiu.live2.feature;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieCompositionFactory;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.m95xiu.live2.data.RoomState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class PkResultCallback extends ResultCallback<JsonAnimRes>{
    final LivePkFeature feature;
    final boolean win;
    final RoomState result;
    final String cacheKey;

    PkResultCallback(LivePkFeature feature, boolean win, RoomState result, String cacheKey){
        this.feature = feature;
        this.win = win;
        this.result = result;
        this.cacheKey = cacheKey;
    }
    @Override
    public void onResult(boolean success,@Nullable final JsonAnimRes animRes, int errNo, String msg) {
        super.onResult(success, animRes, errNo, msg);
        // A failure, a null resource, or a missing path ends here with nothing played.
        if(success && animRes != null){
            final File jsonFile = new File(animRes.getJsonPath());
            final File imageDir = new File(animRes.getImagePath());
            if(jsonFile.exists() && imageDir.exists()){
                try {
                    FileInputStream fileInputStream = new FileInputStream(jsonFile);
                    final String imageAssetsFolder = imageDir.getAbsolutePath();

                    feature.lottieView.setImageAssetDelegate(new PkImageDelegate(this,imageAssetsFolder));
                    // The cache key lets Lottie reuse a composition parsed earlier under the same
                    // key, such as winStreak4.
                    LottieCompositionFactory.fromJsonInputStream(fileInputStream,cacheKey).addListener(new PkCompositionListener(this));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
