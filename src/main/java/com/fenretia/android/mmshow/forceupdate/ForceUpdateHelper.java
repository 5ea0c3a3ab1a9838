/*
 * Keeps a pending update's settings in a private SharedPreferences file and decides, on the main
 * thread, whether to show an upgrade dialog that cannot be dismissed. saveUpdateConfig and
 * checkForceUpdate turn a server JSON object into the force flag, URL, description, ignore flag
 * and apk directory. checkAndShowUpdate then reads them back and either shows the dialog or wipes
 * both the settings and the download folder. The static isDownloading flag is shared with the
 * dialog listeners and the download callback so that only one update flow runs at a time. A saved
 * timestamp suppresses the dialog for the rest of the day after the user declines or a download
 * finishes.
 */
package com.fenretia.android.mmshow.forceupdate;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenretia.android.mmshow.forceupdate.util.DateUtils;

import java.io.File;
import java.util.Date;

import org.json.JSONObject;

/**
 * 强制更新帮助类
 */
public class ForceUpdateHelper {

    /**
     * Used only by showToast to post onto the UI thread; clearUpdateInfo removes its pending posts
     * and sets it to null, and after that showToast posts nothing.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper()); //主线程Handler
    static final String PREF_NAME = "force_update_sp_name"; //存储更新的SP文件名
    static final String KEY_FORCE_FLAG = "force_update_flag"; //是否强制更新标志
    static final String KEY_URL = "force_update_url"; //更新URL
    static final String KEY_DESC = "force_update_des"; //更新描述
    /**
     * Stores a boolean; when true, checkAndShowUpdate disregards the same-day timestamp and may
     * show the dialog again.
     */
    static final String KEY_IGNORE_DATE = "force_update_igndate"; //忽略更新标志
    static final String KEY_APK_DIR = "force_update_apkdir"; //apk存放目录
    /**
     * Set true when the dialog is shown or a download starts. Set back to false on decline, on
     * each early exit in UpdateDialogClickListener, on errors and in clearUpdateInfo;
     * checkAndShowUpdate returns false while it is true.
     */
    static boolean isDownloading; //标志是否正在下载或准备下载
    /**
     * Replaced with a fresh instance on every startDownload; its onFinished clears the saved info
     * and records the time.
     */
    static DefaultDownloadCallback downloadCallback; //默认下载回调

