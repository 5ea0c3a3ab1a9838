// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk), a vendor AAR no registry serves;
// the LINE login service is not reachable here: LineAccessToken.
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
