/*
 * Wraps AndPermission to request runtime permissions, notification access, overlay access and APK
 * install access, and to open the system settings pages. Almost every request path first calls
 * isDispatcherAvailable, which needs a dispatcher found by route that reports the protocol agreed.
 * Runtime requests all end in requestPermissionList. It sorts the permissions into
 * already-granted, denied-without-asking and to-ask lists. It then gives the to-ask list to a
 * Rationale, with a RequestTask as executor, and the task's listeners add the system result into
 * the same lists before calling PermissionCallback. PermissionCallback then shows a go-to-settings
 * dialog on denial unless that flag is off.
 */
package com.welraro.android.sdk.util;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ExternalStorageHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.ImeiManager;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.statusbar.RomChecker;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <h2>PermissionHelper</h2>
 * 权限申请及设置页跳转工具类
 */

public class PermissionHelper {

    /**
     * Fixed request code that openPermissionSettings passes to openSettingsForResult.
     */
    public final static int REQUEST_CODE = 12345;

    // 未指定 rationale 时使用的默认提示
    static Rationale<List<String>> defaultRationale = AppEnviron.isBasicAccount() ? new AutoGrantRationale() : new DefaultRationale();

    public static void prepare(Context context) {
    }

    // region 请求某一种权限，便于使用

    public static void requestCamera(Context context, PermissionCallback callback) {
        requestPermission(context, callback, Manifest.permission.CAMERA);
    }

    private static void requestLegacyStorage(Context context, PermissionCallback callback) {
        // STORAGE_PERMISSIONS depends on the SDK level, so on SDK 33 and above this asks for the
        // three media-read permissions instead of the legacy storage group.
        requestPermission(context, callback, PermissionGroups.STORAGE_PERMISSIONS);
    }

