// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: the obfuscated name of SVGAVideoEntity the parser i_2 hands out.
package com.opensource.svgaplayer;

public class l_2 extends SVGAVideoEntity {
    public l_2(String source, int frames, int fps, double width, double height) {
        super(source, frames, fps, width, height);
    }
}
