// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: MovieEntity, the decoded movie; images by key (none here).
package com.opensource.svgaplayer.proto;

import java.util.Collections;
import java.util.Map;

public class MovieEntity {
    public final Map<String, byte[]> images;

    public MovieEntity(Map<String, byte[]> images) {
        this.images = Collections.unmodifiableMap(images);
    }
}
