/*
 * Reads raw resources into strings for the animation WebView. readRawResource reads available()
 * bytes in one call, decodes them as UTF-8, and returns an empty string on IOException;
 * getAnimationHtml and HtmlLoader.getAnimationPage both end by reading the anim resource through
 * the application context.
 */
package com.cydero.m95xiu.live2.animationplayer;

import android.content.Context;

import androidx.annotation.RawRes;

import com.cydero.library.baselive.R;

import java.io.IOException;
import java.io.InputStream;

public class AnimationAssets {

    static String getAnimationHtml(Context context) {
        return readDefaultHtml(context);
    }

    private static final String readDefaultHtml(Context ctx) {
        return readRawResource(ctx.getApplicationContext(), R.raw.anim);
    }

    public static String readRawResource(Context context, @RawRes int res) {
        try (InputStream inputStream = context.getResources().openRawResource(res)) {
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Callers treat the empty string as a failed read, and htmlLoadTask skips loading the
            // page when it gets one.
            return "";
        }
    }

    public static class HtmlLoader {

        public static String getAnimationPage(Context context) {
            readRawResource(context.getApplicationContext(), R.raw.lottie);
            return getAnimationHtml(context);
        }

    }
}
