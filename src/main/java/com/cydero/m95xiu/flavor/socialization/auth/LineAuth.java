/*
 * Signs a user in through the LINE SDK login screen and reports the profile as an AuthResponse.
 * _authorize starts the login intent for the configured channel id with only the profile scope.
 * The hosting activity must forward the result so that onActivityResult can map SUCCESS, CANCEL
 * and every other response code onto complete, cancel and fail. init does no setup, and
 * isAppInstalled reads a config flag instead of checking for the app.
 */
package com.cydero.m95xiu.flavor.socialization.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.FlavorConfig;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.cydero.library.user.socialization.auth.AuthResponse;
import com.cydero.library.user.socialization.auth.AbstractAuthProvider;
import com.cydero.library.user.socialization.auth.Builder;

import java.util.Arrays;

/**
 * Line第三方登录
 */
public class LineAuth extends AbstractAuthProvider<Builder> {

    /* Request code used to invoke sign in user interactions. */
    private static final int REQUEST_CODE = 9526;

    public LineAuth(@NonNull Builder builder) {
        super(builder);
    }

    @Override
    protected void _authorize(@NonNull Activity activity) {
        super._authorize (activity);
        // Only the PROFILE scope is requested; the result still carries the access token and
        // profile that the success case reads.
        Intent loginIntent = LineLoginApi.getLoginIntent(
                builder.getContext(),
                FlavorConfig.getInstance().getLineChannelId(),
                new LineAuthenticationParams
                        .Builder()
                        .scopes(Arrays.asList(Scope.PROFILE))
                        .build()
        );
        // REQUEST_CODE ties this launch to the check in onActivityResult.
        activity.startActivityForResult(loginIntent, REQUEST_CODE);
    }

    @NonNull
    @Override
    public String getName() {
        return "Line";
    }

    @Override
    protected void init(@NonNull final ResultCallback2<?> callback) {
        callback.onSuccess(null);
    }

    @Override
    protected boolean isAppInstalled() {
        // Reads the flavor config's Line switch, not the packages on the device.
        return FlavorConfig.getInstance().isLineEnable();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            try {
                // Any exception while reading the result, such as a missing credential or profile,
                // goes to the catch and becomes a failure carrying the exception message.
                LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
                log("onActivityResult, code=" + result.getResponseCode());
                switch (result.getResponseCode()) {
                    case SUCCESS: {
                        // Login successful
                        String accessToken = result.getLineCredential().getAccessToken().getTokenString();
                        // get profile
                        LineProfile profile = result.getLineProfile();
                        String id = profile.getUserId(), name = profile.getDisplayName();
                        Uri uri = profile.getPictureUrl();
                        // Falls back to an empty string when the profile has no picture.
                        String avatar = null != uri ? uri.toString() : "";
                        log("SUCCESS!, id="+id+",name="+name+",head="+avatar+",status="+profile.getStatusMessage());
                        AuthResponse response = AuthResponse.success ();
                        response.setThirdUid(id);
                        response.setName (name);
                        response.setGender ("\u7537");
                        response.setRegisterType ("" + registerType ());
                        response.setThirdToken (accessToken);
                        // The channel secret from config is sent as the token secret alongside the
                        // access token.
                        response.setTokenSecret(FlavorConfig.getInstance().getLineChannelSecret());
                        response.setAvatarUrl(avatar);
                        notifyComplete (response);
                        break;
                    }

                    case CANCEL: {
                        notifyCancel ();
                        break;
                    }

                    // Every response code other than SUCCESS and CANCEL fails with the text of the
                    // error data.
                    default: {
                        // Login failed
                        notifyFail (result.getErrorData().toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace ();
                notifyFail (e.getMessage ());
            }
        }
    }

    @NonNull
    @Override
    public String platform() {
        return "Line";
    }

    @Override
    public int registerType() {
        return 14;
    }
}
