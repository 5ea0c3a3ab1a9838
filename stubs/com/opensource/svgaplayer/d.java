// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: the callback a player reports to (obfuscated SVGACallback: b =
// finished, d = repeated, a = stepped to a frame).
package com.opensource.svgaplayer;

public interface d {
    default void onPause() {
    }

    default void b() {
    }

    default void d() {
    }

    default void a(int frame, double percentage) {
    }
}
