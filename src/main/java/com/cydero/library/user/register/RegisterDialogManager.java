/*
 * Decides when to show a registration prompt dialog to a visitor with no login history, and closes
 * it when a login is reported. checkShow needs a stored image path and a throttle interval elapsed
 * since the last dismissal. It loads the image first and shows the dialog only once the bitmap
 * arrives and the activity can still commit fragments. isShowing covers the span from load start
 * to dismissal, so repeated checks don't stack loads. The image path comes from a server response
 * through saveImagePath and persists in prefs.
 */
package com.cydero.library.user.register;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RegisterDialogManager {
    private static final String TAG = "e";
    private static RegisterDialogManager instance;

    private static final String DIALOG_TAG = "register_dialog";
    /**
     * One minute in internal builds and five otherwise, so 60 * 1000 * 5 = 300000 ms.
     */
    private static final long SHOW_INTERVAL = 60 * 1000 * (AppEnviron.isInternalBuild() ? 1 : 5);
    /**
     * An elapsedRealtime timestamp set only when the dialog is cancelled. It starts at 0, so the
     * first check passes once device uptime exceeds SHOW_INTERVAL.
     */
    long lastShowTime;
    boolean isShowing;
    CommonDialogFragment dialog;
    private static final String IMG_PATH_KEY = "register_img_path";
    String imagePath;

    private RegisterDialogManager() {
        // Registered when the singleton is first created and not unregistered here.
        EventBus.getDefault().register(this);
    }


    public static RegisterDialogManager getInstance() {
        if (instance == null) {
            synchronized (RegisterDialogManager.class) {
                if (instance == null) {
                    instance = new RegisterDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * All three conditions must hold. An empty saved path, including the "" stored when the
     * response lacks one, disables the prompt.
     */
    private boolean shouldShow() {
        return !UserManager.getInstance().hasLoginHistory() &&
                (SystemClock.elapsedRealtime() - lastShowTime) > SHOW_INTERVAL &&
                !TextUtils.isEmpty(getImagePath());
    }



    public void checkShow(CommonActivity activity) {
        LogUtils.logWarnWithTag(TAG, "checkShow,isShowDialog=" + shouldShow() + ",isShowing=" + isShowing);
        if (activity == null || !shouldShow() || isShowing) {
            return;
        }
        if (dialog == null) {
            LogUtils.logWarnWithTag(TAG, "mDialog is null and init");
            dialog = (CommonDialogFragment) RouteFactory.registerDialogFragment().create();
            // The throttle is measured from dismissal, since only this callback sets lastShowTime
            // and clears isShowing once the dialog is up.
            dialog.setCancelCallback(v -> {
                LogUtils.logWarnWithTag(TAG, "mDialog dismiss");
                isShowing = false;
                lastShowTime = SystemClock.elapsedRealtime();
            });
        }
        // A visible dialog means the prompt is already on screen, so nothing is loaded.
        if (dialog.isVisible()) {
            return;
        }

        // Set before the asynchronous image load so checks arriving during the load return early.
        isShowing = true;
        LogUtils.logWarnWithTag(TAG, "load path=" + getImagePath());
        // 图片加载成功后才显示弹窗
        ImageHelper.loadBitmap(activity, getImagePath(), new ImageHelper.ImageLoadCallback() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                // A failed load clears the flag, so a later checkShow can retry.
                isShowing = false;
                LogUtils.logWarnWithTag(TAG, "onLoadFailed!");
                return super.onLoadFailed(e, model, target, isFirstResource);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                LogUtils.logWarnWithTag(TAG, "onLoadingComplete=" + loadedImage);
                // The conditions are checked again because login state or the activity may have
                // changed during the load. isStateSaved avoids showing a fragment after the
                // activity has saved its state.
                if (shouldShow() && loadedImage != null && activity.isAlive()
                        && !activity.getSupportFragmentManager().isStateSaved()) {
                    dialog.show(activity.getSupportFragmentManager(), DIALOG_TAG);
                } else {
                    // Any reason not to show clears the flag, so the next checkShow can try again.
                    isShowing = false;
                }

            }
        });
    }

    /**
     * The value is read from prefs once and then kept. saveImagePath updates the kept value as
     * well.
     */
    public String getImagePath() {
        // The value is cached after the first read, even when it is an empty string.
        if (imagePath != null) {
            return imagePath;
        }
        imagePath = PrefsUtils.getStringDefaultOr(IMG_PATH_KEY, "");
        return imagePath;
    }

    public void saveImagePath(JSONObject data) {
        JSONObject common = data.optJSONObject("common");
        // A missing "common" object or register_alert_url stores "", which makes shouldShow false.
        final String url = common == null ? "" : common.optString("register_alert_url", "");
        LogUtils.logWarnWithTag(TAG, "save path=" + url);
        PrefsUtils.putStringDefault(IMG_PATH_KEY, url);
        imagePath = url;
    }

    // 显示接口
    public void showDialog(CommonActivity activity) {
        // Skips the throttle, isShowing and the cached dialog: a new fragment is created on each
        // call, and exceptions are only printed.
        if (activity != null && activity.isAlive()) {
            try {
                CommonDialogFragment dialog = (CommonDialogFragment) RouteFactory.registerDialogFragment().create();
                dialog.show(activity.getSupportFragmentManager(), DIALOG_TAG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        // 用户登录后关闭dialog
        if (UserManager.getInstance().isLoggedIn()) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
