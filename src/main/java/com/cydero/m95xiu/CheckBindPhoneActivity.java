/*
 * Starts a bind-phone flow for a result as soon as it is created and turns that result into one
 * call on the static callback. On success, onActivityResult stores any returned phone number on
 * the current user. On failure it optionally logs out; either way it then finishes. finish and
 * onDestroy both call invokeCallbackIfPending, so a screen closed without a result still reports
 * onFail(0, "") at most once.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.task.ResultCallback;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.user.UserManager;

@Route(path = "/95xiu/activity/checkbindphone", name = "检查绑定手机")
public class CheckBindPhoneActivity extends BaseActivity {


    // Receives the result of the bind-phone check; cleared once it has been invoked
    public static ResultCallback<String> callback;

    @Autowired(name = "key_logout")
    boolean logout;

    /**
     * Per-instance guard. It is set after a real result so that the later finish and onDestroy
     * calls do not report a second time.
     */
    private boolean callbackInvoked = false;

    private void invokeCallbackIfPending() {
        if (!callbackInvoked && callback != null) {
            callback.onFail(0, "");
            callbackInvoked = true;
        }
        // The static reference is cleared even when the callback was already invoked, so it is
        // dropped whenever this screen finishes or is destroyed.
        callback = null;
    }

    @Override
    public void finish() {
        super.finish();
        invokeCallbackIfPending();
    }

    @Override
    public String getPageName() {
        return "检查是否绑定手机";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1523) {
            boolean result = resultCode == RESULT_OK;
            // Logout happens only on a non-OK result, and only when the caller passed key_logout
            // as true.
            if (!result && logout) UserManager.getInstance().logoutAndNotify(this);

            String phone = "";
            if (result) {
                if (data == null || TextUtils.isEmpty(data.getStringExtra("phone")))
                    phone = "";
                else {
                    phone = data.getStringExtra("phone");
                }
                // An OK result with no phone extra still counts as success: the user record is
                // left unchanged and onSuccess receives an empty string.
                if (!TextUtils.isEmpty(phone)) {
                    UserManager.getInstance().getUser().setuPhone(phone);
                    UserManager.getInstance().getUser().setuIsBindPhone(true);
                    UserManager.getInstance().saveUserJson();
                }

                if (callback != null)
                    callback.onSuccess(phone);
            } else {
                if (callback != null)
                    callback.onFail(0, "");
            }
            callback = null;
            callbackInvoked = true;
            finish();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller's extras are forwarded unchanged. Request code 1523 must match the check in
        // onActivityResult.
        RouteFactory.bindActivity(this).withExtras(getIntent().getExtras()).navigateForResult(1523);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        invokeCallbackIfPending();
    }
}
