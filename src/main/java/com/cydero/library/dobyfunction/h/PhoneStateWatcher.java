/*
 * Tracks the phone's call state for an Activity and forwards each change to a PhoneStateCallback.
 * The constructor fetches the TelephonyManager; registerReceiver registers a receiver for
 * phone-state and new-outgoing-call broadcasts, and the first such broadcast starts
 * TelephonyManager.listen with a lazily built PhoneStateListener. That listener stores the state
 * in callState, which getCallState and isInCall read, and then calls the callback. release stops
 * listening, unregisters the receiver and drops the activity, so a later registerReceiver does
 * nothing.
 */
package com.cydero.library.dobyfunction.h;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;

public class PhoneStateWatcher {
    public static final String TAG = "b";
    private Activity activity;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    private BroadcastReceiver callReceiver;
    /**
     * Last state seen by onCallStateChanged; 0 equals TelephonyManager.CALL_STATE_IDLE, which
     * release also restores.
     */
    private int callState = 0;
    private PhoneStateCallback callback;

    public PhoneStateWatcher(Activity activity, PhoneStateCallback callback) {
        this(activity);
        this.callback = callback;
    }

    public PhoneStateWatcher(Activity activity) {
        this.activity = activity;
        // The activity is dereferenced here, so it must not be null.
        telephonyManager = (TelephonyManager) this.activity.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Builds the listener at most once and caches it in the field; registerReceiver treats a null
     * field as listening not yet started.
     */
    private PhoneStateListener getPhoneStateListener() {
        if (phoneStateListener == null) {
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    super.onCallStateChanged(state, incomingNumber);
                    LogUtils.logWarnWithTag(TAG, "receive onCallStateChanged state = " + state);
                    // Stored before the callback runs, so getCallState and isInCall already
                    // reflect the new state inside it.
                    callState = state;
                    if (PhoneStateWatcher.this.callback != null) {
                        PhoneStateWatcher.this.callback.onCallStateChanged2(state, incomingNumber);
                    }
                }
            };
        }
        return phoneStateListener;
    }

    public int getCallState() {
        return callState;
    }

    public PhoneStateCallback getCallback() {
        return callback;
    }

    /**
     * Any non-idle state counts, so both ringing and off-hook return true.
     */
    public boolean isInCall() {
        return getCallState() != 0;
    }

    /**
     * Listening starts lazily: callState stays 0 until a phone-state or outgoing-call broadcast
     * has arrived and triggered listen.
     */
    public void registerReceiver() {
        if (activity != null && callReceiver == null) {
            callReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LogUtils.logWarnWithTag(TAG, "onReceive action = " + intent.getAction());
                    // Once the listener exists, later broadcasts only log; state changes then
                    // arrive through the PhoneStateListener itself.
                    if (phoneStateListener == null) {
                        telephonyManager.listen(getPhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
                    }
                }
            };
            // callReceiver is assigned before this block, so if registration throws the field
            // stays set and another registerReceiver call returns without registering.
            try {
                IntentFilter callFilter = new IntentFilter();
                callFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
                callFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
                SdkUtils.registerNotExportedReceiver(activity,callFilter, callReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void setCallback(final PhoneStateCallback callback) {
        this.callback = callback;
    }

    public void release() {
        try {
            // Does nothing unless registerReceiver created the receiver and the activity is still
            // held.
            if (activity != null && callReceiver != null) {
                // The listener is still null if no broadcast ever arrived, so LISTEN_NONE is sent
                // only when listening had started.
                if (phoneStateListener != null) {
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                    phoneStateListener = null;
                }
                activity.unregisterReceiver(callReceiver);
                activity = null;
                callReceiver = null;
                // Reset so isInCall reads false after release.
                callState = TelephonyManager.CALL_STATE_IDLE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the state and number exactly as passed to onCallStateChanged.
     */
    public interface PhoneStateCallback {
        public void onCallStateChanged2(int state, String incomingNumber);
    }
}
