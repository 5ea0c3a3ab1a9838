/*
 * Carries one share outcome: a status code, a message and a handled flag. The factories fill the
 * message from string resources or take it as given.
 */
package com.cydero.m95xiu.live2.socialization.share;

import androidx.annotation.IntDef;

import com.blankj.utilcode.util.StringUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享结果
 */
public class ShareResult {
    public static final int FAILURE = 0;
    public static final int SUCCESS = 1;
    public static final int CANCEL = 2;
    int status;
    /**
     * The constructor always replaces this value, so a null message argument leaves it null.
     */
    String message = "";
    /**
     * 是否自行处理完毕
     */
    boolean handled;

    public ShareResult(@ShareStatus int status, String message) {
        this.status = status;
        this.message = message;
    }

    public static ShareResult cancel() {
        return new ShareResult(CANCEL, ResourceText.getText(R.string.live_share_cancel));
    }

    public static ShareResult success() {
        return new ShareResult(SUCCESS, StringUtils.getString(R.string.live_share_success));
    }

    public static ShareResult successWithMessage(String message) {
        return new ShareResult(SUCCESS, message);
    }

    public static ShareResult failure() {
        return new ShareResult(FAILURE, ResourceText.getText(R.string.live_share_fail));
    }

    public static ShareResult withStatus(int status, String message) {
        return new ShareResult(status, message);
    }

    public static ShareResult failureWithMessage(String message) {
        return new ShareResult(FAILURE, message);
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccessful() {
        // Only SUCCESS counts; CANCEL and FAILURE both return false.
        return status == SUCCESS;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        // AnchorShareBuilder sets this after its task request succeeds.
        this.handled = handled;
    }

    @IntDef(value = {FAILURE, SUCCESS, CANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareStatus {
    }
}
