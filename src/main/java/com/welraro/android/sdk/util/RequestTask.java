/*
 * Carries one pending runtime request from requestPermissionList to the library, where the chosen
 * Rationale receives this task as its executor. cancel marks every to-ask permission denied and
 * reports onDenied. execute starts AndPermission's runtime request on toRequest. The system's
 * grant result goes to DeniedListener and its refusal result to GrantedListener, and both append
 * to this task's granted and denied lists. Those lists are shared and changed in place, so each
 * call to cancel or execute adds to them again.
 */
package com.welraro.android.sdk.util;

import android.content.Context;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

class RequestTask implements RequestExecutor {

    final Context context;

    /**
     * Raw list of permission strings to ask for; GrantedListener removes the refused entries from
     * it.
     */
    final List toRequest;

    /**
     * True when requestPermissionList has already shown a rationale dialog; execute then uses
     * AutoGrantRationale.
     */
    final boolean autoGrant;

    final Rationale listener;

    final PermissionHelper.PermissionCallback callback;

    /**
     * Starts with the permissions that the pre-checks put in the granted list, and the listeners
     * append to it.
     */
    final List granted;

    /**
     * Starts with the permissions that the pre-checks refused without asking, and cancel and
     * GrantedListener append to it.
     */
    final List denied;

    /**
     * Used by GrantedListener to store the request time of each refused permission.
     */
    final AppSettings settings;

    RequestTask(Context context, List toRequest, boolean autoGrant, Rationale listener, PermissionHelper.PermissionCallback callback, List granted, List denied, AppSettings settings) {
        this.context = context;
        this.toRequest = toRequest;
        this.autoGrant = autoGrant;
        this.listener = listener;
        this.callback = callback;
        this.granted = granted;
        this.denied = denied;
        this.settings = settings;
    }

    @Override
    public void cancel() {
        if (callback != null) {
            denied.addAll(toRequest);
            // toRequest is also the retry list here, since none of its permissions were asked.
            callback.onDenied(context, granted, denied, toRequest);
        }
    }

    @Override
    public void execute() {
        // toArray with an empty String array returns a String[] sized to toRequest; the cast is
        // needed because the list is raw.
        PermissionRequest runtime = AndPermission.with(context).runtime().permission((String[]) toRequest.toArray(new String[0]));
        // 已提前弹过提示时不再重复提示
        runtime.rationale(autoGrant ? new PermissionHelper.AutoGrantRationale() : (listener != null ? listener : PermissionHelper.defaultRationale)).onGranted(new DeniedListener(this)).onDenied(new GrantedListener(this))
                .start();
    }
}
