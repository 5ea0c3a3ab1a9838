// Stands in for Glide's com.bumptech.glide.request.RequestOptions under the name the original build gave it
// (com.bumptech.glide.s.h); it is real request options with the original build's member names (see s.a).
// o1(frame) = frameOf.
package com.bumptech.glide.s;

public class h extends a<h> {
    public static h o1(long frameTimeMicros) {
        return new h().D(frameTimeMicros);
    }
}