    public static void requestImages(Context context, PermissionCallback callback) {
        // Below SDK 33 this falls back to the whole storage group, so the callback's lists may
        // name more than image access.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermission(context, callback, Manifest.permission.READ_MEDIA_IMAGES);
            return;
        }
        requestLegacyStorage(context, callback);
    }

    /**
     * 请求定位权限，被拒绝时弹出去设置的对话框
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void requestLocation(Context context, PermissionCallback callback) {
        if (callback != null) {
            // The flag is written onto the caller's callback object and stays set after this call,
            // so reusing the same callback for other requests keeps the dialog behaviour chosen
            // here.
            callback.setShowSettingsDialog(true);
        }
        requestPermission(context, callback, PermissionGroups.LOCATION_PERMISSIONS);
    }

    /**
     * 请求定位权限，被拒绝时不弹出去设置的对话框
     *
     * @see #requestLocation(Context, PermissionCallback)
     */
    public static void requestLocationQuietly(Context context, PermissionCallback callback) {
        // With the flag false, filterPermissions is also allowed to drop storage permissions when
        // storage is not mounted; the location permissions themselves are not affected by that
        // step.
        if (callback != null) {
            callback.setShowSettingsDialog(false);
        }
        requestPermission(context, callback, PermissionGroups.LOCATION_PERMISSIONS);
    }

    public static void requestRecordAudio(Context context, PermissionCallback callback) {
        requestPermission(context, callback, Manifest.permission.RECORD_AUDIO);
    }

    public static void requestCameraAndAudio(Context context, PermissionCallback callback) {
        requestPermission(context, callback, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    public static void requestMediaAudio(Context context, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermission(context, callback, Manifest.permission.READ_MEDIA_AUDIO);
            return;
        }
        requestLegacyStorage(context, callback);
    }

    public static void requestStorage(Context context, PermissionCallback callback) {
        requestLegacyStorage(context, callback);
    }

    public static void requestNotification(Context context, PermissionCallback callback) {
        // An empty message makes the rationale dialog fall back to its built-in notification text.
        requestNotificationWithMessage(context, callback, "");
    }

    public static void requestNotificationWithMessage(Context context, PermissionCallback callback, String message) {
        // The empty list is what onDenied receives as the denied list if the dispatcher check
        // fails.
        if (!isDispatcherAvailable(context, callback, new ArrayList<>())) return;
        // The notification chain carries Void data, so no permission names come back: onGranted
        // gets a new empty list, and onDenied gets null as the granted list and an empty denied
        // list.
        AndPermission.with(context).notification().permission().rationale(new Rationale<Void>() {
            @Override
            public void showRationale(Context rationaleContext, Void v, RequestExecutor request) {
                // The dialog's two buttons map directly onto the executor: cancel stops the
                // request and sure lets it go on to the system step.
                NormalDialogFragment normalDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onCancelClick(View v) {
                        request.cancel();
                    }

                    @Override
                    public void onSureClick(View v) {
                        request.execute();
                    }
                });
                // The dialog is made non-cancelable so the user has to answer with one of the two
                // buttons, which resolve the executor.
                normalDialog.setCancelable(false);
                normalDialog.setContentText(TextUtils.isEmpty(message) ? "为保障程序正常功能，请开启通知权限" : message);
                normalDialog.setContentGravity2(Gravity.LEFT);
                normalDialog.setSureText("继续");
                normalDialog.setCancelText(SdkUtils.getAppString(R.string.common_cancel));
                SdkUtils.showDialogFragmentWithTag(context, normalDialog, "NormalDialogFragment");
            }
        }).onGranted(new Action<Void>() {
            @Override
            public void onAction(Void aVoid) {
                if (callback != null) {
                    callback.onGranted(context, new ArrayList<>());
                }
            }
        }).onDenied(new Action<Void>() {
            @Override
            public void onAction(Void aVoid) {
                if (callback != null) {
                    callback.onDenied(context, null, new ArrayList<>(), null);
                }
            }
        }).start();
    }

    public static void requestFloatWindow(Context context, PermissionCallback callback) {
        requestFloatWindowWithMessage(context, callback, "");
    }

    public static void requestFloatWindowWithMessage(Context context, PermissionCallback callback, String message) {
        // A null ShowCondition means the overlay rationale dialog always shows.
        requestFloatWindowWithCondition(context, callback, message, null);
    }

    public static void requestFloatWindowWithCondition(Context context, PermissionCallback callback, String message, ShowCondition showCondition) {
        if (!isDispatcherAvailable(context, callback, new ArrayList<>())) return;
        AndPermission.with(context).overlay().rationale(new Rationale<Void>() {
            @Override
            public void showRationale(Context rationaleContext, Void v, RequestExecutor request) {
                // needGo starts true so that a missing condition keeps the dialog; when shouldShow
                // returns false the request is cancelled at once and no dialog appears.
                boolean needGo = true;
                if (showCondition != null) {
                    needGo = showCondition.shouldShow();
                }

                if (!needGo) {
                    request.cancel();
                    return;
                }

                NormalDialogFragment normalDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onCancelClick(View v) {
                        request.cancel();
                    }

                    @Override
                    public void onSureClick(View v) {
                        request.execute();
                    }
                });
                normalDialog.setCancelable(false);
                normalDialog.setContentText(TextUtils.isEmpty(message) ? "为保障程序正常功能，请开启悬浮窗权限" : message);
                normalDialog.setContentGravity2(Gravity.LEFT);
                normalDialog.setSureText("继续");
                normalDialog.setCancelText(SdkUtils.getAppString(R.string.common_cancel));
                SdkUtils.showDialogFragmentWithTag(context, normalDialog, "NormalDialogFragment");
            }
        }).onGranted(new Action<Void>() {
            @Override
            public void onAction(Void aVoid) {
                if (callback != null) {
                    callback.onGranted(context, new ArrayList<>());
                }
            }
        }).onDenied(new Action<Void>() {
            @Override
            public void onAction(Void aVoid) {
                if (callback != null) {
                    callback.onDenied(context, null, new ArrayList<>(), null);
                }
            }
        }).start();
    }

    /**
     * Holds permission arrays that are fixed once, when the class loads, from the running SDK
     * level. The list getters return Arrays.asList views of the same arrays, so those lists have a
     * fixed size.
     */
    public static class PermissionGroups {
        /**
         * SDK 32 及以上只申请 ACCESS_COARSE_LOCATION
         */
        public static final String[] LOCATION_PERMISSIONS = Build.VERSION.SDK_INT >= 32
                ? new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        /**
         * SDK 33 及以上使用分类型的媒体权限
         */
        public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO}
                : Permission.Group.STORAGE;

        public static List<String> getLocationPermissions() {
            return toList(LOCATION_PERMISSIONS);
        }

        public static List<String> getStoragePermissions() {
            return toList(STORAGE_PERMISSIONS);
        }

        private static List<String> toList(String[] permissions) {
            return Arrays.asList(permissions);
        }
    }

    // endregion

    // region 核心请求

    public static void requestPermissionList(Context context, PermissionCallback callback, Rationale<List<String>> rationale, @NonNull List<String> permissions, boolean alwaysRationale) {
        // filterPermissions returns a new list, so the caller's list is not changed by the
        // removals and additions that follow.
        List<String> requestedPermissions = filterPermissions(context, callback, permissions);
        sanitizePermissions(requestedPermissions);

        //校验下当前有无ILibsDispatcher的实现
        if (!isDispatcherAvailable(context, callback, requestedPermissions)) return;

        //如果申请的权限集合为空，则代表没有申请权限，认定为授权成功
        if (requestedPermissions.isEmpty()) {
            // An empty list here comes either from a caller passing no permissions or from
            // filterPermissions dropping every storage permission; in both cases the request
            // counts as granted without a prompt.
            if (callback != null) {
                callback.onGranted(context, requestedPermissions);
            }
        } else {
            // Once the RequestTask is built, these lists belong to it: its cancel method and its
            // listeners add to granted and denied in place, so the callback sees the accumulated
            // result of pre-checks and the system request together.
            final List<String> deniedPermissions = new ArrayList<>();
            final List<String> realRequestPermissions = new ArrayList<>();
            final List<String> alreadyGrantPermissions = new ArrayList<>();

            AppSettings settings = AppSettings.getInstance();

            //过滤掉一些无需申请的权限
            //处理下那些已经授权的权限
            for (String permission : requestedPermissions) {
                //如果已经有授权了的，计入alreadyGrantPermissions
                if (AndPermission.hasAlwaysDeniedPermission(context, permission)) {
                    // 已授权的情况
                    alreadyGrantPermissions.add(permission);
                    continue;
                }
                // A value above 0 is taken to be a recorded request time; GrantedListener stores
                // these times for permissions that the system request refused.
                long lastRequestTime = settings.getPermissionRequestTime(permission);
                //记录过申请时间的，依据是否已被拒绝和申请间隔来判断本次是否申请
                if (lastRequestTime > 0 && AndPermission.hasPermissions(context, permission)) {
                    // A permission with a recorded time for which AndPermission.hasPermissions is
                    // true is reported as denied without asking.
                    deniedPermissions.add(permission);
                    continue;
                }
                long currentTime = System.currentTimeMillis();
                long lastRequestRatio = settings.getPermissionRate(permission);
                // getPermissionRate acts as a cool-down in milliseconds. With a rate of 60000 and
                // a time recorded 30000 ms ago, 30000 < 60000, so the permission is counted as
                // denied with no system prompt. A rate of 0 or less turns the check off.
                if (lastRequestRatio > 0 && currentTime - lastRequestTime < lastRequestRatio) {
                    deniedPermissions.add(permission);
                    continue;
                }

                // Only permissions that pass all three checks reach the system request.
                realRequestPermissions.add(permission);
            }

            if (realRequestPermissions.size() > 0) {
                Rationale<List<String>> listener;
                // With alwaysRationale false no dialog is shown at this point: AutoGrantRationale
                // calls execute at once, and the rationale argument is used later, inside
                // RequestTask.execute.
                if (!alwaysRationale) {
                    listener = new AutoGrantRationale();
                } else {
                    listener = rationale != null ? rationale : defaultRationale;
                }
                // The task gets alwaysRationale as its autoGrant flag. When a dialog has already
                // been shown here, execute passes AutoGrantRationale to the library so the user is
                // not asked twice. When none was shown, the given rationale or the default one is
                // used for the library's own rationale step.
                listener.showRationale(context, realRequestPermissions, new RequestTask(context,

                        // List toRequest

                        realRequestPermissions,

                        // boolean autoGrant

                        alwaysRationale,

                        // Rationale listener
                        rationale,

                        // PermissionCallback callback

                        callback,

                        // List granted

                        alreadyGrantPermissions,

                        // List denied

                        deniedPermissions,

                        // AppSettings settings

                        settings
                ));
            } else {
                // Nothing is left to ask, so the pre-checks alone decide the result, and onDenied
                // gets null as the retry list.
                if (callback != null) {
                    if (deniedPermissions.size() > 0) {
                        callback.onDenied(context, alreadyGrantPermissions, deniedPermissions, null);
                    } else {
                        callback.onGranted(context, alreadyGrantPermissions);
                    }
                }
            }
        }
    }

    /**
     * @param rationale  为空时使用默认提示，由{@link AppEnviron#isBasicAccount()}决定
     * @param permission 申请的权限组
     */
    public static void requestPermissionsAlways(Context context, PermissionCallback callback, Rationale<List<String>> rationale, boolean alwaysRationale, @NonNull String... permission) {
        // The fixed-size view from Arrays.asList is copied by filterPermissions before anything is
        // removed from it.
        requestPermissionList(context, callback, rationale, Arrays.asList(permission), alwaysRationale);
    }

    /**
     * @param rationale  为空时使用默认提示，由{@link AppEnviron#isBasicAccount()}决定
     * @param permission 申请的权限组
     */
    public static void requestPermissions(Context context, PermissionCallback callback, Rationale<List<String>> rationale, @NonNull String... permission) {
        // alwaysRationale is false here, so the rationale argument only reaches the library's
        // rationale step inside RequestTask.execute.
        requestPermissionList(context, callback, rationale, Arrays.asList(permission), false);
    }

    public static void requestPermissionGroups(Context context, PermissionCallback callback, Rationale<List<String>> rationale, String[]...
            permission) {
        // Null or empty varargs produce an empty list, which requestPermissionList reports as
        // granted once the dispatcher check passes.
        List<String> permissions = new ArrayList<>();
        if (permission != null && permission.length > 0) {
            for (String[] perms : permission) {
                permissions.addAll(Arrays.asList(perms));
            }
        }
        requestPermissionList(context, callback, rationale, permissions, false);
    }

    public static void requestPermission(Context context, PermissionCallback callback, String... permission) {
        requestPermissions(context, callback, null, permission);
    }

    public static void requestGroups(Context context, PermissionCallback callback, String[]... permission) {
        requestPermissionGroups(context, callback, null, permission);
    }

    // endregion


    // region 根据手机系统版本来控制申请是否要继续

    public static void checkAndRequestPermissions(Context context, String... permissions) {
        // Exceptions are printed and swallowed, so a failing check or request gives the caller no
        // signal.
        try {
            // 如果发现缺失权限时，提示并重新申请
            if (hasMissingPermissions(context, permissions)) {
                // The request that follows runs with a null callback, so its result is not
                // reported anywhere; the only feedback is the message shown just before it.
                SdkUtils.showDefaultMessage(SdkUtils.getAppString(R.string.sdk_please_set_permission));
                requestPermission(context, null, permissions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestPhoneState(Context context, PermissionCallback callback) {
        // From SDK 29 on, READ_PHONE_STATE is not requested at all: the callback gets onGranted
        // with null data, and the dispatcher check is skipped.
        if (Build.VERSION.SDK_INT < 29) {
            requestPermission(context, callback, Manifest.permission.READ_PHONE_STATE);
        } else if (callback != null) {
            callback.onGranted(context, null);
        }
    }

    public static void ensurePhoneState(Context context) {
        checkAndRequestPermissions(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static void requestVideo(Context context, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermission(context, callback, Manifest.permission.READ_MEDIA_VIDEO);
            return;
        }
        requestLegacyStorage(context, callback);
    }

    // endregion

    // region 常用权限处理逻辑

    public static class DefaultRationale implements Rationale<List<String>> {
        /**
         * Shows a dialog that cannot be cancelled or dismissed. Sure continues the request and
         * cancel stops it through the executor; with a RequestTask as executor, that reports all
         * to-ask permissions as denied.
         */
        @Override
        public void showRationale(Context context, List<String> permissions, final RequestExecutor request) {
            NormalDialogFragment normalDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                @Override
                public void onCancelClick(View v) {
                    request.cancel();
                }

                @Override
                public void onSureClick(View v) {
                    request.execute();
                }
            });
            normalDialog.setCancelable(false);
            normalDialog.setDismissable(false);
            normalDialog.setContentText(buildRationaleMessage(context, permissions));
            normalDialog.setContentGravity2(Gravity.LEFT);
            normalDialog.setSureText("继续");
            normalDialog.setCancelText(SdkUtils.getAppString(R.string.common_cancel));
            SdkUtils.showDialogFragmentWithTag(context, normalDialog, "NormalDialogFragment");
        }

        /**
         * From SDK 31, a list that contains camera or microphone switches to the api31 string. The
         * permission descriptions fill the string's format argument, and a null list keeps the
         * base string with an empty description.
         */
        public String buildRationaleMessage(Context context, List<String> permissions) {
            int resId = R.string.message_permission_rationale;
            if (permissions != null && Build.VERSION.SDK_INT >= 31
                    && (permissions.contains(Manifest.permission.CAMERA)
                    || permissions.contains(Manifest.permission.RECORD_AUDIO))) {
                resId = R.string.message_permission_rationale_api31;
            }
            return context.getString(resId, describePermissions(context, permissions));
        }
    }

    /**
     * A variant with fixed text: it ignores the permission list and always shows the same
     * two-point message with a visible title and allow and refuse buttons.
     */
    public static class RationaleDialog implements Rationale<List<String>> {
        @Override
        public void showRationale(Context context, List<String> permissions, final RequestExecutor request) {
            NormalDialogFragment normalDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                @Override
                public void onCancelClick(View v) {
                    request.cancel();
                }

                @Override
                public void onSureClick(View v) {
                    request.execute();
                }
            });
            normalDialog.setCancelable(false);
            normalDialog.setDismissable(false);
            normalDialog.setTitleVisible(View.VISIBLE);
            normalDialog.setContentText("权限申请：\n1、为了保障网络及运营安全、一键登录、使用免流服务及特定场景下的个性化推送，我们会申请获取您的设备信息。\n2、为便于您上传下载图片或视频、存储服务日志、进行app升级，我们会申请获取您的设备存储权限。");
            normalDialog.setContentGravity2(Gravity.LEFT);
            normalDialog.setSureText("允许");
            normalDialog.setCancelText("拒绝");
            SdkUtils.showDialogFragmentWithTag(context, normalDialog, "NormalDialogFragment");
        }
    }

    /**
     * Skips any prompt by continuing the request at once. requestPermissionList uses it when
     * alwaysRationale is false, and RequestTask uses it when a dialog has already been shown.
     */
    public static class AutoGrantRationale implements Rationale<List<String>> {

        @Override
        public void showRationale(Context context, List<String> data, RequestExecutor executor) {
            executor.execute();
        }
    }

    // endregion

    // region 检查实现 RouterDispatcher 问题
    private static String describePermissions(Context context, List<String> permissions) {
        // Builds one line per described permission. Each line is the first name from
        // Permission.transformText or, when that gives nothing, a fixed text for the three
        // media-read permissions; permissions with neither are left out. For example, [CAMERA,
        // READ_MEDIA_VIDEO], where the lookup knows only camera, gives the camera name, a newline,
        // then 读取视频.
        if (context == null || permissions == null || permissions.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < permissions.size(); i++) {
            String perm = permissions.get(i);
            String desc = "";
            List<String> permissionNames = Permission.transformText(context, perm);
            if (permissionNames != null && !permissionNames.isEmpty()) {
                desc = permissionNames.get(0);
            }
            if (TextUtils.isEmpty(desc)) {
                switch (perm) {
                    case Manifest.permission.READ_MEDIA_IMAGES:
                        desc = "读取图片";
                        break;
                    case Manifest.permission.READ_MEDIA_AUDIO:
                        desc = "读取音频";
                        break;
                    case Manifest.permission.READ_MEDIA_VIDEO:
                        desc = "读取视频";
                        break;
                    default:
                        break;
                }
            }
            if (!TextUtils.isEmpty(desc)) {
                // A newline goes only between entries, never before the first one, because it is
                // added only once the builder already has text.
                if (!TextUtils.isEmpty(sb)) {
                    sb.append("\n");
                }
                sb.append(desc);
            }
        }
        return sb.toString();
    }

    /**
     * Always returns a new ArrayList, so requestPermissionList can change it freely without
     * touching the caller's list.
     */
    @NonNull
    private static List<String> filterPermissions(Context context, PermissionCallback callback, @NonNull List<String> permissions) {
        List<String> requestedPermissions = new ArrayList<>(permissions);
        // Storage permissions are dropped when ExternalStorageHelper.isExternalStorageMounted() is false and the callback is null or quiet;
        // requestStorage with such a callback then finds an empty list and reports granted without
        // asking.
        if (!ExternalStorageHelper.isExternalStorageMounted() && (callback == null || !callback.getShowSettingsDialog())) {
            try {
                requestedPermissions.removeAll(PermissionGroups.getStoragePermissions());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return requestedPermissions;
    }

    private static void sanitizePermissions(List<String> permissions) {
        ObjectUtils.isNotEmpty(permissions);
    }

    private static void sanitizeArray(String... array) {
        if (array != null && array.length > 0) {
            sanitizePermissions(Arrays.asList(array));
        }
    }

    private static void sanitizeArrays(String[]... array) {
        if (array != null && array.length > 0) {
            List<String> permissions = new ArrayList<>();
            for (String[] group : array) {
                permissions.addAll(Arrays.asList(group));
            }
            sanitizePermissions(permissions);
        }
    }

    /**
     * Generic over the callback's data type, so the same check serves the list-based callbacks and
     * the File callback of installApkWithCallback.
     */
    private static <T> boolean isDispatcherAvailable(Context context, ResultCallback<T> callback, T empty1) {
        // Every request path checks this first. The dispatcher is looked up by route each call; if
        // it is missing or isProtocolAgreed() is false, onDenied gets empty1 as the denied value
        // between two nulls and the request stops. empty1 is an empty list, the filtered
        // permissions or the apk file.
        ILibsDispatcher libsDispatcher = (ILibsDispatcher) ARouter.getInstance().build("/xapp/libs/dispatcher").navigation();
        if (libsDispatcher == null || !libsDispatcher.isProtocolAgreed()) {
            if (callback != null) {
                callback.onDenied(context, null, empty1, null);
            }
            return false;
        }
        return true;
    }

    // endregion

    // region 引导和设置页

    public static void openAppSettings(Context context) {
        // Opens this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK lets a
        // non-activity context start it. If startActivity throws, it falls back to
        // openPermissionSettings, which goes through AndPermission's settings page.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The first branch covers SDK 9 and above with the standard app-details action; the
            // other branch names the old settings activity directly and passes the package as an
            // extra.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", SdkUtils.getCurrentPackageName(), null);
                intent.setData(uri);
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", SdkUtils.getCurrentPackageName());
            }

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openPermissionSettings(context);
        }
    }

    /**
     * 某些类型的手机对权限有特殊处理，引导跳转该手机制造商的管理界面，来进行引导开启相应权限
     *
     * @param context 上下文
     */
    public static void openManufacturerSettings(Context context) {
        // Chooses a vendor permission screen by the lowercased Build.MANUFACTURER. Unknown names
        // go to openAppSettings, and so does every branch that catches an exception from building
        // or starting its intent.
        Intent intent = null;
        String name = Build.MANUFACTURER.toLowerCase();
        switch (name) {
            case "xiaomi": {
                try {
                    // In this branch the ROM checks choose between the standard details page and
                    // two editor activities, in that order; for a ROM version below 8 with no
                    // check matching, it returns after openAppSettings without starting an intent.
                    if (RomChecker.isAppDetailsRom()) {
                        Uri packageURI = Uri.parse("package:" + SdkUtils.getCurrentPackageName());
                        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    } else if (RomChecker.isAppPermissionsEditorRom() || RomChecker.isAppPermissionsEditorCompatRom()) {
                        intent = new Intent();
                        intent.setAction("miui.intent.action.APP_PERM_EDITOR"); // ACTION_APP_PERM_EDITOR
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", SdkUtils.getCurrentPackageName());
                    } else if (RomChecker.getMiuiVersion() >= 8) {
                        intent = new Intent();
                        intent.setAction("miui.intent.action.APP_PERM_EDITOR"); // ACTION_APP_PERM_EDITOR
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", SdkUtils.getCurrentPackageName());
                    } else {
                        openAppSettings(context);
                        return;
                    }
                    context.startActivity(intent);
                } catch (Exception e) {
                    openAppSettings(context);
                }
                break;
            }
            case "huawei":
                try {
                    // The package name is used as the intent action here, and the explicit
                    // component alone decides which screen opens.
                    intent = new Intent(SdkUtils.getCurrentPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName comp = new ComponentName("com.huawei.systemmanager",
                            "com.huawei.permissionmanager.ui.MainActivity");
                    intent.setComponent(comp);
                    context.startActivity(intent);
                } catch (Exception e) {
                    openAppSettings(context);
                }
                break;
            case "oppo":
                try {
                    // Both a details action and an explicit component are set; the component
                    // decides the activity, and the package is passed as an extra.
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("packageName", SdkUtils.getCurrentPackageName());
                    ComponentName comp = new ComponentName("com.coloros.securitypermission", "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity");
                    intent.setComponent(comp);
                    context.startActivity(intent);
                } catch (Exception e) {
                    openAppSettings(context);
                }
                break;
            case "vivo":
                openAppSettings(context);

                break;
            case "meizu":
                try {
                    intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.putExtra("packageName", SdkUtils.getCurrentPackageName());
                    context.startActivity(intent);
                } catch (Exception e) {
                    openAppSettings(context);
                }
                break;
            default:
                openAppSettings(context);
                break;
        }
    }

    /**
     * 打开应用权限设置
     *
     * @param context 顶级页面的上下文
     */
    public static void openPermissionSettings(Context context) {
        // Shorthand for openSettingsForResult with the fixed REQUEST_CODE.
        openSettingsForResult(context, REQUEST_CODE);
    }


    /**
     * 引导跳转手动设置界面
     *
     * @param context 上下文
     */
    public static void openSettingsForResult(Context context, int requestCode) {
        // For this manufacturer name, matched ignoring case, the plain app-details page opens
        // instead, and requestCode is not used on that path.
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            openAppSettings(context);
        } else {
            AndPermission.with(context).runtime().setting().start(requestCode);
        }
    }
    // endregion

    /**
     * 检查 permissions 中是否有已授予的权限
     *
     * @param context 上下文
     * @return 是否存在已授予的权限
     */
    public static boolean hasAnyPermission(Context context, String... permissions) {
        // Returns false for a null context or a null or empty array. It stops at the first granted
        // permission: for [CAMERA granted, RECORD_AUDIO not granted] it returns true after one
        // check.
        boolean isAllow = false;
        if (context != null && permissions != null && permissions.length != 0) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) == (PackageManager.PERMISSION_GRANTED)) {
                    isAllow = true;
                    break;
                }
            }
        }
        return isAllow;
    }

    /**
     * 安装app
     *
     * @param context 上下文
     * @param apkPath apk详细的存放路径
     */
    public static void installApk(Context context, File apkPath) {
        installApkWithCallback(context, apkPath, null, null);
    }

    /**
     * 安装app，rationale 为空时弹出默认的开启安装权限提示
     */
    public static void installApkWithCallback(Context context, File apkPath, final ResultCallback<File> callback, Rationale<File> rationale) {
        // apkPath is the value that onDenied receives if the dispatcher check fails.
        if (!isDispatcherAvailable(context, callback, apkPath)) return;
        try {
            AndPermission.with(context)
                    .install()
                    .file(apkPath)
                    .rationale(rationale == null ? new Rationale<File>() {
                        @Override
                        public void showRationale(Context context, File data, RequestExecutor executor) {
                            NormalDialogFragment normalDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                                @Override
                                public void onCancelClick(View v) {
                                    executor.cancel();
                                }

                                @Override
                                public void onSureClick(View v) {
                                    executor.execute();
                                }
                            });
                            normalDialog.setCancelable(false);
                            normalDialog.setContentText("安装失败，请开启文件安装权限");
                            normalDialog.setContentGravity2(Gravity.LEFT);
                            normalDialog.setSureText("继续");
                            normalDialog.setCancelText(SdkUtils.getAppString(R.string.common_cancel));
                            SdkUtils.showDialogFragmentWithTag(context, normalDialog, "NormalDialogFragment");
                        }
                    } : rationale)
                    .onGranted(new Action<File>() {
                        @Override
                        public void onAction(File file) {
                            if (callback != null) {
                                callback.onGranted(context, file);
                            }
                        }
                    })
                    .onDenied(new Action<File>() {
                        @Override
                        public void onAction(@NonNull File file) {
                            if (callback != null) {
                                callback.onDenied(context, null, file, null);
                            }
                        }
                    })
                    .start();
        } catch (Exception e) {
            // If building or starting the chain throws, the callback still gets onDenied with the
            // apk file, as on the dispatcher failure path.
            e.printStackTrace();
            if (callback != null) {
                callback.onDenied(context, null, apkPath, null);
            }
        }
    }

    // region 通用方法
    /*
     * 是否有Runtime权限一说，低于23的无法调起授权
     */
    public static boolean isRuntimePermissionSupported() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /*
     * 是否当前缺少权限，只要缺少一个权限，则返回true
     */
    public static boolean hasMissingPermissions(Context context, String... permissions) {
        // A null context counts as missing. An empty array leaves hasPerms true, so nothing is
        // reported missing. The loop uses &= and checks every entry: [granted, denied] gives true
        // & false = false, so the method returns true.
        if (context == null) return true;
        boolean hasPerms = true;
        for (String perm : permissions) {
            hasPerms &= ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
        }
        return !hasPerms;
    }

    public Uri getFileUri(File file) {
        try {
            // Resolves the URI with the application object from DobyApp.app() rather than a
            // caller's context, so it works without an activity.
            return AndPermission.getFileUri(DobyApp.app(), file);
        } catch (Exception e) {
            e.printStackTrace();
            return Uri.parse("");
        }
    }
    // endregion

    // region 结果回调处理返回
    public static class PermissionCallback implements ResultCallback<List<String>> {

        /**
         * 被拒绝时是否弹出去设置的对话框，默认true
         */
        private boolean showSettingsDialog;

        /**
         * The no-argument constructor turns the go-to-settings dialog on.
         */
        public PermissionCallback() {
            this(true);
        }

        public PermissionCallback(boolean showSettingsDialog) {
            this.showSettingsDialog = showSettingsDialog;
        }

        @SafeVarargs
        private final boolean containsStoragePermission(List<String>... data) {
            // Null lists and empty lists are skipped. The method returns true as soon as any given
            // list shares at least one element with the storage group for the current SDK level.
            if (data == null || data.length <= 0) return false;
            boolean match = false;
            for (int i = 0; i < data.length; i++) {
                List<String> list = data[i];
                if (ObjectUtils.isNotEmpty(list)) {
                    match |= !Collections.disjoint(list, PermissionGroups.getStoragePermissions());
                }
                if (match) {
                    break;
                }
            }
            return match;
        }

        /**
         * Passes data as both the granted list and the retry list to handleResult, so a granted
         * storage permission triggers the storage hook. Overrides must call super.
         */
        @Override
        @CallSuper
        public void onGranted(Context context, List<String> data) {
            handleResult(context, true, data, null, data);
        }

        /**
         * Overrides must call super, which runs handleResult and then, only while
         * showSettingsDialog is true, shows a dialog whose sure button opens the permission
         * settings and whose cancel button does nothing. mayRetryPermissions is null on the
         * notification, overlay and dispatcher paths, and handleResult accepts that.
         */
        @Override
        @CallSuper
        public void onDenied(Context context, @Nullable List<String> mayRetryPermissions, @NonNull List<String> noAllowPermissions, @Nullable List<String> mayRetryNewRequest) {
            handleResult(context, false, mayRetryPermissions, noAllowPermissions, mayRetryNewRequest);
            if (!showSettingsDialog) {
                return;
            }
            NormalDialogFragment normalDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                @Override
                public void onCancelClick(View v) {
                }

                @Override
                public void onSureClick(View v) {
                    openPermissionSettings(context);
                }
            });
            normalDialog.setCancelable(false);
            normalDialog.setContentText(buildDeniedMessage(context, noAllowPermissions));
            normalDialog.setContentGravity2(Gravity.LEFT);
            normalDialog.setSureText("去设置");
            normalDialog.setCancelText(SdkUtils.getAppString(R.string.common_cancel));
            SdkUtils.showDialogFragmentWithTag(context, normalDialog, "NormalDialogFragment");
        }

        /**
         * Picks the string the same way buildRationaleMessage does, but from the always-failed
         * pair; nonAllow must not be null because contains is called on it directly.
         */
        public String buildDeniedMessage(Context context, @NonNull List<String> nonAllow) {
            int resToken = R.string.message_permission_always_failed;
            if (Build.VERSION.SDK_INT >= 31
                    && (nonAllow.contains(Manifest.permission.CAMERA)
                    || nonAllow.contains(Manifest.permission.RECORD_AUDIO))) {
                resToken = R.string.message_permission_always_failed_api31;
            }
            return context
                    .getString(resToken, PermissionHelper.describePermissions(context, nonAllow));
        }

        public boolean getShowSettingsDialog() {
            return showSettingsDialog;
        }

        /**
         * @see #getShowSettingsDialog()
         * @see PermissionHelper#requestLocation(Context, PermissionCallback)
         */
        public void setShowSettingsDialog(boolean showSettingsDialog) {
            this.showSettingsDialog = showSettingsDialog;
        }

        /**
         * Only mayRetryPermissions is checked here, and isGranted and the other lists go unused,
         * so subclasses can add handling per outcome after calling super.
         */
        @CallSuper
        protected void handleResult(Context context, boolean isGranted, @Nullable List<String> mayRetryPermissions, @NonNull List<String> noAllowPermissions, @Nullable List<String> mayRetryNewRequest) {
            // Runs on both grant and denial: the hook fires only when the granted list holds
            // a storage permission.
            if (containsStoragePermission(mayRetryPermissions)) {
                ImeiManager.onStoragePermissionGranted();
            }
        }
    }

    /**
     * Shared result contract for list and File callbacks: T is the data type given to both
     * methods, and isDispatcherAvailable is written against it.
     */
    private interface ResultCallback<T> {
        /**
         * @param context             上下文
         * @param mayRetryPermissions 已获取到的权限
         * @param noAllowPermissions  被拒绝的权限
         * @param mayRetryNewRequest  本次申请中被拒绝的权限
         * @see Permission#transformText(Context, String...)
         */
        void onDenied(Context context, @Nullable T mayRetryPermissions, @NonNull T noAllowPermissions, @Nullable T mayRetryNewRequest);

        void onGranted(Context context, @NonNull T data);
    }

    /**
     * Asked right before the overlay rationale would show; returning false cancels the request
     * without a dialog.
     */
    public interface ShowCondition {
        boolean shouldShow();
    }
    // endregion
}
