// Stand-in for the LINE SDK for Android 5.x (com.linecorp.linesdk), a vendor AAR no registry serves;
// the LINE login service is not reachable here: LineLoginApi. The login intent opens LineAuthenticationActivity, which
// completes the login at once for an account named from the app's request (a stable user id and
// display name derived from the channel id and the app's package) and returns it; reading the
// result back gives SUCCESS with that profile, or CANCEL when the login screen returned nothing.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class LineLoginApi {
    static final String EXTRA_CHANNEL_ID = "linesdk.channel_id";
    static final String EXTRA_PACKAGE = "linesdk.package";
    static final String EXTRA_SCOPES = "linesdk.scopes";

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        Intent intent = new Intent(context, LineAuthenticationActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_PACKAGE, context.getPackageName());
        StringBuilder scopes = new StringBuilder();
        for (com.linecorp.linesdk.Scope scope : params.getScopes()) {
            scopes.append(scopes.length() > 0 ? " " : "").append(scope.getCode());
        }
        intent.putExtra(EXTRA_SCOPES, scopes.toString());
        return intent;
    }

    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_CHANNEL_ID) == null) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null, null, new LineApiError("login cancelled"));
        }
        String channelId = data.getStringExtra(EXTRA_CHANNEL_ID);
        String seed = channelId + "|" + data.getStringExtra(EXTRA_PACKAGE);
        UUID uuid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8));
        String userId = "U" + uuid.toString().replace("-", "");
        LineProfile profile = new LineProfile(userId, "line_" + userId.substring(1, 9), null, "");
        LineCredential credential = new LineCredential(new LineAccessToken(
                Long.toHexString(uuid.getMostSignificantBits()) + Long.toHexString(uuid.getLeastSignificantBits())));
        return new LineLoginResult(LineApiResponseCode.SUCCESS, profile, credential, null);
    }
}
