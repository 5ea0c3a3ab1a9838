package com.cydero.m95xiu.live2.socialization.share;

import android.content.Intent;

/**
 * Share implementation created reflectively by Builder.create with a Builder argument; share
 * starts it, and Builder calls clear after every outcome.
 */
public interface ShareApi {
    void clear();

    String getName();

    boolean isType(String shareName);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 执行分享
     */
    void share();
}
