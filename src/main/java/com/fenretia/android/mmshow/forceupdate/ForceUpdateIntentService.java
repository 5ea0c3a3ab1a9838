/*
 * Downloads an APK for a requested package and version on the IntentService worker thread, then
 * announces it for install. onHandleIntent validates the extras and derives a target path under
 * ForceUpdateHelper's APK directory. It reuses an existing file there if that file parses as an
 * APK of the requested package; otherwise it downloads the URL into the file, checks the result
 * the same way and broadcasts it. ForceUpdateHelper.downloadCallback is static state shared with
 * the helper: it receives queued, progress, complete and file-ready events, gets onFinished when
 * the service is destroyed, and is then cleared.
 */
package com.fenretia.android.mmshow.forceupdate;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class ForceUpdateIntentService extends IntentService {

    /**
     * Intent extra keys read by onHandleIntent. All three strings must be present and non-empty
     * and the version non-zero, or the request is dropped.
     */
    public static final String PARAM_URL = "params_url";
    public static final String PARAM_VERSION = "params_version";
    public static final String PARAM_PACKAGE_NAME = "params_packagename";
    public static final String PARAM_APP_NAME = "params_appname";

    private static final String TAG = ForceUpdateIntentService.class.getSimpleName();

    public ForceUpdateIntentService() {
        super("ForceUpdateIntentService");
    }

    /**
     * Null-tolerant wrapper over sendMediaScanBroadcast.
     */
    static void scanMediaFile(final Context context, File file) {
        if (file != null) {
            sendMediaScanBroadcast(context, file.getPath());
        }
    }

    static void sendMediaScanBroadcast(Context context, String path) {
        try {
            Uri file = Uri.parse("file://" + path);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the directory on demand. Returns null only if the path lookup or File construction
     * throws, and it may return a directory that mkdirs failed to create, so callers check
     * exists().
     */
    static File getDownloadDir(Context context) {
        File dir = null;
        try {
            String apkDir = ForceUpdateHelper.getApkDir(context);
            dir = new File(apkDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dir;
    }

    static void prepareDownloadDir(Context context, File dir) {
        try {
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Names the file appName_version.apk in the download directory: appName "Show" and version 12
     * give ".../Show_12.apk". packageName plays no part in the name. Returns null when the
     * directory is unavailable.
     */
    static File getApkFile(Context context, String packageName, int version, String appName) {
        try {
            File dir = getDownloadDir(context);
            if (dir != null && dir.exists()) {
                return new File(dir.getPath() + "/" + appName + "_" + version + ".apk");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * onFileReady fires first, then a type 1 ACTION_COMPAT broadcast with the absolute path goes
     * out through LocalBroadcastManager. Only receivers registered with that manager in this
     * process see it.
     */
    static void sendInstallBroadcast(Context context, File apkFile) {
        try {
            if (ForceUpdateHelper.downloadCallback != null) {
                ForceUpdateHelper.downloadCallback.onFileReady(context, apkFile);
            }
            Intent intent = new Intent(ForceUpdateBroadcastReceiver.ACTION_COMPAT);
            intent.putExtra(ForceUpdateBroadcastReceiver.EXTRA_COMPAT_TYPE, 1);
            intent.putExtra(ForceUpdateBroadcastReceiver.EXTRA_COMPAT_APK, apkFile.getAbsolutePath());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when PackageManager can parse the file as an APK archive; a parse failure or exception
     * yields false.
     */
    static boolean isValidApkArchive(Context context, String filePath) {
        boolean flag = false;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            flag = packageInfo != null;
        } catch (Exception ignored) {
        }
        return flag;
    }

    /**
     * Stricter than isValidApkArchive: the archive must parse and declare exactly the expected
     * package name.
     */
    private static boolean isApkForPackage(Context context, String filePath, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(filePath, 0);
            return packageInfo != null && packageName.equals(packageInfo.packageName);
        } catch (Exception ignored) {
            return false;
        }
    }

    private void logInfo(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ForceUpdateHelper.downloadCallback != null) {
            ForceUpdateHelper.downloadCallback.onFinished(getApplicationContext());
        }
        ForceUpdateHelper.downloadCallback = null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing extras end the request without any callback event.
        if (intent == null || intent.getExtras() == null) return;

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        String url = bundle.getString(PARAM_URL, "");
        String pkgName = bundle.getString(PARAM_PACKAGE_NAME, "");
        int version = bundle.getInt(PARAM_VERSION, 0);
        String appName = bundle.getString(PARAM_APP_NAME, "");

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(appName) || version == 0) {
            return;
        }

        InputStream inSt = null;
        RandomAccessFile outSt = null;
        HttpURLConnection httpCon = null;
        try {
            File file = getApkFile(getApplicationContext(), pkgName, version, appName);
            if (file == null) {
                return;
            }

            // A file left from an earlier run is reused only if it parses as an APK of pkgName;
            // otherwise the helper's cleanup runs before the file is downloaded again.
            if (file.exists()) {
                if (isValidApkArchive(getApplicationContext(), file.getPath())
                        && isApkForPackage(getApplicationContext(), file.getPath(), pkgName)) {
                    sendInstallBroadcast(getApplicationContext(), file);
                    return;
                } else {
                    ForceUpdateHelper.clearDownloadedApk(this);
                }
            }

            if (!file.exists()) {
                file.createNewFile();
            }

            httpCon = (HttpURLConnection) new URL(url).openConnection();
            // Timeouts are in milliseconds: 200 s to connect and 1000 s for each read.
            httpCon.setConnectTimeout(200000);
            httpCon.setReadTimeout(1000000);
            httpCon.setAllowUserInteraction(true);
            httpCon.setRequestProperty("User-Agent", "NetFox");
            // Requests the whole resource from byte 0, and writing starts at offset 0, so each
            // download rewrites the file from its start.
            httpCon.setRequestProperty("Range", "bytes=0-");

            logInfo("total len:" + httpCon.getContentLength());
            inSt = httpCon.getInputStream();
            outSt = new RandomAccessFile(file, "rw");
            outSt.seek(0);
            byte[] buffer = new byte[1024 * 10];
            int len = -1;
            int total1 = 0;
            // This is -1 when the server sends no length; the contentLengthTotal > 0 guard then
            // suppresses progress reports.
            int contentLengthTotal = httpCon.getContentLength();
            long lastTime = System.currentTimeMillis();

            if (ForceUpdateHelper.downloadCallback != null) {
                ForceUpdateHelper.downloadCallback.onQueued(getApplicationContext(), url);
            }

            while ((len = inSt.read(buffer)) != -1) {
                outSt.write(buffer, 0, len);

                total1 += len;
                // Percentage of bytes received: 5,242,880 of 10,485,760 bytes gives 50.
                int curProgress = (int) ((total1 * 100.0) / contentLengthTotal);
                // report progress at most every 500 ms
                if (contentLengthTotal > 0 && System.currentTimeMillis() - lastTime > 500) {
                    if (ForceUpdateHelper.downloadCallback != null) {
                        ForceUpdateHelper.downloadCallback.onProgress(getApplicationContext(), url, curProgress);
                    }
                    lastTime = System.currentTimeMillis();
                }
            }

            // After the loop, the file is verified against pkgName. On a mismatch, the output is
            // closed before the helper's cleanup runs, and no complete or install event is sent.
            if (!isApkForPackage(getApplicationContext(), file.getPath(), pkgName)) {
                logInfo("downloaded file is not an apk of package " + pkgName);
                outSt.close();
                outSt = null;
                ForceUpdateHelper.clearDownloadedApk(this);
                return;
            }

            // onComplete comes before the media scan and the install broadcast, which itself fires
            // onFileReady as well.
            if (ForceUpdateHelper.downloadCallback != null) {
                ForceUpdateHelper.downloadCallback.onComplete(getApplicationContext(), url, file);
            }
            sendMediaScanBroadcast(getApplicationContext(), file.getPath());
            sendInstallBroadcast(getApplicationContext(), file);
        } catch (Exception e) {
            logInfo("DownloadTaskException: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs on every exit from the try block, including the early returns, closing whatever
            // was opened and disconnecting.
            try {
                if (inSt != null) {
                    inSt.close();
                }
                if (outSt != null) {
                    outSt.close();
                }
                if (httpCon != null) {
                    httpCon.disconnect();
                }
            } catch (IOException e) {
                logInfo("DownloadTaskIOException: " + e.getMessage());
                e.printStackTrace();
            }
        }

    }

}
