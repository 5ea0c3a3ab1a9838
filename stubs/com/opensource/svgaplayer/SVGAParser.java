// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: SVGAParser, the real-named parser (Companion / i = shared instance,
// shareParser/d = shared parser, H = init, B = decodeFromURL, c = decodeFromInputStream, w = decodeFromAssets).
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** PlayCallback: handed the files a movie plays sound from. */
    public interface PlayCallback {
        void onPlay(java.util.List<java.io.File> files);
    }

    public static final class Shared {
        private SVGAParser parser;

        public synchronized SVGAParser d() {
            if (parser == null) {
                parser = new SVGAParser(null);
            }
            return parser;
        }

        public SVGAParser shareParser() {
            return d();
        }
    }

    public static final Shared Companion = new Shared();
    public static final Shared i = Companion;

    private Context context;
    private int frameWidth;
    private int frameHeight;

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void H(Context context) {
        init(context);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private SVGALoader.Done done(final ParseCompletion callback) {
        return new SVGALoader.Done() {
            @Override
            public void loaded(String source) {
                if (callback != null) {
                    callback.onComplete(new SVGAVideoEntity(source, 1, 20, frameWidth, frameHeight));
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

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        SVGALoader.fromUrl(url, done(callback));
    }

    public void B(URL url, ParseCompletion callback, PlayCallback playCallback) {
        decodeFromURL(url, callback, playCallback);
    }

    public void c(InputStream in, String cacheKey, ParseCompletion callback, Object playCallback, String alias) {
        SVGALoader.fromStream(in, cacheKey, true, done(callback));
    }

    public void w(String assetName, ParseCompletion callback, Object playCallback) {
        if (context == null) {
            throw new IllegalStateException("SVGAParser not initialised with a context");
        }
        SVGALoader.fromAssets(context, assetName, done(callback));
    }
}
