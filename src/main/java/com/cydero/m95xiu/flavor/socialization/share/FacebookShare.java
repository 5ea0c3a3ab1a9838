/*
 * Facebook feed share target: it supplies a ShareDialog, request code 10010 and the
 * com.facebook.katana fallback package to the Facebook base, which handles showing the dialog, the
 * fallback and the results.
 */
package com.cydero.m95xiu.flavor.socialization.share;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.ShareDialog;
import com.cydero.m95xiu.live2.socialization.share.Builder;

public class FacebookShare extends Facebook {
    public FacebookShare(@NonNull Builder builder) {
        super(builder);
    }

    @Override
    protected int requestCode() {
        return 10010;
    }

    @Override
    protected String packageName() {
        return "com.facebook.katana";
    }

    @Override
    protected boolean isRequestCode(int requestCode) {
        // Accepts exactly the code from requestCode(), so results with any other code are left to
        // other handlers.
        return 10010 == requestCode;
    }

    @Nullable
    @Override
    protected FacebookDialogBase<ShareContent, Sharer.Result> createDialog(@NonNull Activity activity) {
        // Never returns null, so the base's null-dialog error path is not taken for this target.
        return new ShareDialog(activity);
    }

    @NonNull
    @Override
    public String getName() {
        return "Facebook";
    }

    @NonNull
    @Override
    public String platform() {
        return "Facebook";
    }
}
