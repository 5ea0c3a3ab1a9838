// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: SVGALogger (obfuscated; c = INSTANCE, d = setLogEnabled, b = inject a logger).
package com.opensource.svgaplayer.p.g;

public final class d {
    public static final d c = new d();

    private boolean enabled;
    private b logger;

    private d() {
    }

    public d d(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public d b(b logger) {
        this.logger = logger;
        return this;
    }

    public void info(String tag, String msg) {
        if (enabled && logger != null) {
            logger.info(tag, msg);
        }
    }
}
