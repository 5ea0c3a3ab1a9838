// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: ILogger (obfuscated com.opensource.svgaplayer.utils.log.ILogger).
package com.opensource.svgaplayer.p.g;

public interface b {
    void a(String tag, String msg);

    void b(String tag, String msg, Throwable e);

    void c(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);
}
