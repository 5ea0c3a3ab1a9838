/*
 * Static shortcuts onto LoadingDialogManager's shared instance for showing, updating and
 * dismissing a loading dialog. The show variants fill in defaults (the common please-wait text,
 * not cancelable, not transparent, no cancel listener) and funnel into showLoadingDialog or
 * showLiveLoadingDialog. Both of those tell the manager whether the context is a LiveActivity.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.content.DialogInterface;

import com.welraro.android.sdk.util.LoadingDialogManager;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.base.LiveActivity;

public class LoadingDialogs {

    public static void dismissLoading(Context context) {
        LoadingDialogManager.getInstance().dismissLatest(context);
    }

    public static boolean isLoading(Context context) {
        return LoadingDialogManager.getInstance().isDialogVisible(context);
    }

    public static void showMessage(Context context, String message) {
        LoadingDialogManager.getInstance().updateMessage(context, message);
    }

    public static void showLoading(Context context) {
        // Ends in showLoadingDialog with the please-wait text, not cancelable, not transparent and
        // with no listener.
        showLoadingDialogWithFlag(context, false);
    }

    public static void showLoadingWithText(Context context, String message) {
        showLoadingDialog(context, message, false, false, null);
    }

    public static void showLoadingDialog(Context context, String message, boolean cancelable, boolean transparent, DialogInterface.OnCancelListener listener) {
        // Whether the dialog belongs to a LiveActivity is passed to the manager as its own flag.
        boolean isLive = context instanceof LiveActivity;
        LoadingDialogManager.getInstance().showDialogWithOptions(context, message, cancelable, transparent, isLive, listener);
    }

    public static void showLoadingDialogWithFlag(Context context, boolean cancelable) {
        showDefaultLoadingDialog(context, cancelable, false, null);
    }

    public static void showDefaultLoadingDialog(Context context, boolean cancelable, boolean transparent, DialogInterface.OnCancelListener listener) {
        showLoadingDialog(context, ResourceText.getText(R.string.common_please_wait), cancelable, transparent, listener);
    }

    /**
     * Goes through showDialogWithCancel rather than showDialogWithOptions, unlike showLoading.
     */
    public static void showDefaultLoading(Context context) {
        showLiveLoadingDialog(context, false);
    }

    public static void showLiveLoadingDialog(Context context, boolean cancelable) {
        boolean isLive = context instanceof LiveActivity;
        String waiting = ResourceText.getText(R.string.common_please_wait);
        // Only cancelable and the LiveActivity flag vary here. The other flags are fixed and no
        // cancel listener is passed.
        LoadingDialogManager.getInstance().showDialogWithCancel(context, waiting, false, cancelable, isLive, true, null);
    }
}
