// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk), a vendor AAR no registry serves;
// the LINE login service is not reachable here: LineProfile, the signed-in user.
package com.linecorp.linesdk;

import android.net.Uri;

public class LineProfile {
    private final String userId;
    private final String displayName;
    private final Uri pictureUrl;
    private final String statusMessage;

    public LineProfile(String userId, String displayName, Uri pictureUrl, String statusMessage) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
        this.statusMessage = statusMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPictureUrl() {
        return pictureUrl;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
