// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk), a vendor AAR no registry serves;
// the LINE login service is not reachable here: LineCredential, the access token of a login.
package com.linecorp.linesdk;

public class LineCredential {
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
