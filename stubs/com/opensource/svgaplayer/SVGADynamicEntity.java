// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: SVGADynamicEntity, images and hidden layers replaced by key.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SVGADynamicEntity {
    protected final Map<String, Object> dynamicImages = new HashMap<>();
    protected final Set<String> hidden = new HashSet<>();

    public void setDynamicImage(Bitmap bitmap, String key) {
        dynamicImages.put(key, bitmap);
    }

    /** An image to be loaded from url. */
    public void setDynamicImage(String url, String key) {
        dynamicImages.put(key, url);
    }

    public void setHidden(boolean value, String key) {
        if (value) {
            hidden.add(key);
        } else {
            hidden.remove(key);
        }
    }

    public Map<String, Object> getDynamicImages() {
        return dynamicImages;
    }
}
