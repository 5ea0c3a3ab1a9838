/*
 * Provides a base DialogFragment that keeps its dialog window non-focusable except while the soft
 * keyboard is wanted, and that tracks keyboard visibility from layout changes of the host decor
 * view. setSoftInputVisible posts a KeyboardRunnable, which clears the non-focusable flag and
 * brings the keyboard up. onGlobalLayout sets keyboardShowing when the keyboard appears and
 * restores the flag when it goes. Listener setters apply to the dialog at once when it exists, or
 * store the listener for onStart to apply. Show, dismiss and several lifecycle calls print and
 * swallow exceptions, and show skips a same-class fragment already registered under the tag.
 */
package com.welraro.android.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardHelper;
import com.blankj.utilcode.util.ViewHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;

public class DobyDialogFragment extends DialogFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;
    private DialogInterface.OnCancelListener pendingCancelListener;
    private DialogInterface.OnKeyListener keyListener;
    private Unbinder unbinder;
    protected View contentView;
    /**
     * Set and cleared only by onGlobalLayout. dismiss, setSoftInputVisible, KeyboardRunnable and
     * FocusCallback read it to avoid showing a keyboard that already counts as shown.
     */
    boolean keyboardShowing;

    /**
     * Holds the visible window height measured at the last handled layout pass, not a keyboard
     * height. It starts at 0, and onGlobalLayout skips passes where the height is unchanged.
     */
    int lastKeyboardHeight;

    /**
     * Measures the height of the visible part of the window from the decor view's visible display
     * frame, which the keyboard shrinks. It returns 0 if the decor view can't be reached.
     */
    private int getVisibleHeight() {
        try {
            Rect r = new Rect();
            ViewHelper.getDecorView(getContext()).getWindowVisibleDisplayFrame(r);
            return r.bottom - r.top;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @NonNull
    public Context getSafeContext() {
        Context context = super.getContext();
        if (context != null) {
            return context;
        } else if (DobyApp.app().main() != null) {
            return DobyApp.app().main();
        } else {
            return DobyApp.app();
        }
    }

    public boolean hasContext() {
        return !isContextMissing();
    }

    public boolean isContextMissing() {
        return getContext() == null;
    }

    protected boolean shouldApplyWindowStyle() {
        return AppEnviron.isOverlayCurrent();
    }

    protected boolean shouldSetWindowFlags() {
        return true;
    }

    public boolean dismissIfShowing() {
        if (isVisible()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Subclasses return their layout here, and onCreateView binds ButterKnife to it. The default
     * null leaves the fragment with no view.
     */
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Runs from onDismiss, so it fires on every dismissal whether or not the dialog was cancelled.
     * Unlike the stored listeners, onDestroy does not clear it.
     */
    private DialogInterface.OnCancelListener cancelCallback;

    /**
     * Keeps the dialog window from taking input focus, so the keyboard stays down;
     * KeyboardRunnable clears the flag when input is wanted. Any throw, such as one before the
     * dialog exists, is printed and swallowed.
     */
    protected void setNotFocusable() {
        try {
            Dialog dialog = getDialog();
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the listener is applied to the live dialog, and false when it is stored
     * for onStart to apply. The other three setters follow the same rule.
     */
    public boolean setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnCancelListener(cancelListener);
            return true;
        } else {
            pendingCancelListener = cancelListener;
            return false;
        }
    }

    public void setCancelCallback(DialogInterface.OnCancelListener cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public boolean setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dismissListener);
            return true;
        } else {
            this.dismissListener = dismissListener;
            return false;
        }
    }

    public boolean setKeyListener(DialogInterface.OnKeyListener onKey) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(onKey);
            return true;
        } else {
            this.keyListener = onKey;
            return false;
        }
    }

    public boolean setShowListener(DialogInterface.OnShowListener showListener) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(showListener);
            return true;
        } else {
            this.showListener = showListener;
            return false;
        }
    }

    /**
     * Showing is posted to the focus view so it runs from that view's message queue. It is skipped
     * when the keyboard already counts as shown or there is no view.
     */
    public void setSoftInputVisible(boolean isVisible, View focus) {
        if (isVisible) {
            if (!keyboardShowing && focus != null) {
                focus.post(new KeyboardRunnable(this, focus));
            }
        } else {
            KeyboardHelper.hideSoftInput(this);
        }
    }

    @Override
    public void dismiss() {
        try {
            // Hides the keyboard before the window goes away. Exceptions from super.dismiss are
            // printed and swallowed.
            if (keyboardShowing) {
                setSoftInputVisible(false, null);
            }
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window starts non-focusable. The decor view's global layout listener is added here
        // and removed in onDestroyView.
        if (shouldSetWindowFlags()) {
            setNotFocusable();
        }

        try {
            ViewHelper.getDecorView(getContext()).getViewTreeObserver().addOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter fills this fragment's injected fields, so subclasses can read them from onCreate
        // on.
        ARouter.getInstance().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A SoftInputDialog is used so that KeyboardRunnable can give it a focus callback.
        return new SoftInputDialog(requireContext(), getTheme()) {

            @Override
            public void onBackPressed() {
                // Back press cancels a cancelable dialog (its cancel listener hears it) and closes
                // this fragment when it is visible and cancelable; only otherwise does the dialog's
                // default handling run.
                if (isVisible() && isCancelable()) cancel();
                if (!isCancelable() || !dismissIfShowing()) {
                    super.onBackPressed();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = createContentView(inflater, container, savedInstanceState);
        try {
            unbinder = ButterKnife.bind(this, contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the stored listeners so the destroyed fragment no longer holds them.
        dismissListener = null;
        showListener = null;
        pendingCancelListener = null;
        keyListener = null;
    }

    @Override
    public void onDestroyView() {
        try {
            // Pairs with the add in onActivityCreated, so layout passes stop reaching this
            // fragment once its view is gone.
            ViewHelper.getDecorView(getContext()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        try {
            super.onDetach();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (cancelCallback != null) {
            cancelCallback.onCancel(dialog);
        }
    }

    @Override
    public void onGlobalLayout() {
        int visibleHeight = getVisibleHeight();
        // Acts only when the visible height changed since the last handled pass.
        if (visibleHeight != lastKeyboardHeight) {
            try {
                int screenHeight = ViewHelper.getDecorView(getContext()).getHeight();
                // The keyboard counts as shown when more than a quarter of the screen is hidden:
                // screen 2000, visible 1400 gives 600 > 500. While it shows, it counts as closed
                // once no more than a quarter of the screen is hidden.
                if (!keyboardShowing && screenHeight - visibleHeight > (screenHeight / 4)) {
                    keyboardShowing = true;
                    LogUtils.logWarnWithTag("doby_dialog_onGlobalLayout", "键盘弹出");
                } else if (keyboardShowing && screenHeight - visibleHeight <= (screenHeight / 4)) {
                    keyboardShowing = false;
                    // When the keyboard goes, the window is made non-focusable again, undoing what
                    // KeyboardRunnable cleared.
                    if (shouldSetWindowFlags()) {
                        setNotFocusable();
                    }
                    LogUtils.logWarnWithTag("doby_dialog_onGlobalLayout", "键盘关闭");
                }
                // Recorded even when the keyboard state did not flip, so the next pass compares
                // against this height.
                lastKeyboardHeight = visibleHeight;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Applies listeners the setters stored because they were called before the dialog
            // existed. The fields are not cleared here, so each onStart applies them again.
            if (getDialog() != null && getDialog().getWindow() != null) {
                if (dismissListener != null) {
                    getDialog().setOnDismissListener(dismissListener);
                }
                if (showListener != null) {
                    getDialog().setOnShowListener(showListener);
                }
                if (pendingCancelListener != null) {
                    getDialog().setOnCancelListener(pendingCancelListener);
                }
                if (keyListener != null) {
                    getDialog().setOnKeyListener(keyListener);
                }
            }
            // The R.style.BottomDialogStyle window animations are set only when
            // shouldApplyWindowStyle returns true.
            if (shouldApplyWindowStyle() && getDialog() != null) {
                Window window = getDialog().getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.windowAnimations = R.style.BottomDialogStyle;
                    window.setAttributes(params);
                }
            }
            SdkUtils.checkActivityAlive(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when the show throws; a successful call returns the commit id from super.show.
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (manager != null) {
                // A second show is blocked only by a fragment of exactly this class under the tag;
                // a subclass or superclass instance does not count. With a null manager the super
                // call still runs, and any failure is swallowed.
                Fragment f = manager.findFragmentByTag(tag);
                LogUtils.logWarnWithTag("fragment_show_repeatedly", "tag=" + tag + ", f.class=" + f);
                if (f != null && f.getClass() == getClass()) {
                    LogUtils.logWarnWithTag("fragment_show_repeatedly", "return, class=" + getClass());
                    return;
                }
            }
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            super.showNow(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
