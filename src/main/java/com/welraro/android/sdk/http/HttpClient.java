package com.welraro.android.sdk.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP client, over OkHttp. Every call is asynchronous and ends in the given
 * BaseHttpCallback on the main thread: onHttpStart before sending, then onHttpListener and
 * onHttpEnd with the parsed body.
 *
 * Hosts are given without scheme ("api.example.com", "log.{domain}"); "{domain}" placeholders are
 * filled by HttpRequests.replaceDomainPlaceholders. The "absolute" calls build the secure URL
 * (toHttpsUrl), the "relative" calls plain http (toHttpUrl). The shared request parameters are
 * added by HttpRequests.addCommonParams, unless the params carry "no_common".
 *
 * The body is parsed to the callback's type argument: JSONObject, JSONArray and String as such,
 * anything else with Gson (an HttpResult also gets the raw text and HTTP code). A failed call
 * gives JSONObject callbacks an error object {"result":-1,"msg":..,"http_code":..,"host_error":..}
 * and other callbacks null.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";
    private static final String GET = "get";
    private static final String POST = "post";

    private static volatile HttpClient instance;

    private final OkHttpClient okHttpClient;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    // region URLs

    public static String toHttpsUrl(String host, String path) {
        return buildUrl(DomainManager.getInstance().getSecureScheme(), host, path);
    }

    public static String toHttpUrl(String host, String path) {
        return buildUrl("http", host, path);
    }

    private static String buildUrl(String scheme, String host, String path) {
        String h = host == null ? "" : HttpRequests.replaceDomainPlaceholders(host.trim());
        String p = path == null ? "" : HttpRequests.replaceDomainPlaceholders(path.trim());
        if (p.startsWith("http://") || p.startsWith("https://")) {
            return p;
        }
        if (h.contains("://")) {
            h = h.substring(h.indexOf("://") + 3);
        }
        while (h.endsWith("/")) {
            h = h.substring(0, h.length() - 1);
        }
        if (!p.isEmpty() && !p.startsWith("/") && !p.startsWith("?")) {
            p = "/" + p;
        }
        return scheme + "://" + h + p;
    }

    // endregion

    // region requests

    /**
     * Sends to the API host as HttpRequests.sendDefault does.
     */
    public static <T> void request(String path, RequestParams params, BaseHttpCallback<T> callback) {
        HttpRequests.sendDefault(path, params, callback);
    }

    public <T> void getAbsoluteAsync(String host, String path, @Nullable RequestParams params, BaseHttpCallback<T> callback) {
        send(GET, toHttpsUrl(host, path), path, params, callback, null);
    }

    public <T> void getAbsoluteAsyncAlt(String host, String path, @Nullable RequestParams params, BaseHttpCallback<T> callback) {
        getAbsoluteAsync(host, path, params, callback);
    }

    public <T> void getRelativeAsync(String host, String path, @Nullable RequestParams params, BaseHttpCallback<T> callback) {
        send(GET, toHttpUrl(host, path), path, params, callback, null);
    }

    public <T> void postAsync(String host, String path, @Nullable RequestParams params, BaseHttpCallback<T> callback) {
        send(POST, toHttpsUrl(host, path), path, params, callback, null);
    }

    public <T> void postAsyncAlt(String host, String path, @Nullable RequestParams params, BaseHttpCallback<T> callback) {
        postAsync(host, path, params, callback);
    }

    public <T> void postAsyncWithProgressAlt(String host, String path, @Nullable RequestParams params, BaseHttpCallback<T> callback,
                                             @Nullable ProgressListener listener) {
        send(POST, toHttpsUrl(host, path), path, params, callback, listener);
    }

    public <T> void postRelativeAsync(String host, String path, @Nullable RequestParams params, BaseHttpCallback<T> callback) {
        send(POST, toHttpUrl(host, path), path, params, callback, null);
    }

    /**
     * Sends a GET again with params that already carry the common ones (used on reload).
     */
    public void executeGet(String absoluteUrl, @Nullable RequestParams params, Callback callback) {
        enqueue(buildRequest(GET, absoluteUrl, params, null), callback);
    }

    /**
     * Sends a POST again with params that already carry the common ones (used on reload).
     */
    public void executePost(String absoluteUrl, @Nullable RequestParams params, Callback callback, @Nullable ProgressListener listener) {
        enqueue(buildRequest(POST, absoluteUrl, params, listener), callback);
    }

    private <T> void send(final String method, final String absoluteUrl, String path, @Nullable RequestParams params,
                          @Nullable final BaseHttpCallback<T> callback, @Nullable final ProgressListener listener) {
        final RequestParams filled = HttpRequests.addCommonParams(path, params);
        if (callback == null) {
            enqueue(buildRequest(method, absoluteUrl, filled, listener), new Dispatch<>(null));
            return;
        }
        final Dispatch<T> dispatch = new Dispatch<>(callback);
        callback.attachParams(absoluteUrl, filled, dispatch, listener, method);
        runOnMain(() -> {
            // onHttpStart returns false when the request must wait for a login.
            if (callback.onHttpStart()) {
                enqueue(buildRequest(method, absoluteUrl, filled, listener), dispatch);
            }
        });
    }

    private void enqueue(Request request, Callback callback) {
        LogUtils.logDebugWithTag(TAG, request.method() + " " + request.url());
        okHttpClient.newCall(request).enqueue(callback);
    }

    private Request buildRequest(String method, String absoluteUrl, @Nullable RequestParams params, @Nullable ProgressListener listener) {
        Request.Builder builder = new Request.Builder();
        if (GET.equals(method)) {
            HttpUrl url = HttpUrl.get(absoluteUrl);
            if (params != null) {
                HttpUrl.Builder urlBuilder = url.newBuilder();
                for (Map.Entry<String, Object> entry : params.getUrlParams().entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
                url = urlBuilder.build();
            }
            return builder.url(url).get().build();
        }
        RequestBody body = params == null ? new FormBody.Builder().build() : params.toRequestBody();
        if (listener != null) {
            body = new ProgressRequestBody(body, listener);
        }
        return builder.url(absoluteUrl).post(body).build();
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    // endregion

    // region results

    /**
     * The text the network-error toast shows for a failed result: the error message of an error
     * object, else the value itself.
     */
    public String stringify(@Nullable Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof JSONObject) {
            JSONObject json = (JSONObject) obj;
            return json.has("host_error") ? json.optString("msg") : json.toString();
        }
        return String.valueOf(obj);
    }

    /**
     * True for the error object of a call that could not reach its host.
     */
    public boolean isHostError(@Nullable JSONObject json) {
        return json != null && json.optBoolean("host_error", false);
    }

    private static JSONObject errorJson(int httpCode, String msg, boolean hostError) {
        JSONObject json = new JSONObject();
        try {
            json.put("result", -1);
            json.put("msg", msg == null ? "" : msg);
            json.put("http_code", httpCode);
            json.put("host_error", hostError);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The callback's type argument, read from its generic superclass; JSONObject when it cannot
     * be resolved.
     */
    private static Type resolveType(BaseHttpCallback<?> callback) {
        Class<?> cls = callback.getClass();
        // Type arguments met on the way up, so a generic subclass (e.g. PagedHttpRequest<K>) passes
        // on the argument its own subclass gave.
        java.util.Map<Type, Type> bound = new java.util.HashMap<>();
        while (cls != null && cls != BaseHttpCallback.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                java.lang.reflect.TypeVariable<?>[] vars = cls.getSuperclass().getTypeParameters();
                for (int i = 0; i < args.length && i < vars.length; i++) {
                    bound.put(vars[i], bound.containsKey(args[i]) ? bound.get(args[i]) : args[i]);
                }
                if (((ParameterizedType) superType).getRawType() == BaseHttpCallback.class) {
                    Type arg = bound.get(vars[0]);
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                    break;
                }
            }
            cls = cls.getSuperclass();
        }
        return JSONObject.class;
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    @Nullable
    private static Object parse(BaseHttpCallback<?> callback, String text, int httpCode) throws Exception {
        Type type = resolveType(callback);
        Class<?> raw = rawType(type);
        if (raw == String.class || raw == Object.class || raw == CharSequence.class) {
            return text;
        }
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (raw == JSONObject.class) {
            return new JSONObject(text);
        }
        if (raw == JSONArray.class) {
            return new JSONArray(text);
        }
        Gson gson = new GsonBuilder().setDateFormat(callback.gsonDatePattern()).create();
        Object value = gson.fromJson(text, type);
        if (value instanceof HttpResult) {
            ((HttpResult) value).setData(text);
            ((HttpResult) value).setHttpCode(httpCode);
        }
        return value;
    }

    /**
     * Receives the OkHttp outcome on OkHttp's thread, parses it there and hands it to the
     * BaseHttpCallback on the main thread.
     */
    private final class Dispatch<T> implements Callback {
        @Nullable
        private final BaseHttpCallback<T> callback;

        Dispatch(@Nullable BaseHttpCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            LogUtils.logWarnWithTag(TAG, "failure " + call.request().url() + ": " + e);
            boolean hostError = e instanceof UnknownHostException || e instanceof ConnectException;
            Object error = callback != null && rawType(resolveType(callback)) == JSONObject.class
                    ? errorJson(0, e.getMessage(), hostError) : null;
            deliver(false, error, e instanceof SocketTimeoutException);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String text;
            try (ResponseBody body = response.body()) {
                text = body == null ? "" : body.string();
            } catch (IOException e) {
                onFailure(call, e);
                return;
            }
            int code = response.code();
            if (callback == null) {
                return;
            }
            Object value;
            boolean success = response.isSuccessful();
            try {
                value = parse(callback, text, code);
            } catch (Exception e) {
                LogUtils.logWarnWithTag(TAG, "parse failed " + response.request().url() + ": " + e);
                success = false;
                value = null;
            }
            if (!success && value == null && rawType(resolveType(callback)) == JSONObject.class) {
                value = errorJson(code, TextUtils.isEmpty(response.message()) ? "HTTP " + code : response.message(), false);
            }
            deliver(success, value, false);
        }

        @SuppressWarnings("unchecked")
        private void deliver(final boolean success, @Nullable final Object value, final boolean timeout) {
            if (callback == null) {
                return;
            }
            runOnMain(() -> {
                callback.onHttpListener(success, (T) value);
                callback.onHttpEnd(success, (T) value);
                if (timeout) {
                    callback.onTimeout();
                }
            });
        }
    }

    // endregion

    /**
     * Receives the running byte count of an upload or download.
     */
    public interface ProgressListener extends com.welraro.android.sdk.http.ProgressListener {
    }

    /**
     * FormPart under the name HttpClient callers use.
     */
    public static class FormPart extends com.welraro.android.sdk.http.FormPart {

        public FormPart(@NonNull byte[] data, String fileName, String contentType) {
            super(data, fileName, contentType);
        }

        public FormPart(String fileName, String contentType, @NonNull String filePath) {
            super(fileName, contentType, filePath);
        }
    }

    /**
     * The parameters of one request: plain values (sent as text) and file parts. Insertion order
     * is kept.
     */
    public static class RequestParams implements Serializable {
        private final Map<String, Object> urlParams = new LinkedHashMap<>();
        private final Map<String, com.welraro.android.sdk.http.FormPart> partParams = new LinkedHashMap<>();

        public Map<String, Object> getUrlParams() {
            return urlParams;
        }

        public Map<String, com.welraro.android.sdk.http.FormPart> getPartParams() {
            return partParams;
        }

        /**
         * Stores the value as text; a null value removes the key.
         */
        public RequestParams put(String key, @Nullable Object value) {
            if (key == null) {
                return this;
            }
            if (value == null) {
                urlParams.remove(key);
            } else {
                urlParams.put(key, String.valueOf(value));
            }
            return this;
        }

        public RequestParams putString(String key, @Nullable String value) {
            return put(key, value);
        }

        public RequestParams putInt(String key, int value) {
            return put(key, value);
        }

        public RequestParams putLong(String key, long value) {
            return put(key, value);
        }

        public RequestParams putBoolean(String key, boolean value) {
            return put(key, value);
        }

        public RequestParams putNumber(String key, Number value) {
            return put(key, value);
        }

        public RequestParams putObject(String key, @Nullable Object value) {
            return put(key, value);
        }

        public RequestParams add(String key, @Nullable Object value) {
            return put(key, value);
        }

        public RequestParams addParam(String key, @Nullable Object value) {
            return put(key, value);
        }

        public RequestParams putPart(String key, @Nullable com.welraro.android.sdk.http.FormPart part) {
            if (key != null) {
                if (part == null) {
                    partParams.remove(key);
                } else {
                    partParams.put(key, part);
                }
            }
            return this;
        }

        public RequestParams putFile(String key, @Nullable com.welraro.android.sdk.http.FormPart part) {
            return putPart(key, part);
        }

        /**
         * A multipart body when there are parts, else a form body.
         */
        RequestBody toRequestBody() {
            if (partParams.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> entry : urlParams.entrySet()) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
                return form.build();
            }
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : urlParams.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
            for (Map.Entry<String, com.welraro.android.sdk.http.FormPart> entry : partParams.entrySet()) {
                com.welraro.android.sdk.http.FormPart part = entry.getValue();
                multipart.addFormDataPart(entry.getKey(), part.getFileName(), part.toRequestBody());
            }
            return multipart.build();
        }

        /**
         * Names only: values carry session and device identifiers.
         */
        @Override
        public String toString() {
            return "RequestParams{url=" + urlParams.keySet() + ",parts=" + partParams.keySet() + "}";
        }
    }
}
