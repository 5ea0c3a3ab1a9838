package com.welraro.android.sdk.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson conversions shared by the app. Parsing never throws: empty input or malformed JSON is
 * logged and gives null.
 */
public class JsonUtils {

    private static final String TAG = "JsonUtils";

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    @Nullable
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken.getType());
    }

    @Nullable
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.logWarnWithTag(TAG, "fromJson failed, type=" + type + ", error=" + e.getMessage());
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonClass(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    @Nullable
    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    @Nullable
    public static <T> T fromJsonType(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken);
    }

    @Nullable
    public static <T> T fromJsonByToken(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken);
    }

    @Nullable
    public static <T> T fromJsonWithType(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken);
    }

    @Nullable
    public static <T> T fromJsonList(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken);
    }

    @Nullable
    public static <T> T parseList(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken);
    }
}
