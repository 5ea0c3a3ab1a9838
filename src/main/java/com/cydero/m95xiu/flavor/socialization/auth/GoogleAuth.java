/*
 * Signs a user in with Google Sign-In and reports the account as an AuthResponse. init has to run
 * before _authorize: it builds the client, asking for an ID token for the configured client id and
 * for email. _authorize then starts the client's sign-in intent with request code 9001, and
 * onActivityResult picks up that code and turns the completed task into a complete, cancel or fail
 * notice.
 */
package com.cydero.m95xiu.flavor.socialization.auth;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.FlavorConfig;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.cydero.library.user.socialization.auth.AuthResponse;
import com.cydero.library.user.socialization.auth.AbstractAuthProvider;
import com.cydero.library.user.socialization.auth.Builder;

/**
 * Google第三方登录
 */
public class GoogleAuth extends AbstractAuthProvider<Builder> {

    /**
     * Set by init; _clearCurrentAccessToken builds its own client, without the ID token request,
     * when this is still null.
     */
    private GoogleSignInClient mGoogleSignInClient;

    public GoogleAuth(@NonNull Builder builder) {
        super(builder);
    }

    @Override
    protected void _authorize(@NonNull Activity activity) {
        super._authorize (activity);
        // Relies on init having set the client.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // 9001 must match the code checked in onActivityResult.
        activity.startActivityForResult(signInIntent, 9001);
    }

    @Override
    protected boolean _clearCurrentAccessToken() {
        try {
            if (mGoogleSignInClient == null) {
                // A client built here is only used to sign out, so it leaves out the ID token
                // request.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
                mGoogleSignInClient = GoogleSignIn.getClient(builder.getContext(), gso);
            }
            mGoogleSignInClient.signOut();
            // Returns true once signOut has been called; it does not wait for the task that
            // signOut returns.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void clear() {
        super.clear();
    }

    @NonNull
    @Override
    public String getName() {
        return "Google";
    }

    @Override
    protected void init(@NonNull final ResultCallback2<?> callback) {
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(FlavorConfig.getInstance().getGoogleplusClientId())
                .requestEmail()
                .build();
            mGoogleSignInClient = GoogleSignIn.getClient(builder.getContext(), gso);
            callback.onSuccess(null);
        } catch (Exception e) {
            e.printStackTrace();

            // Every init failure is reported with code 0 and an empty message.
            callback.onFail(0, "");
        }
    }

    @Override
    protected boolean isShowLoading() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        // Results with other request codes are ignored, so results meant for other screens pass
        // through.
        if (requestCode == 9001) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                if (task.isSuccessful()) {
                    // getResult throws ApiException for a failed task, and the catch below turns
                    // that into a failure.
                    GoogleSignInAccount account = task.getResult (ApiException.class);
                    AuthResponse response = AuthResponse.success ();
                    response.setThirdUid (account.getId ());
                    response.setName (account.getDisplayName ());
                    response.setGender ("\u7537");
                    response.setRegisterType ("" + registerType ());
                    // Falls back to an empty string when the account has no photo.
                    response.setAvatarUrl(null != account.getPhotoUrl() ? account.getPhotoUrl().toString() : "");
                    // The ID token asked for in init is sent as the third-party token.
                    response.setThirdToken (account.getIdToken ());
                    notifyComplete (response);
                } else if (task.isCanceled()) {
                    notifyCancel ();
                } else {
                    notifyFail ();
                }
            }
            catch (Exception e) {
                e.printStackTrace ();
                notifyFail ();
            }

        }

    }

    @NonNull
    @Override
    public String platform() {
        // Reports an empty platform string, while getName gives "Google".
        return "";
    }

    @Override
    public int registerType() {
        return 13;
    }
}
