/*
 * Shared base for Facebook SDK share targets: a subclass supplies the dialog, its request code, a
 * matcher for that code, and a fallback package. _share sends the URL as link content through the
 * dialog when the dialog can show it. Otherwise it sends a plain-text ACTION_SEND to the
 * subclass's package. Both paths register mCallback under requestCode, so the result returns
 * through onActivityResult and mCallbackManager. The single callback maps success, cancel and
 * error to notifyComplete, notifyCancel and notifyError.
 */
package com.cydero.m95xiu.flavor.socialization.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.ResultCallback2;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.cydero.m95xiu.live2.socialization.share.BaseShare;
import com.cydero.m95xiu.live2.socialization.share.Builder;

public abstract class Facebook extends BaseShare {
    protected abstract int requestCode();
    protected abstract String packageName();
    /**
     * onActivityResult handles a result only when this accepts its code, so it is paired with
     * requestCode(); both subclasses compare against the same constant they return.
     */
    protected abstract boolean isRequestCode(int requestCode);
    /**
     * A null dialog makes _share report an error without sharing.
     */
    @Nullable
    protected abstract FacebookDialogBase<ShareContent, Sharer.Result> createDialog(@NonNull Activity activity);

    public Facebook(@NonNull Builder builder) {
        super(builder);
    }
	@Override
    protected void init(@NonNull ResultCallback2<Boolean> callback) {
        callback.onSuccess(true);
    }

    /**
     * Created lazily in _share and dropped in clear, so the next share after a clear starts with a
     * new manager.
     */
    CallbackManager mCallbackManager;
    FacebookCallback<Sharer.Result> mCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            notifyComplete();
        }
        @Override
        public void onCancel() {
            notifyCancel();
        }
        @Override
        public void onError(FacebookException error) {
            notifyError(error.getMessage());
        }
    };
    @Override
    protected void _share(@NonNull Activity activity, String title, String url, String photoUrl) {
        super._share(activity, title, url, photoUrl);
        if (mCallbackManager == null){
            mCallbackManager = CallbackManager.Factory.create();
        }
        // Only the URL goes into the shared content; title and photoUrl are not used by this path.
        ShareLinkContent shareContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        FacebookDialogBase<ShareContent, Sharer.Result> facebookDialog = createDialog(activity);
        if (facebookDialog == null){
            notifyError();
            return;
        }
        if (facebookDialog.canShow(shareContent)){
            // The callback is registered before show so the dialog's result can be delivered
            // through the manager.
            facebookDialog.registerCallback(mCallbackManager, mCallback, requestCode());
            facebookDialog.show(shareContent);
        }else{
            // The fallback registers the same callback against requestCode with the SDK, so a
            // result for that code can still reach mCallback through the manager.
            ShareInternalUtility.registerSharerCallback(requestCode(), mCallbackManager, mCallback);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.setType("text/plain");
            intent.setPackage(packageName());
            activity.startActivityForResult(intent, requestCode());
        }
    }

    @Override
    public void clear() {
        super.clear();
        if (mCallbackManager != null){
            mCallbackManager = null;
        }
    }

    @Override
    public boolean isAppInstalled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isRequestCode(requestCode)){
            // When no manager exists, or the manager does not consume the result, a matching
            // result is still reported as success with a null result.
            if (mCallbackManager == null || !mCallbackManager.onActivityResult(requestCode, resultCode, data)){
                if (mCallback != null){
                    mCallback.onSuccess(null);
                }
            }
        }
    }
}
