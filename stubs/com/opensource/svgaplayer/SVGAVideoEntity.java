// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: SVGAVideoEntity, a parsed movie (q = movie data, o = frames, n = fps,
// t = size, c = release its images).
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.proto.MovieEntity;

import java.util.HashMap;

public class SVGAVideoEntity {
    private final String source;
    private MovieEntity movie = new MovieEntity(new HashMap<String, byte[]>());
    private final int frames;
    private final int fps;
    private final SVGARect size;

    public SVGAVideoEntity(String source, int frames, int fps, double width, double height) {
        this.source = source;
        this.frames = frames;
        this.fps = fps;
        this.size = new SVGARect(width, height);
    }

    public String getSource() {
        return source;
    }

    public MovieEntity q() {
        return movie;
    }

    public int o() {
        return frames;
    }

    public int n() {
        return fps;
    }

    public SVGARect t() {
        return size;
    }

    public void c() {
        movie = new MovieEntity(new HashMap<String, byte[]>());
    }
}
