// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: the obfuscated name of SVGADynamicEntity (v = setDynamicImage, E = setHidden).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

public class g extends SVGADynamicEntity {
    public void v(Bitmap bitmap, String key) {
        setDynamicImage(bitmap, key);
    }

    public void E(boolean value, String key) {
        setHidden(value, key);
    }
}
