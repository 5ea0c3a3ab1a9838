// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: the obfuscated name of SVGADrawable.
package com.opensource.svgaplayer;

public class f extends SVGADrawable {
    public f(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        super(videoItem, dynamicItem);
    }
}
