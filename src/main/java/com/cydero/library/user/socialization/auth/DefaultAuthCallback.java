/*
 * Default callback that shows each response's message through SdkUtils, unless the builder is
 * silent and the message is not forced. Empty messages are never shown. On completion it first
 * copies the response's user fields into the current user when shouldApplyUserInfo allows it,
 * which by default is always.
 */
package com.cydero.library.user.socialization.auth;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.UserManager;

public class DefaultAuthCallback<T extends Builder>  implements AuthCallback<T>
{
    private void showMessage(@NonNull AuthResponse response, @NonNull T builder){
        showMessageOrForce(response,builder,false);
    }

    /**
     * With a silent builder (the default) and force=false nothing is shown. force=true or
     * setSilent(false) shows any non-empty message.
     */
    private void showMessageOrForce(@NonNull AuthResponse response, @NonNull T builder, boolean forceShowMsg){
        if((!builder.isSilent()||forceShowMsg)&&!TextUtils.isEmpty(response.getMessage())){
            SdkUtils.showDefaultMessage(response.getMessage());
        }
    }

    @CallSuper
    @Override
    public void onCancel(@NonNull AuthResponse response, @NonNull T builder) {
        showMessage(response,builder);
    }

    @CallSuper
    @Override
    public void onFail(@NonNull AuthResponse response, @NonNull T builder) {
        showMessage(response,builder);
    }

    @CallSuper
    @Override
    public void onComplete(@NonNull AuthResponse response, @NonNull T builder) {
        // The user is updated before the message is shown.
        if(shouldApplyUserInfo(response,builder)){
            response.applyToUser(UserManager.getInstance().getUser());
        }
        showMessage(response,builder);
    }

    @CallSuper
    @Override
    public void onFailMessage(@NonNull AuthResponse response, @NonNull T builder, boolean forceShowMsg) {
        showMessageOrForce(response,builder,forceShowMsg);
    }

    @CallSuper
    @Override
    public void onProgress(@NonNull AuthResponse response, @NonNull T builder) {
        showMessage(response,builder);
    }

    /**
     * Override to return false when a completed response must not overwrite the current user.
     */
    protected boolean shouldApplyUserInfo(@NonNull AuthResponse response, @NonNull T builder){
        return true;
    }
}
