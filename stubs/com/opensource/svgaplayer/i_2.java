// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: the obfuscated parser (i = shared instance, H = init, Q = frame size,
// B = decodeFromURL, w = decodeFromAssets; d = its ParseCompletion: c = complete, onError).
package com.opensource.svgaplayer;

import android.content.Context;

import java.net.URL;

public class i_2 {
    public interface d {
        default void c(l_2 videoItem) {
            c((SVGAVideoEntity) videoItem);
        }

        default void c(SVGAVideoEntity videoItem) {
        }

        void onError();
    }

    /** PlayCallback: handed the files a movie plays sound from. */
    public interface PlayCallback {
        void onPlay(java.util.List<java.io.File> files);
    }

    public static final class Shared {
        private i_2 parser;

        public synchronized i_2 d() {
            if (parser == null) {
                parser = new i_2(null);
            }
            return parser;
        }
    }

    public static final Shared i = new Shared();

    private Context context;
    private int frameWidth;
    private int frameHeight;

    public i_2(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void H(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The size movies are drawn at. */
    public void Q(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    private SVGALoader.Done done(final d callback) {
        return new SVGALoader.Done() {
            @Override
            public void loaded(String source) {
                if (callback != null) {
                    callback.c(new l_2(source, 1, 20, frameWidth, frameHeight));
                }
            }

            @Override
            public void failed() {
                if (callback != null) {
                    callback.onError();
                }
            }
        };
    }

    public void B(URL url, d callback) {
        SVGALoader.fromUrl(url, done(callback));
    }

    public void B(URL url, d callback, PlayCallback playCallback) {
        B(url, callback);
    }

    public void w(String assetName, d callback, PlayCallback playCallback) {
        if (context == null) {
            throw new IllegalStateException("parser not initialised with a context");
        }
        SVGALoader.fromAssets(context, assetName, done(callback));
    }
}
