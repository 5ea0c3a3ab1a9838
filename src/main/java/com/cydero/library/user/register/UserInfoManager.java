/*
 * Keeps a pair of user strings in memory and persists it as "first,second" under a default
 * shared-preferences key, with file copies in an info directory. Loading happens only when storage
 * permissions are granted. It reads preferences first, then a package-prefixed file, then an older
 * file without the prefix, and copies a file hit forward into the newer stores. Saving sets the
 * pair and writes it to preferences and then to the files. File reads and writes run only while
 * fileStorageEnabled is true; it is false, and nothing in this class changes it, so here only
 * preferences are actually used.
 */
package com.cydero.library.user.register;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ExternalStorageHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.bean.TextPairBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 用户信息管理类.
 */
public class UserInfoManager {

    private static final String TAG = UserInfoManager.class.getSimpleName();
    private static final String FILE_NAME = "mm.sys";
    /**
     * Debug names add a "d" prefix to the normal names.
     */
    private static final String DEBUG_FILE_NAME = "d" + FILE_NAME;
    private static final String MEDIA_FILE_NAME = "9mmc.png";
    private static final String DEBUG_MEDIA_FILE_NAME= "d"+MEDIA_FILE_NAME;
    /**
     * The preferences key differs when the debug switch is on, keeping debug and normal values
     * apart.
     */
    private static final String SP_KEY = AppEnviron.isDebugSwitchOn() ? "sp_share_user_infors_name_debug" : "sp_share_user_infors_name";
    private static UserInfoManager instance;
    private TextPairBean inforBean = null;
    /**
     * 是否启用文件存储.
     */
    private boolean fileStorageEnabled = false;

    private UserInfoManager() {
        // The constructor only logs the three derived names.
        LogUtils.logWarnWithTag(TAG, "getMediaStoreFileName:" + getMediaStoreFileName() + ",getOldInfoFileName=" + getOldInfoFileName() + ",getNewInfoFileName=" + getNewInfoFileName());
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }



    private String getMediaStoreFileName() {
        return SdkUtils.getPackageName2(DobyApp.app()) + "." + (AppEnviron.isDebugSwitchOn() ? DEBUG_MEDIA_FILE_NAME : MEDIA_FILE_NAME);
    }

