// Stands in for OkHttp's okhttp3.MediaType under the name the original build gave it (x.x_2). MediaType is
// final, so this wraps one.
package x;

public final class x_2 {
    private final okhttp3.MediaType mediaType;

    public x_2(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The wrapped okhttp3.MediaType. */
    public okhttp3.MediaType unwrap() {
        return mediaType;
    }

    static x_2 of(okhttp3.MediaType mediaType) {
        return mediaType == null ? null : new x_2(mediaType);
    }

    @Override public String toString() {
        return mediaType.toString();
    }
}
