// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk), a vendor AAR no registry serves;
// the LINE login service is not reachable here: LineApiError, why a login failed.
package com.linecorp.linesdk;

public class LineApiError {
    private final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LineApiError{message='" + message + "'}";
    }
}
