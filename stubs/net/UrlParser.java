// Stands in for the renamed URL parser the app calls (not served under this name): parses a URL and reads its query
// parameters, handed on to android.net.Uri.
package net;

import android.net.Uri;

public final class UrlParser {
    private final Uri uri;

    private UrlParser(Uri uri) {
        this.uri = uri;
    }

    public static UrlParser parse(String url) {
        return new UrlParser(Uri.parse(url));
    }

    public String getQueryParameter(String key) {
        return uri.getQueryParameter(key);
    }
}
