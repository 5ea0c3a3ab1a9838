/*
 * Messenger share target: it supplies a MessageDialog, request code 965 and the com.facebook.orca
 * fallback package to the Facebook base, which handles showing the dialog, the fallback and the
 * results.
 */
package com.cydero.m95xiu.flavor.socialization.share;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.MessageDialog;
import com.cydero.m95xiu.live2.socialization.share.Builder;

public class MessengerShare extends Facebook {
    public MessengerShare(@NonNull Builder builder) {
        super(builder);
    }

    @Override
    protected int requestCode() {
        return 965;
    }

    @Override
    protected String packageName() {
        return "com.facebook.orca";
    }

    @Override
    protected boolean isRequestCode(int requestCode) {
        // Accepts exactly the code from requestCode(), so results with other codes are left to
        // other handlers.
        return 965 == requestCode;
    }

    @Nullable
    @Override
    protected FacebookDialogBase<ShareContent, Sharer.Result> createDialog(@NonNull Activity activity) {
        // Never returns null, so the base's null-dialog error path is not taken for this target.
        return new MessageDialog(activity);
    }

    @NonNull
    @Override
    public String getName() {
        return "Messenger";
    }

    @NonNull
    @Override
    public String platform() {
        // This identifier is lowercase, while getName returns the capitalized display name.
        return "messenger";
    }
}
