// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk), a vendor AAR no registry serves;
// the LINE login service is not reachable here: LineApiResponseCode, how a login ended.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS, CANCEL, AUTHENTICATION_AGENT_ERROR, INTERNAL_ERROR
}
