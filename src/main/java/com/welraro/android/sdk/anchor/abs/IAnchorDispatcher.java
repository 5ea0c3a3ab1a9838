/*
 * Declares the full surface of a service that is also an AnchorCallback. It covers context
 * binding, JSON configuration and parameters, resource lookup through a SocketClient, view and
 * fragment creation, playback and activity state, saved-state restoration, push chat notification,
 * and a long run of float-valued measurements plus text measurement. Only signatures are fixed
 * here, so callers depend on the implementation for ordering between methods such as prepare,
 * onStart and onStop.
 */
package com.welraro.android.sdk.anchor.abs;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.welraro.android.sdk.socket.SocketClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extending ARouter's IProvider lets an implementation be obtained as a routed service, and
 * IProvider adds its own init(Context) alongside attachContext and bindContext below.
 */
public interface IAnchorDispatcher extends IProvider, AnchorCallback {
    void attachContext(Context context);

    void loadConfig(JSONObject config);

    /**
     * findResource looks up by resource id, while resolveResource further down takes a body
     * string; both go through a SocketClient and return an untyped Object the caller must cast.
     */
    Object findResource(SocketClient client, String resourceId);

    void prepare(Context context);

    void setLoading(Context context, boolean bw);

    Object createView(Context context);

    void showFragment(FragmentActivity activity);

    void bindContext(Context context);

    /**
     * The SparseArray is raw, so the type of what is stored in it is not checked at compile time.
     */
    void restoreState(SparseArray container, JSONArray ary);

    void onStart(Context context);

    void onStop();

    Object getView();

    boolean isPlaying();

    boolean isPaused();

    boolean isTransparent();

    void applyParams(JSONObject params);

    void setActive(boolean bw);

    boolean isEnabled();

    boolean isReady();

    Object resolveResource(SocketClient client, String body);

    void setSampleRate(int sampleRate);

    Object getResult();

    void setIndex(int index);

    /**
     * A chat notification arrived by push for this chat id (0 when the push carried none).
     */
    void onChatNotified(int chatId);

    Object getContent();

    Object getExtras();

    /**
     * Among the float-returning methods that follow, measureText is the only one that takes an
     * argument.
     */
    float getJump();

    float getKeyFrame();

    float getQuality();

    float getGap();

    float getVelocity();

    float getUnitSize();

    float getMinimum();

    float getDuration();

    float getJitter();

    float getUpdate();

    void reset();

    float getExtent();

    float getJoinDelay();

    float getCenterY();

    float getScale();

    float getBlend();

    float getRadius();

    float getRotation();

    float getAspect();

    float getOpacity();

    float getXOffset();

    float getPadding();

    float getLength();

    float getBias();

    float getElevation();

    float getHeight();

    float getWidth();

    float getCenterX();

    float getBaseline();

    float getMargin();

    float getGravity();

    float getOffset();

    float getHeightRatio();

    float getDensity();

    float getAnchorHeight();

    float getAnchorWidth();

    float getNormal();

    float getNoise();

    float measureText(String text);
}
