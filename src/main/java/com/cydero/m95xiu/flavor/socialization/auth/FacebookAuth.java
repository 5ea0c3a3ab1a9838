/*
 * Signs a user in with the Facebook SDK and turns the result into an AuthResponse for the shared
 * provider base class. _authorize reuses the current token and cached profile when the token is
 * unexpired and the profile exists; otherwise launch registers callbacks and starts an SDK login
 * asking for public_profile. A successful login triggers a Graph "me" request, and both paths end
 * in notifyResponse, which rejects an empty id or name and builds the response with a Graph
 * picture URL. The hosting activity must forward onActivityResult here, because the SDK delivers
 * the login result through mCallbackManager.
 */
package com.cydero.m95xiu.flavor.socialization.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.e;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.cydero.library.user.socialization.auth.AuthResponse;
import com.cydero.library.user.socialization.auth.AbstractAuthProvider;
import com.cydero.library.user.socialization.auth.Builder;

import java.util.Collections;

import org.json.JSONObject;

/**
 *Facebook第三方登录
 */
public class FacebookAuth extends AbstractAuthProvider<Builder> {
    private static final String TAG = FacebookAuth.class.getSimpleName();
    /**
     * Created on the first launch and then kept; until then it is null, and onActivityResult
     * forwards nothing.
     */
    CallbackManager mCallbackManager;
    public FacebookAuth(@NonNull Builder builder) {
        super(builder);
    }

    private void launch(@NonNull final Activity activity) {
        LogUtils.logWarnWithTag("fb_auth", "launch!");
        //这个回调管理器是用来管理登录正常或失败时我们的处理方式
        if (mCallbackManager == null) {
            mCallbackManager = CallbackManager.Factory.create();
        }
        // These callbacks fire only from mCallbackManager.onActivityResult, so the activity result
        // has to be forwarded for any of them to run.
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    //取消
                    @Override
                    public void onCancel() {
                        LogUtils.logWarnWithTag("fb_auth", "onCancel!");
                        notifyCancel();
                    }

                    //错误
                    @Override
                    public void onError(FacebookException error) {
                        LogUtils.logWarnWithTag("fb_auth", "onError " + error);
                        notifyFail(error.getMessage());
                    }

                    //成功
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        LogUtils.logWarnWithTag("fb_auth", "onSuccess " + loginResult);
                        if (loginResult == null) {
                            notifyFail();
                            return;
                        }
                        //请求当前登录账号的信息
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        LogUtils.logWarnWithTag("fb_auth", "GraphRequest onSuccess object=" + object + ",response=" + response);
                                        if (ObjectUtils.isEmpty(object)) {
                                            notifyFail();
                                            return;
                                        }
                                        // A missing access token gives an empty token string
                                        // rather than a failure; id and name default to "" and are
                                        // checked in notifyResponse.
                                        notifyResponse(loginResult.getAccessToken() != null ? loginResult.getAccessToken().getToken() : "",
                                                object.optString("id", ""),
                                                object.optString("name", ""));
                                    }
                                });
                        // 包含想要请求的字段
                        Bundle parameters = new Bundle();
                        // Email is requested as well, but only id and name are read from the
                        // reply.
                        parameters.putString("fields", "id,name,email");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }
                });
        // Uses the native Facebook app for login when possible, otherwise falls back to the web
        // dialog.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));

    }

    private void notifyResponse(String token, String userId, String userName) {
        LogUtils.logWarnWithTag("fb_auth", "notifyResponse id="+userId+",name="+userName);
        String nickname = userName;
        // An empty id or name counts as a failure, for example a Graph reply with no "name".
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(nickname)) {
            notifyFail();
            return;
        }
        String uAvatarUrl = "http://graph.facebook.com/" + userId + "/picture?type=large";
        LogUtils.logWarnWithTag("fb_auth", "is login, userId="+userId+",name="+nickname+",uAvatarUrl="+uAvatarUrl);
        AuthResponse response = AuthResponse.success();
        response.setThirdUid(userId);
        response.setName(nickname);
        // The gender is the fixed value "1" whatever the account holds.
        response.setGender("1");
        response.setRegisterType("" + registerType());
        response.setThirdToken(token);
        response.setAvatarUrl(uAvatarUrl);
        notifyComplete(response);
    }

    @Override
    protected void _authorize(@NonNull Activity activity) {
        super._authorize(activity);
        //判断是否已经登录
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // An expired token counts as logged out and goes through the full login.
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
        //获取用户信息 profile
        Profile profile = Profile.getCurrentProfile();
        // Both parts are needed; a valid token with no cached profile still goes through launch.
        if (isLoggedIn && profile != null) {
            LogUtils.logWarnWithTag("fb_auth", "isLoggedIn and profile=" + profile);
            notifyResponse(accessToken.getToken(), accessToken.getUserId(), profile.getName());
        }
        else {
            launch(activity);
        }
    }

    @Override
    protected boolean _clearCurrentAccessToken() {
        // Returns true only when an unexpired token existed and logOut ran; it returns false when
        // there was no such token or the call threw.
        try {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
            if (isLoggedIn) {
                LoginManager.getInstance().logOut();
                LogUtils.logWarnWithTag("fb_auth", "log out!!");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    @Override
    public String getName() {
        return "Facebook";
    }

    @Override
    protected void init(@NonNull final ResultCallback2<?> callback) {
        // No SDK setup is done here, so init succeeds at once.
        callback.onSuccess(null);
    }

    @Override
    public boolean isAppInstalled() {
        // 简单判断fb是否安装
        return e.B("com.facebook.katana");
    }

    @Override
    protected boolean isShowLoading() {
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int responseCode, final Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, responseCode, intent);
        }
    }

    @NonNull
    @Override
    public String platform() {
        return "Facebook";
    }

    @Override
    public int registerType() {
        return 8;
    }
}
