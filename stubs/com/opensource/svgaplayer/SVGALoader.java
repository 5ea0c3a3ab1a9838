// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: the loading both parser names share: the source is read whole on a
// background thread (an unreadable one is an error) and answered on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class SVGALoader {
    interface Done {
        void loaded(String source);

        void failed();
    }

    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final Handler main = new Handler(Looper.getMainLooper());

    private SVGALoader() {
    }

    private static void answer(final boolean ok, final String source, final Done done) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    done.loaded(source);
                } else {
                    done.failed();
                }
            }
        });
    }

    private static boolean drain(InputStream in) throws IOException {
        byte[] buf = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buf)) > 0) {
            total += n;
        }
        return total > 0;
    }

    static void fromUrl(final URL url, final Done done) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try (InputStream in = url.openStream()) {
                    ok = drain(in);
                } catch (IOException | RuntimeException e) {
                    ok = false;
                }
                answer(ok, url.toString(), done);
            }
        });
    }

    static void fromAssets(final Context context, final String name, final Done done) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try (InputStream in = context.getAssets().open(name)) {
                    ok = drain(in);
                } catch (IOException | RuntimeException e) {
                    ok = false;
                }
                answer(ok, name, done);
            }
        });
    }

    static void fromStream(final InputStream stream, final String key, final boolean close, final Done done) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    ok = drain(stream);
                } catch (IOException | RuntimeException e) {
                    ok = false;
                } finally {
                    if (close) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                            // the answer does not depend on closing
                        }
                    }
                }
                answer(ok, key, done);
            }
        });
    }
}
