/*
 * Tracks a stack of loading messages and a single progress dialog per activity, in two maps keyed
 * by the activity. The first show call for an activity builds the dialog through ARouter, records
 * it and the message, and shows it; later calls push the message and switch the text to it.
 * removeMessage takes one message off and either shows the newest remaining one or, when none are
 * left, dismisses the dialog and drops the activity from both maps. clearAll nulls both maps,
 * after which createDialog returns early and lookups that reach the maps throw, which the catching
 * methods print.
 */
package com.welraro.android.sdk.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.view.ProgressDialogView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadingDialogManager {

  /**
   * Lazily created by getInstance with a double check under the class lock.
   */
  private static LoadingDialogManager instance;
  /**
   * Messages per activity in order of arrival; the last entry is the one the dialog should show.
   */
  private Map<FragmentActivity, List<String>> messagesByActivity;
  private Map<FragmentActivity, ProgressDialogView> dialogViews;

  public LoadingDialogManager() {
    this.messagesByActivity = new HashMap<FragmentActivity, List<String>>();
    this.dialogViews = new HashMap<FragmentActivity, ProgressDialogView>();
  }

  /**
   * Casts the context to FragmentActivity when adding the first entry, so callers must have
   * checked that; a null context or empty text is ignored, and duplicates are kept as separate
   * entries.
   */
  private void addMessage(Context context, String content) {
    if (messagesByActivity == null || context == null || TextUtils.isEmpty(content)) {
      return;
    }
    List<String> messageList = messagesByActivity.get(context);
    if (messageList == null) {
      messageList = new ArrayList<>();
      messagesByActivity.put(
          (FragmentActivity) context,
          messageList);
    }
    messageList.add(content);
  }

  public static LoadingDialogManager getInstance() {
    if (instance == null) {
      synchronized (LoadingDialogManager.class) {
        if (instance == null) {
          instance = new LoadingDialogManager();
        }
      }
    }
    return instance;
  }

  private ProgressDialogView getDialogView(Context host) {
    if (!(host instanceof FragmentActivity)) {
      return null;
    }
    return (dialogViews == null ? null : dialogViews.get(host));
  }

  public void clearAll() {
    if (messagesByActivity != null) {
      messagesByActivity.clear();
      messagesByActivity = null;
    }
    if (dialogViews != null) {
      dialogViews.clear();
      dialogViews = null;
    }
  }

  public void dismissLatest(Context host) {
    try {
      // Takes the newest message; with none recorded, removeMessage gets null, finds an empty list
      // and dismisses the dialog.
      List<String> messageList = messagesByActivity.get(host);
      if (ObjectUtils.isNotEmpty(messageList)) {
        removeMessage(host, messageList.get(messageList.size() - 1));
      } else {
        removeMessage(host, null);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void removeMessage(Context host, final String content) {
    if (!(host instanceof FragmentActivity)) {
      return;
    }
    try {
      List<String> messageList = messagesByActivity.get(host);
      // A missing or empty list is replaced by a fresh empty one, which sends the call to the
      // dismiss branch below.
      if (!ObjectUtils.isNotEmpty(messageList)) {
        messageList = new ArrayList<>();
      }
      // List.remove drops only the first equal entry, e.g. [A, B, A] minus A leaves [B, A], so the
      // dialog keeps showing A.
      if (messageList.contains(content)) {
        messageList.remove(content);
      }
      final ProgressDialogView dialog = dialogViews.get(host);
      if (messageList.size() > 0) {
        final String latest = messageList.get(messageList.size() - 1);
        // The text update is posted through the dispatcher found at this ARouter path to run on
        // the main thread.
        ILibsDispatcher dispatcher = (ILibsDispatcher) ARouter.getInstance()
            .build("/xapp/libs/dispatcher").navigation();
        dispatcher.runOnMainThread(new Runnable() {
          @Override
          public void run() {
            if (dialog != null) {
              dialog.showMessage(latest);
            }
          }
        });
      } else {
        if (dialog != null) {
          // Dismissal runs on the calling thread, not through the dispatcher.
          dialog.dismissAllowingStateLoss();
        }
        // Internal builds log the stack of the caller that closed the dialog.
        if (AppEnviron.isInternalBuild()) {
          LogUtils.logWarnWithTag(
              "LoadingDialogManager", SdkUtils.getStackTraceString());
        }
        // Dropping both entries makes the next show call for this activity build a new dialog.
        dialogViews.remove(host);
        messagesByActivity.remove(host);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public boolean isDialogVisible(Context host) {
    ProgressDialogView dialog = getDialogView(host);
    return dialog != null && dialog.isVisible();
  }

  public void updateMessage(Context host, final String message) {
    final ProgressDialogView dialog = getDialogView(host);
    if (dialog != null) {
      try {
        // Changes the text without recording it, so the next removeMessage that leaves messages
        // replaces it with the newest recorded one.
        dialog.showMessage(message);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  public void showDialog(Context host) {
    // Chains through showDialogWithFlag and showWaitDialog to show the please-wait string, not
    // cancelable and not on top.
    showDialogWithFlag(host, false);
  }

  public void showDialogWithMessage(Context host, String message) {
    // Not cancelable, not on top, and without a cancel listener.
    showDialogWithOptions(host, message, false, false, false, null);
  }

  public void showDialogWithOptions(Context host, String message, boolean cancelable,
      boolean canceledOnTouchOutside, boolean setOnTop,
      DialogInterface.OnCancelListener cancelListener) {
    // Foreground dialog: is_background is passed as false.
    showDialogWithCancel(host, message, cancelable, canceledOnTouchOutside, setOnTop, false, cancelListener);
  }

  /**
   * @param cancelable 是否可以手动取消对话框
   */
  public void showDialogWithCancel(Context host, String message, boolean cancelable,
      boolean canceledOnTouchOutside, boolean setOnTop, boolean is_background,
      final DialogInterface.OnCancelListener cancelListener) {
    // The wrapper tolerates a null listener, so dialogs built through this path always get a
    // cancel listener set.
    createDialog(host, message, cancelable, canceledOnTouchOutside, setOnTop, is_background,
        new DialogInterface.OnCancelListener() {

          @Override
          public void onCancel(DialogInterface dialog) {
            if (cancelListener != null) {
              cancelListener.onCancel(dialog);
            }
          }
        });
  }

  public void showDialogWithFlag(Context host, boolean cancelable) {
    showWaitDialog(host, cancelable, false, null);
  }

  public void showWaitDialog(final Context host, boolean cancelable,
      boolean canceledOnTouchOutside, final DialogInterface.OnCancelListener cancelListener) {
    // Uses the app's please-wait string as the message.
    showDialogWithOptions(host, SdkUtils.getAppString(R.string.common_please_wait), cancelable, canceledOnTouchOutside, false, cancelListener);
  }

  public void createDialog(Context host, final String message, boolean cancelable,
      boolean canceledOnTouchOutside, boolean onTop, boolean is_background,
      final DialogInterface.OnCancelListener cancelListener) {
    // Requires a FragmentActivity and maps that clearAll has not nulled; otherwise nothing
    // happens.
    if (host == null || !(host instanceof FragmentActivity) || dialogViews == null) {
      return;
    }
    ProgressDialogView dialog = dialogViews.get(host);
    // An existing dialog is reused: the message is pushed and shown, and this call's cancel flags
    // and listener are ignored.
    if (dialog != null) {
      addMessage(host, message);
      dialog.showMessage(message);
      return;
    }
    // The message reaches the new dialog's arguments only for a locked account or a background
    // dialog; otherwise the dialog starts with an empty message, though the message is still
    // recorded below.
    final ProgressDialogView progressDialog = (ProgressDialogView) ARouter.getInstance()
        .build("/welraroSdk/fragment/progressDialog")
        .with(new Bundle())
        .withString("message", AppEnviron.isAccountLocked() || is_background ? message : "")
        .withBoolean("isvisible", true)
        .withBoolean("is_not_focusable", true)
        .withBoolean("is_background", is_background)
        .navigation();
    progressDialog.setCancelable(cancelable);
    if (cancelListener != null) {
      progressDialog.setCancelListener(cancelListener);
    }
    if (onTop) {
      t_2.z(progressDialog);
    }

    // Recorded before showing; if showing throws below, the exception is printed and the dialog
    // stays registered, so later calls still update or dismiss it.
    dialogViews.put((FragmentActivity) host, progressDialog);
    addMessage(host, message);

    try {
      SdkUtils.showDialogFragmentWithTag(host, progressDialog, "ProgressDialogView");
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
