// What Glide's annotation processor (glide compiler 4.12) generates beside GeneratedAppGlideModuleImpl, written in
// its form: it builds the app's RequestManager type, ImageRequestManager.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.welraro.android.sdk.util.ImageRequestManager;

final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }
}