    /**
     * 获取新版本的用户信息文件.
     */
    @NonNull
    private File getNewInfoFile() {
        // Creates an empty file when it is missing; if creation fails, the exception is printed
        // and the File is still returned.
        File newFile = new File(getNewInfoFileName());
        if (!newFile.exists()) {
            try {
                newFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return newFile;
    }

    /**
     * 获取新版本的用户信息文件名.
     */
    private String getNewInfoFileName() {
        String path = FileCacheHelper.getXiuInforDir();
        // The new name adds the package-name prefix, while the old name is the bare file name in
        // the same directory.
        return path + File.separator + SdkUtils.getPackageName2(DobyApp.app()) + "." + (AppEnviron.isDebugSwitchOn() ? DEBUG_FILE_NAME : FILE_NAME);
    }

    /**
     * 获取老版本的用户信息文件.
     */
    @NonNull
    private File getOldInfoFile() {
        File oldFile = new File(getOldInfoFileName());
        if (!oldFile.exists()) {
            try {
                oldFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return oldFile;
    }

    /**
     * 获取老版本的用户信息文件名
     */
    private String getOldInfoFileName() {
        String path = FileCacheHelper.getXiuInforDir();
        return path + File.separator + (AppEnviron.isDebugSwitchOn() ? DEBUG_FILE_NAME : FILE_NAME);
    }

    /**
     * 将信息转换为字符串
     */
    private String getInforsAsString() {
        if (hasInfor()) {
            // A value that itself contains a comma splits into more than two parts on reading, so
            // the stored string is then rejected.
            return inforBean.getFirst() + "," + inforBean.getSecond();
        } else {
            return "";
        }
    }

    private boolean hasInfor() {
        // Both parts must be non-empty for the pair to count as present.
        return inforBean != null && !TextUtils.isEmpty(inforBean.getFirst()) && !TextUtils.isEmpty(inforBean.getSecond());
    }

    /**
     * 确保用户信息已加载.
     */
    private synchronized void ensureInforsLoaded(Context context) {
        // A null context falls back to the top activity for the permission check.
        if (!PermissionHelper.hasMissingPermissions(context == null ? ActivityStack.getInstance().getTopActivity() : context, PermissionHelper.PermissionGroups.STORAGE_PERMISSIONS)) {
            //已经获取到存储权限才加载
            loadInfors();
        }
    }

    private synchronized void loadInfors() {
        try {
            // When preferences hold a valid pair, the files are never touched.
            boolean readSuccess = readInforsFromMediaStore();
            if (!readSuccess) {
                LogUtils.logWarnWithTag(TAG, "readInforsFromMediaStore fail");
                // A pair restored from a file is copied to preferences, so the next load succeeds
                // on the first step.
                if (restoreFromFiles() && hasInfor()) {
                    LogUtils.logWarnWithTag(TAG, "readInforsFromFile success and save it to MediaStore");
                    saveInforsToMediaStore(getInforsAsString());
                } else {
                    // Otherwise the pair is reset to empty, discarding anything a failed read left
                    // behind.
                    inforBean = new TextPairBean();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从本来缓存文件中恢复数据
     */
    private boolean restoreFromFiles() {
        if (!ExternalStorageHelper.isExternalStorageMounted()) {
            return false;
        }
        // The new file is preferred; the old file is read only if that fails, and a hit is then
        // migrated to the new file.
        boolean fromNew = readInforsFromFile(getNewInfoFile());
        if (!fromNew) {
            //尝试读取旧文件
            boolean fromOld = readInforsFromFile(getOldInfoFile());
            if (fromOld && hasInfor()) {
                //保存值到新文件
                writeInforsToFile(getNewInfoFile(), getInforsAsString());
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * 从偏好设置中读取用户信息.
     */
    private boolean readInforsFromMediaStore() {
        String information = PrefsUtils.getStringDefaultOr(SP_KEY, "");
        LogUtils.logWarnWithTag(TAG, "readInforsFromMediaStore info=" + information);
        if (!TextUtils.isEmpty(information)) {
            // The bean is replaced before parsing, so a string without exactly two parts leaves an
            // empty pair and returns false.
            inforBean = new TextPairBean();
            String[] infors = information.split(",");
            if (infors.length == 2) {
                inforBean.setFirst(infors[0]);
                inforBean.setSecond(infors[1]);
                return true;
            }
        }
        return false;
    }

    /**
     * 持久化用户信息.
     */
    private synchronized void refreshInfors(Context context) {
        if (context == null) {
            context = ActivityStack.getInstance().getTopActivity();
        }

        //不管有没有权限都尝试保存
        persistInfors();
    }

    private boolean saveInforsToFiles(String information) {
        try {
            if (!ExternalStorageHelper.isExternalStorageMounted()) {
                return false;
            }
            if (information != null) {
                // Writes to the old file only when writing the new file fails.
                if (!writeInforsToFile(getNewInfoFile(), information)) {
                    return writeInforsToFile(getOldInfoFile(), information);
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean saveInforsToMediaStore(String information) {
        try {
            // Any exception from the write is caught and reported as false.
            PrefsUtils.putStringDefault(SP_KEY, information);
            LogUtils.logWarnWithTag(TAG, "saveInfors2MediaStore: " + information + ",result=true");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private synchronized void persistInfors() {
        try {
            if (hasInfor()) {
                String information = getInforsAsString();
                if (!TextUtils.isEmpty(information)) {
                    // Preferences are written first, then the files; both results are ignored.
                    saveInforsToMediaStore(information);
                    saveInforsToFiles(information);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入字符串到文件.
     */
    private boolean writeInforsToFile(File writeFile, String information) {
        if (!fileStorageEnabled) {
            return false;
        }
        // The file must already exist; callers obtain it through the getters that create it.
        if (writeFile == null || !writeFile.exists() || information == null) {
            return false;
        } else {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(writeFile);
                // Uses the platform default charset and replaces the file's previous contents.
                out.write(information.getBytes());
                LogUtils.logWarnWithTag(TAG, "saveInfors2File success: " + information + ",file=" + writeFile);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    /**
     * 从文件里读取用户信息.
     */
    private boolean readInforsFromFile(File readFile) {
        if (!fileStorageEnabled) {
            return false;
        }
        if (readFile == null || !readFile.exists()) {
            return false;
        } else {
            FileInputStream in = null;
            try {
                in = new FileInputStream(readFile);
                // The buffer is sized by available() and filled with a single read.
                byte[] info = new byte[in.available()];
                if (in.read(info) != -1) {
                    String content = new String(info);
                    LogUtils.logWarnWithTag(TAG, "readInforsFromFile content=" + content + ",file=" + readFile);
                    // The bean is reset before parsing, so bad content leaves an empty pair and
                    // returns false.
                    inforBean = new TextPairBean();
                    String[] infors = content.split(",");
                    if (infors.length == 2) {
                        inforBean.setFirst(infors[0]);
                        inforBean.setSecond(infors[1]);
                        return true;
                    }
                }
            } catch (Exception e) {
                inforBean = new TextPairBean();
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取用户信息.
     */
    public TextPairBean getInfor(Context context) {
        // Guarantees a non-null return even when permission is missing and nothing loads.
        if (inforBean == null) {
            inforBean = new TextPairBean();
        }
        ensureInforsLoaded(context);
        LogUtils.logWarnWithTag(TAG, "read mInforBean: " + inforBean.getFirst() + "-- " + inforBean.getSecond());
        return inforBean;
    }

    /**
     * 获取信息中的第二项.
     */
    public String getInforPrimary(Context context) {
        // The "primary" value is the pair's second part; getInforSecondary returns the first.
        TextPairBean bean = getInfor(context);
        if (bean != null) {
            return bean.getSecond();
        }
        return "";
    }

    public String getInforSecondary(Context context) {
        TextPairBean bean = getInfor(context);
        if (bean != null) {
            return bean.getFirst();
        }
        return "";
    }

    /**
     * 保存用户信息.
     */
    public void saveInfor(Context context, String value, String value1) {
        // Both values must be non-empty, otherwise the existing pair is kept unchanged.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value1)) {
            return;
        }
        if (inforBean == null) {
            inforBean = new TextPairBean();
        }
        inforBean.setFirst(value);
        inforBean.setSecond(value1);
        // Persists right away, whether or not a storage permission is granted.
        refreshInfors(context);
        LogUtils.logWarnWithTag(TAG, "save mInforBean: " + inforBean.getFirst() + "-- " + inforBean.getSecond());
    }
}
