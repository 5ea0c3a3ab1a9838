/*
 * Result passed to AuthCallback. errorCode tells failure, success or cancel, stateCode carries
 * progress states, and message holds the user-facing text. Providers fill a lazily created string
 * map through the setters or putValue, and applyToUser copies the standard keys into a User. The
 * two constructors differ only in argument order, which decides whether errorCode or stateCode is
 * set, so the factory methods make the intent clearer.
 */
package com.cydero.library.user.socialization.auth;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.User;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class AuthResponse {

    /**
     * 授权失败
     */
    public static final int CODE_FAILURE = 0;
    /**
     * 授权成功
     */
    public static final int CODE_SUCCESS = 1;
    /**
     * 授权取消
     */
    public static final int CODE_CANCEL = 2;

    private static final String KEY_NAME = "name";
    private static final String KEY_THIRD_UID = "third_uid";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_REGISTER_TYPE = "register_type";
    private static final String KEY_AVATAR_URL = "avatar_url";
    private static final String KEY_THIRD_TOKEN = "third_token";
    private static final String KEY_TOKEN_SECRET = "token_secret";

    /**
     * Source-only marker on the process-state factories; it lists no values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateDef {
    }

    /**
     * Stays null until the first setter or putValue call, so until then every getter returns an
     * empty string.
     */
    private Map<String, String> data;

    public AuthResponse(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * With the string first, stateCode is set and errorCode stays 0, which equals CODE_FAILURE.
     */
    public AuthResponse(String message, int stateCode) {
        this.stateCode = stateCode;
        this.message = message;
    }

    @NonNull
    private Map<String, String> getOrCreateData() {
        if(data==null){
            data = new HashMap<>();
        }
        return data;
    }

    public static AuthResponse cancel() {
        return new AuthResponse(CODE_CANCEL, SdkUtils.localizeLoginText("取消登录"));
    }

    public static AuthResponse success() {
        return new AuthResponse(CODE_SUCCESS, SdkUtils.localizeLoginText("登录成功"));
    }

    public static AuthResponse successWithMessage(String msg) {
        return new AuthResponse(CODE_SUCCESS, msg);
    }

    /**
     * Gives an empty string when the ObjectUtils.isNotEmpty check on data is false. With a map present, a missing
     * key gives null.
     */
    private String lookup(String key) {
        if (ObjectUtils.isNotEmpty(data)) {
            return data.get(key);
        }
        return "";
    }

    public static AuthResponse failure() {
        return new AuthResponse(CODE_FAILURE, SdkUtils.localizeLoginText("登录失败"));
    }

    public static AuthResponse ofCode(int errorCode, String message) {
        return new AuthResponse(errorCode, message);
    }

    public static AuthResponse failureWithMessage(String msg) {
        return new AuthResponse(CODE_FAILURE, msg);
    }

    public static AuthResponse ofProcessState(@StateDef int stateCode) {
        return new AuthResponse("", stateCode);
    }

    public static AuthResponse ofProcessStateWithMessage(@StateDef int stateCode, String message) {
        return new AuthResponse(message, stateCode);
    }

    int stateCode;
    int errorCode;

    /**
     * The initializer gives an empty string, but both constructors overwrite it, so a null
     * argument leaves it null.
     */
    String message = "";

    public void setGender(String gender) {
        getOrCreateData().put(KEY_GENDER,gender);
    }

    public void setName(String name) {
        getOrCreateData().put(KEY_NAME,name);
    }

    public void setRegisterType(String registerType) {
        getOrCreateData().put(KEY_REGISTER_TYPE,registerType);
    }

    public void setThirdToken(String third_token) {
        getOrCreateData().put(KEY_THIRD_TOKEN,third_token);
    }

    public void setTokenSecret(String token_secret) {
        getOrCreateData().put(KEY_TOKEN_SECRET,token_secret);
    }

    public void setThirdUid(String third_uid) {
        getOrCreateData().put(KEY_THIRD_UID,third_uid);
    }

    /**
     * Gender "男" or "0" maps to uSex 1; anything else, including an empty string or null, maps to
     * 2. A missing or non-numeric register type becomes 0.
     */
    public void applyToUser(User user){
        user.setThird_uid(getThirdUid());
        user.setuNickName(getName());
        user.setuSex("男".equals(getGender())||"0".equals(getGender())?1:2);
        user.setuRegisterType(getRegisterTypeCode());
        user.setuAvatarUrl(getAvatarUrl());
        user.setThird_token(getThirdToken());
        user.setToken_secret(getTokenSecret());
    }

    public String getAvatarUrl() {
        return lookup(KEY_AVATAR_URL);
    }

    /**
     * Reads keys stored via putValue, with the same empty-map and missing-key results as the fixed
     * getters.
     */
    public String getValue(String name){
        return lookup(name);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getGender() {
        return lookup(KEY_GENDER);
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return lookup(KEY_NAME);
    }

    public String getRegisterType() {
        return lookup(KEY_REGISTER_TYPE);
    }

    /**
     * An empty string from an empty map or null from a missing key makes parseInt throw, as does
     * "abc". Each case prints the stack trace and returns 0.
     */
    public int getRegisterTypeCode() {
        try {
            return Integer.parseInt(getRegisterType());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getStateCode() {
        return stateCode;
    }


    @Override
    public String toString() {
        return "Response{" +
                "data=" + data +
                ", stateCode=" + stateCode +
                ", errorCode=" + errorCode +
                ", msg='" + message + '\'' +
                '}';
    }

    public String getThirdToken() {
        return lookup(KEY_THIRD_TOKEN);
    }

    public String getTokenSecret() {
        return lookup(KEY_TOKEN_SECRET);
    }

    public String getThirdUid() {
        return lookup(KEY_THIRD_UID);
    }

    /**
     * Only errorCode is checked, so a response from ofProcessState is never a success.
     */
    public boolean isSuccess() {
        return errorCode == CODE_SUCCESS;
    }

    public void setAvatarUrl(String avatar) {
        getOrCreateData().put(KEY_AVATAR_URL,avatar);
    }

    public void putValue(String key,String value){
        getOrCreateData().put(key,value);
    }
}