    /**
     * 检查权限列表是否全部已授予
     */
    private static boolean hasAllPermissions(@Nullable Context context, @NonNull String[] permissions) {
        if (context == null) {
            return false;
        }
        try {
            // Starts true and is ANDed with each check, so one denied permission gives false and
            // an empty array gives true.
            boolean flag = true;
            for (String p : permissions) {
                flag &= ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
            }
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断权限是否已授予
     *
     */
    static boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        boolean flag = false;
        if (context != null) {
            try {
                flag = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    /**
     * 根据SP中保存的更新时间和当前时间判断是否近期已处理过更新
     */
    public static boolean isUpdatedRecently(Context context) {
        // Only saveUpdateTime writes this timestamp; 0 means none has been recorded yet.
        long date = getPrefs(context).getLong("update_date_time", 0L);
        if (date == 0) {
            return false;
        }
        // The result comes from DateUtils.isSameDay applied to the current time and the stored
        // millis.
        return DateUtils.isSameDay(new Date(), new Date(date));
    }

    /**
     * 是否需要强制更新
     */
    public static boolean isForceUpdate(Context context) {
        try {
            // Any failure while reading is treated as no forced update.
            return getPrefs(context).getBoolean(KEY_FORCE_FLAG, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否忽略更新日期
     */
    public static boolean isIgnoredToday(Context context) {
        try {
            return getPrefs(context).getBoolean(KEY_IGNORE_DATE, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否为空json
     */
    private static boolean isEmptyJson(JSONObject json) {
        // length() counts keys, so an object with no keys counts as empty, the same as null.
        return json == null || json.length() <= 0;
    }

    /**
     * 是否是Wifi连接
     */
    static boolean isWifiConnected(Context context) {
        try {
            // Only the active network's type is checked, so no active network, mobile data and an
            // exception all give false.
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存更新信息
     */
    public static void saveUpdateInfo(Context context, boolean isForceUpdate, String updateUrl, String updateDesc, boolean ignoreToday, String apkdir) {
        try {
            SharedPreferences.Editor editor = getPrefsEditor(context);
            if (editor != null) {
                editor.putBoolean(KEY_FORCE_FLAG, isForceUpdate);
                editor.putString(KEY_URL, updateUrl);
                editor.putString(KEY_DESC, updateDesc);
                editor.putBoolean(KEY_IGNORE_DATE, ignoreToday);
                editor.putString(KEY_APK_DIR, apkdir);
                // commit() writes synchronously, so a read that follows, as in checkAndShowUpdate,
                // sees the new values.
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存更新时间
     */
    private static void saveUpdateTime(Context context) {
        try {
            SharedPreferences.Editor editor = getPrefsEditor(context);
            if (editor != null) {
                // clearUpdateInfo does not reset this key, so the timestamp survives a clear and
                // keeps isUpdatedRecently true for that day.
                editor.putLong("update_date_time", System.currentTimeMillis());
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动下载Service
     */
    static void startDownload(Context context, String url, String packageName) {
        try {
            // Set before the service starts so that a checkAndShowUpdate call during the download
            // returns early.
            ForceUpdateHelper.isDownloading = true;
            ForceUpdateHelper.downloadCallback = new DefaultDownloadCallback();
            int versionCode = getVersionCode(context);
            // The download runs in ForceUpdateIntentService; the extras carry the URL, the
            // installed version code, the package name and the app label.
            Intent intent = new Intent(context, ForceUpdateIntentService.class);
            intent.putExtra("params_url", url);
            intent.putExtra("params_version", versionCode);
            intent.putExtra("params_packagename", packageName);
            intent.putExtra("params_appname", getAppName(context));
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toast显示状态
     */
    private static void showToast(final Context context, final String msg) {
        Handler handler = ForceUpdateHelper.mainHandler;
        if (handler != null) {
            // Posting lets callers off the main thread show a toast, since Toast needs a looper
            // thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * 保存更新信息
     * @return 是否强制更新
     */
    public static boolean saveUpdateConfig(Context context, JSONObject upgradeObj, String apkdir) {
        boolean forceUpdateFlg = false;
        try {
            // Any positive is_force_update counts as forced: 1 or 2 give true, while 0 or a
            // missing key give false. A null upgradeObj throws here, nothing is saved and the
            // method returns false.
            forceUpdateFlg = upgradeObj.optInt("is_force_update", 0) > 0;
            ForceUpdateHelper.saveUpdateInfo(context, forceUpdateFlg,
                    upgradeObj.optString("force_update_file", ""),
                    upgradeObj.optString("force_update_des", "客户端版本过低，请升级到最新版"),
                    upgradeObj.optBoolean("force_update_igndate", false), apkdir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return forceUpdateFlg;
    }

    /**
     * 检查是否强制更新, 需要时弹出更新对话框
     */
    public static boolean checkForceUpdate(Context context, JSONObject upgradeObj) {
        //apk目录传空，表示使用内部的files目录
        ForceUpdateHelper.saveUpdateConfig(context, upgradeObj, "");
        // The return value tells whether the forced-update dialog path was taken, not just whether
        // the force flag was saved.
        return ForceUpdateHelper.checkAndShowUpdate(context);
    }

    /**
     * 清除更新信息
     */
    static void clearUpdateInfo(Context context) {
        try {
            SharedPreferences.Editor editor = getPrefsEditor(context);
            if (editor != null) {
                editor.putBoolean(KEY_FORCE_FLAG, false);
                editor.putString(KEY_URL, "");
                editor.putString(KEY_DESC, "");
                editor.putBoolean(KEY_IGNORE_DATE, false);
                editor.putString(KEY_APK_DIR, "");
                editor.commit();
            }
            // Nulling the handler drops any queued toast, and later showToast calls then do
            // nothing.
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler = null;
            }
            // Resetting the flag lets a later checkAndShowUpdate run again.
            isDownloading = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes any apk left from an earlier download, then has ForceUpdateIntentService prepare the
     * download folder again from a freshly fetched path.
     */
    static void clearDownloadedApk(Context context) {
        File file = ForceUpdateIntentService.getDownloadDir(context);
        if (file != null) {
            deleteDirectory(file);
            ForceUpdateIntentService.prepareDownloadDir(context, ForceUpdateIntentService.getDownloadDir(context));
        }
    }

    /**
     * 删除指定目录
     * @param path 路径
     */
    private static void deleteFileByPath(String path) {
        try {
            deleteDirectory(new File(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 递归删除目录
     */
    private static void deleteDirectory(File dir) {
        try {
            // Missing paths and plain files are skipped. For a directory each child is removed
            // first, because File.delete only removes empty directories.
            if (dir != null && dir.exists() && dir.isDirectory()) {
                for (File child : dir.listFiles()) {
                    if (child.isFile()) {
                        child.delete();
                    } else if (child.isDirectory()) {
                        deleteDirectory(child);
                    }
                }
                //不要忘记删除文件夹本身
                dir.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查和显示升级更新
     */
    public static boolean checkAndShowUpdate(Context context) {
        // Must run on the main thread because it shows a dialog; any other thread gets an
        // IllegalStateException, which is not caught here.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("execte this method in mainthread!");
        }
        //正在处理更新，跳过
        if (isDownloading) {
            return false;
        }
        //近期已处理过更新且未设置忽略日期，则跳过
        if (isUpdatedRecently(context) && !isIgnoredToday(context)) {
            return false;
        }
        // Set before the dialog is built so a second call returns false instead of stacking
        // dialogs; the dialog's default negative button and the listener's early exits set it
        // back.
        isDownloading = true;
        try {
            final String packageName = ForceUpdateHelper.getPackageName(context);
            boolean isForceUpdate = ForceUpdateHelper.isForceUpdate(context);
            final String url = ForceUpdateHelper.getUpdateUrl(context);
            String desc = ForceUpdateHelper.getUpdateDesc(context);
            // Needs both a true force flag and a non-empty URL. For example, flag true with URL ""
            // takes the else branch and wipes the settings.
            if (isForceUpdate && !TextUtils.isEmpty(url)) {
                Dialog dialog = ForceUpdateHelper.createDialog(context, desc,
                        "马上升级", "下次",
                        new UpdateDialogClickListener(context, url, packageName), null);
                if (dialog != null) {
                    dialog.show();
                }
                // True means the forced-update path was taken; the dialog's buttons decide what
                // happens next.
                return true;
            } else {
                //无需强制更新，清除更新信息和已下载的apk
                ForceUpdateHelper.clearUpdateInfo(context);
                clearDownloadedApk(context);
            }
        } catch (Exception e){
            e.printStackTrace();
            // Reset so that an error here does not block every later check.
            isDownloading = false;
        }
        return false;
    }

    /**
     * 获取apk存放目录，默认为内部files目录下的/other/forceupdate/
     */
    public static String getApkDir(Context context) {
        // The default folder is other/forceupdate under the internal files directory, and it is
        // created on each call if missing.
        File folder = new File(context.getFilesDir(), "/other/forceupdate/");
        try {
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // An empty stored value, as saved by checkForceUpdate, falls back to the default
            // folder, and so does a missing key.
            String apkDir = getPrefs(context).getString(KEY_APK_DIR, folder.getAbsolutePath());
            return TextUtils.isEmpty(apkDir) ? folder.getAbsolutePath() : apkDir;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folder.getAbsolutePath();
    }

    /**
     * 获取更新URL
     */
    public static String getUpdateUrl(Context context) {
        try {
            return getPrefs(context).getString(KEY_URL, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取更新描述
     */
    public static String getUpdateDesc(Context context) {
        try {
            return getPrefs(context).getString(KEY_DESC, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 创建确认对话框
     */
    static Dialog createConfirmDialog(Context context, String msg, DialogInterface.OnClickListener listener) {
        // Passes no negative listener, so the cancel button records the update time and clears
        // isDownloading.
        return ForceUpdateHelper.createDialog(context, msg, "确认", "取消", listener, null);
    }

    /**
     * 创建对话框，未指定取消监听时，点击取消会记录更新时间
     */
    static Dialog createDialog(final Context context, String msg, String positiveStr, String negativeStr, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            Drawable drawable = getAppIcon(context);
            if (drawable != null) {
                builder.setIcon(drawable);
            }
            builder.setTitle("温馨提示");
            builder.setMessage(msg);
            builder.setPositiveButton(positiveStr, positiveListener);
            // With no negativeListener given, the cancel button stores the current time and clears
            // isDownloading. isUpdatedRecently then stays true for the day, so checkAndShowUpdate
            // skips unless the ignore flag is set.
            builder.setNegativeButton(negativeStr, negativeListener != null ? negativeListener : new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        ForceUpdateHelper.saveUpdateTime(context);
                        isDownloading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Not cancelable, so the back key and taps outside cannot dismiss it; only the buttons
            // and their listeners can.
            builder.setCancelable(false);
            return builder.create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null on any builder failure; callers check for null before calling show().
        return null;
    }

    /**
     * 获取应用图标
     */
    private static Drawable getAppIcon(Context context) {
        Drawable icon = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appEntity = pm.getApplicationInfo(context.getPackageName(), 0);
            // The icon stays null if the package lookup fails, and createDialog then sets no icon.
            icon = appEntity.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return icon;
    }

    /**
     * 获取应用名称
     */
    private static String getAppName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The label resource id is resolved through the app's resources; a
            // NameNotFoundException gives the fixed name below instead.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "95xiu_app";
    }

    /**
     * 获取包名
     */
    private static String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "95xiu_app";
    }

    /**
     * 获取私有SharedPreferences
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取私有SharedPreferences Editor
     */
    private static SharedPreferences.Editor getPrefsEditor(Context context) {
        try {
            return getPrefs(context).edit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取APK版本号
     */
    private static int getVersionCode(Context context) {
        // Fixed fallback, used only if the lookup of the app's own package fails.
        int version = 1097;
        try {
            // versionCode is the legacy int field; startDownload passes it to the service as
            // params_version.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 发送兼容的广播
     */
    static void sendCompatBroadcast(Context context) {
        try {
            //发送兼容广播
            Intent intent = new Intent("com.forceupdate.broadcast.compat");
            // LocalBroadcastManager delivers only within this process; receivers of this action
            // get type 2 when the user taps "去设置" in UpdateDialogClickListener.
            intent.putExtra("forceupdate_compat_type", 2);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载回调接口
     */
    interface DownloadCallback {

        void onComplete(Context context, String errorMsg, @Nullable File file);

        void onFileReady(Context context, File file);

        void onFinished(Context context);

        /**
         * 加入下载队列
         */
        void onQueued(Context context, String apkFile);

        void onProgress(Context context, String string, int n);

    }

    /**
     * 默认的下载回调
     */
    static class DefaultDownloadCallback implements DownloadCallback {

        public DefaultDownloadCallback() {
            super();
        }

        public void onProgress(Context context, String str, int n) {
        }

        @Override
        public void onComplete(Context context, String messages, @Nullable File file) {
        }

        @Override
        public void onFileReady(Context context, File file) {
        }

        @Override
        public void onFinished(Context context) {
            // Clears the saved settings first and then stamps the time, so the next
            // checkAndShowUpdate on the same day returns early.
            ForceUpdateHelper.clearUpdateInfo(context);
            ForceUpdateHelper.saveUpdateTime(context);
        }

        @Override
        public void onQueued(Context context, String apkFile) {
            // Goes through showToast, so the toast appears only while mainHandler is non-null.
            ForceUpdateHelper.showToast(context, "已加入下载队列");
        }

    }

}
