// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: SVGACallback, the real-named callback; its named events are the same
// as the obfuscated ones.
package com.opensource.svgaplayer;

public interface SVGACallback extends d {
    default void onFinished() {
    }

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }

    @Override
    default void b() {
        onFinished();
    }

    @Override
    default void d() {
        onRepeat();
    }

    @Override
    default void a(int frame, double percentage) {
        onStep(frame, percentage);
    }
}
