/*
 * Builds and shows NormalDialogFragment alerts through one private routine, showDialog. Each
 * public method passes it a fixed set of title, gravity, cancel-button, cancelable, dismissable
 * and focus flags, plus the caller's optional DialogClickListener. The fragment's ResultListener
 * forwards button clicks to that listener only when it is non-null, so a null listener leaves the
 * buttons working with no callback. The error variants first log the message under TAG and then
 * show the dialog.
 */
package com.welraro.android.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;

public class AlertUtil {

    private static final String TAG = "AlertUtil";

    /**
     * Used by both error methods: centered, default title, cancel button shown, with cancelable
     * and dismissable both false and focus left on.
     */
    private static void showSimpleDialog(final Context context, String message, final AlertUtil.DialogClickListener listener2){
        showDialog(context,"",message, Gravity.CENTER,false,false,false,false,listener2);
    }

    /**
     * hideCancel is turned into a visibility below: true gives View.GONE and false gives
     * View.VISIBLE.
     */
    private static void showDialog(final Context context,String title,String content, int gravity, boolean hideCancel,
                                   boolean cancelable, boolean dismissable, boolean notFocusable, final DialogClickListener listener2){
        NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onCancelClick(View view) {
                if (listener2 !=null){
                    listener2.onCancelClick2(view);
                }
            }

            @Override
            public void onSureClick(View view) {
                if (listener2 !=null){
                    listener2.onSureClick(view);
                }
            }
        });
        // A null or empty title falls back to the common_warm_tip string, read through the
        // application context rather than the context passed in.
        dialog.setTitleText(TextUtils.isEmpty(title)?SdkUtils.getStringSafe(DobyApp.app(), R.string.common_warm_tip):title);
        dialog.setContentGravity2(gravity);
        dialog.setCancelVisible(hideCancel ? View.GONE : View.VISIBLE);
        dialog.setCancelable(cancelable);
        dialog.setDismissable(dismissable);
        dialog.setContentText(content);
        dialog.setNotFocusable(notFocusable);
        // The fragment is shown under the fixed tag NormalDialogFragment; the listener stays
        // reachable through the ResultListener built above.
        SdkUtils.showDialogFragmentWithTag(context,dialog,"NormalDialogFragment");
    }

    /**
     * Show alert with simple message
     */
    public static void showMessage(final Context context, String message){
        // Plain message: cancel button hidden, cancelable and dismissable, and no listener, so
        // button clicks produce no callback.
        showDialog(context,"",message,Gravity.CENTER,true,true,true,false,null);
    }

    public static void showMessageWithGravity(final Context context, String message, int gravity,final DialogClickListener listener2){
        // Unlike showMessage, the cancel button stays visible and the listener receives both
        // button clicks.
        showDialog(context,"",message,gravity,false,true,true,false,listener2);
    }

    public static void showMessageWithListener(final Context context, String message, final DialogClickListener listener2){
        showMessageWithGravity(context,message, Gravity.CENTER,listener2);
    }

    /**
     * show error alert with simple message
     */
    public static void showError(final Context context, String message){
        LogUtils.logInfoWithTag(TAG,"**** TrivialDrive Error: " + message);
        showSimpleDialog(context,message, null);
    }

    /**
     * show error alert with simple message, and you can hold the listener
     */
    public static void showErrorWithListener(final Context context, String message,final DialogClickListener listener){
        LogUtils.logInfoWithTag(TAG,"**** TrivialDrive Error: " + message);
        showSimpleDialog(context,message,listener);
    }

    /**
     * 显示错误信息，窗口不可取消
     */
    public static void showErrorWithFlag(final Context context, String message,final DialogClickListener listener){
        LogUtils.logInfoWithTag(TAG,"**** TrivialDrive Error: " + message);
        // Same flags as showSimpleDialog except that notFocusable is true.
        showDialog(context,"",message,Gravity.CENTER,false,false,false,true,listener);
    }

    /**
     * onSureClick receives the fragment's confirm click and onCancelClick2 its cancel click.
     */
    public interface DialogClickListener{
        void onSureClick(View view);
        void onCancelClick2(View view);
    }

}
