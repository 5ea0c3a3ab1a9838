/*
 * Builds the on-disk layout for downloaded live-room resources (games, gifts, cars, effects,
 * treasure boxes, face stickers, remote and custom packs) under the app's files directory, and
 * offers a few file helpers. Most getters compose a path from rootDir and a fixed folder constant
 * and call mkdirs on the returned directory or its parent, so merely asking for a path creates
 * folders, and the path is returned even if mkdirs fails. Each resource kind pairs a zip path, an
 * unzip directory and a marker file whose existence marks a finished extraction. Access goes
 * through the lazily created singleton.
 */
package com.cydero.m95xiu.live2.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

// 管理用户缓存的有效资源代码
public class LiveResourceManager {
    private final String logTag = LiveResourceManager.class.getSimpleName();
    /**
     * volatile pairs with the double-checked lock in getInstance, so a thread that sees a non-null
     * INSTANCE also sees its initialized rootDir.
     */
    private static volatile LiveResourceManager INSTANCE = null;

    /**
     * Evaluated once at class initialization; with the debug switch on the folder becomes
     * /gameZipDebug, in addition to the /debug/ already added to rootDir.
     */
    private final static String GAME_ZIP_DIR = "/gameZip" + ((AppEnviron.isDebugSwitchOn()) ? "Debug" : "");
    private final static String GAME_UNZIP_DIR = "/gameUnzip" + (AppEnviron.isDebugSwitchOn() ? "Debug" : "");
    /**
     * Game folders sit inside the game unzip directory, for example rootDir + /gameUnzip/dragon.
     */
    private final static String DRAGON_DIR = GAME_UNZIP_DIR + "/dragon";
    private final static String FRUIT_DIR = GAME_UNZIP_DIR + "/fruit";
    private final static String GUESS_DIR = GAME_UNZIP_DIR + "/guess";
    private final static String REMOTE_ZIP_DIR = "/remoteZip";
    private final static String REMOTE_UNZIP_DIR = "/remoteUnzip";
    private final static String CUSTOM_ZIP_DIR = "/customZip";
    private final static String CUSTOM_UNZIP_DIR = "/customUnzip";
    private final static String GIFT_ZIP_DIR = "/giftZip";
    private final static String GIFT_UNZIP_DIR = "/giftUnzip";
    private final static String FACEU_DIR = "/faceu";
    private final static String EFFECT_SHOW_ZIP_DIR = "/effectShowZip";
    private final static String EFFECT_SHOW_UNZIP_DIR = "/effectShowUnzip";
    private final static String TREASURE_BOX_ZIP_DIR = "/treasureBoxZip";
    private final static String TREASURE_BOX_UNZIP_DIR = "/treasureBoxUnzip";
    /**
     * Unlike the other roots, the reCar roots get the car id appended with no separator, for
     * example /reCarZip5 for car 5.
     */
    private final static String RE_CAR_ZIP_DIR = "/reCarZip";
    private final static String RE_CAR_UNZIP_DIR = "/reCarUnzip";
    private final static String GIFTS_ZIP_NAME = "gifts.zip";
    private final static String DRAGON_ZIP_NAME = "dragon.zip";
    private final static String FRUIT_ZIP_NAME = "fruit.zip";
    private final static String GUESS_ZIP_NAME = "guess.zip";
    private final static String LIBLIVEVIEW_SO_NAME = "libliveview.so";
    private final static String CAR_ZIP_DIR = "/carZip";
    private final static String CAR_UNZIP_DIR = "/carUnzip";
    // 车ZIP文件名
    private final static String CAR_ZIP_NAME = "car_v2.zip";

    /**
     * Files directory path, plus /debug/ when the debug switch is on, fixed at construction; since
     * the folder constants begin with /, debug paths contain a doubled slash, which java.io.File
     * collapses.
     */
    private String rootDir = "";

    /**
     * Static and independent of the singleton instance; reports only the AnchorDispatcher enabled
     * flag.
     */
    public static boolean isAnchorStreaming() {
        return AnchorDispatcher.getInstance().isEnabled();
    }

    private LiveResourceManager() {
        rootDir = DobyApp.app().getFilesDir().getAbsolutePath() + (AppEnviron.isDebugSwitchOn() ? "/debug/" : "");
        LogUtils.logWarnWithTag(logTag, rootDir);
    }

    public static LiveResourceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LiveResourceManager.class) {
                if (INSTANCE == null)
                    INSTANCE = new LiveResourceManager();
            }
        }

        return INSTANCE;
    }

    // 是否已经准备就绪
    public boolean isReady() {
        return true;
    }

    // 是否支持相关功能
    public boolean isSupported() {
        return true;
    }

    // 判断是否是一个有效的文件
    public boolean isValidFile(String path) {
        // Null or empty paths, missing paths and directories all give false.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            return file.exists() && file.isFile();
        }
        return false;
    }

    // 判断文件是否可用
    public boolean isFileAvailable(String path) {
        return isValidFile(path);
    }

    // 清空某个目录
    public boolean deleteDirectory(String path) {
        return FileHelper.createOrExistsFile(path);
    }

    // 遍历删除
    public boolean deleteRecursively(File file) {
        // Gives false for null, for a missing entry, and for an entry that is neither file nor
        // directory.
        if (file != null && file.exists()) {
            if (file.isFile()) {
                return file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null when the directory cannot be listed; that case and the
                // empty case both go straight to deleting the directory.
                if (files == null || files.length == 0)
                    return file.delete();

                if (files != null) {
                    // Child results are ignored; if any child remains, the final delete of the
                    // non-empty directory returns false, so the result reports only whether the
                    // top entry is gone.
                    for (File f : files) {
                        if (f != null) {
                            deleteRecursively(f);
                        }
                    }
                }
                return file.delete();
            }
        }

        return false;
    }

    // 复制文件
    public boolean copyFile(final String srcFilePath, final String dstDir, final String fileName) {
        // Rejects a missing source, an empty destination directory or an empty file name before
        // touching the disk.
        if (!isValidFile(srcFilePath) || TextUtils.isEmpty(dstDir) || TextUtils.isEmpty(fileName))
            return false;

        File dir = new File(dstDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File dstFile = new File(dstDir + File.separator + fileName);

        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            if (!dstFile.exists()) {
                // An existing destination is overwritten, because FileOutputStream truncates it on
                // open.
                dstFile.createNewFile();
            }
            fileInputStream = new FileInputStream(new File(srcFilePath));
            int length = fileInputStream.available();
            byte[] buffer = new byte[length];
            fileInputStream.read(buffer);
            fileOutputStream = new FileOutputStream(dstFile);
            fileOutputStream.write(buffer, 0, buffer.length);
            // The finally block still runs after this return; if closing either stream throws, its
            // return false replaces this true. Other I/O errors are printed and end in the false
            // below.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null)
                    fileInputStream.close();
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    // 创建礼物Zip解压成功的标记文件
    public boolean createGiftMarkerFile() {
        // The marker is giftUnzip/gifts/mmTag.aa; the doubled slash from /gifts/ plus /mmTag.aa
        // resolves to the same file through java.io.File.
        String unzipDir = getGiftUnzipDir() + "/gifts/";
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.exists() && file.isDirectory()) {
            File markerFile = new File(unzipDir + "/mmTag.aa");
            try {
                // True only when this call creates the marker; an existing marker or a failed
                // create both give false, so false does not mean the marker is absent.
                if (!markerFile.exists()) {
                    markerFile.createNewFile();
                    LogUtils.logWarnWithTag("xxxx", "gift >>> 创建解压成功礼物Zip的标记文件  <<<");
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    // 获取礼物Zip解压成功的标记文件路径
    public String getGiftMarkerPath() {
        // Same location createGiftMarkerFile writes to, returned as a string with the doubled
        // slash kept.
        String unzipDir = getGiftUnzipDir() + "/gifts/";
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir + "/mmTag.aa";
    }

    // 获取礼物ZIP包的存储目录
    public String getGiftZipDir() {
        // gifts.zip is stored directly in this folder, while images and the marker are read from
        // giftUnzip/gifts.
        String dir = rootDir + GIFT_ZIP_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // 获取礼物ZIP包的完整路径
    public String getGiftsZipPath() {
        return getGiftZipDir() + File.separator + GIFTS_ZIP_NAME;
    }

    // 获取礼物ZIP包的解压目录
    public String getGiftUnzipDir() {
        String dir = rootDir + GIFT_UNZIP_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // 礼物：validate gift is ready to use
    public boolean isCustomResourceReady(String dirName, int resourceId) {
        // Building the tag path creates customUnzip<dirName>/<id>/gifts/<id> as a side effect, so
        // a readiness check leaves empty folders behind when the resource is absent.
        final String giftTagPath = getGiftTagPath(dirName, resourceId);

        boolean isReady = FileHelper.isFileExists(giftTagPath);

        return isReady;
    }

    // reCar 资源是否已解压完成
    public boolean isReCarResourceReady(int carId, int reCarId) {
        // Resolving the tag path creates the reCar unzip folders even when nothing has been
        // extracted.
        return FileHelper.isFileExists(getReCarTagPath(carId, reCarId));
    }

    // 加载礼物图片
    public Bitmap loadGiftBitmap(int giftId, String imgName) {

        // Reads giftUnzip/gifts/<giftId>/<imgName>.png; BitmapFactory.decodeFile returns null when
        // the file is missing or cannot be decoded.
        String imgPath = getGiftUnzipDir() + File.separator + "gifts" + File.separator + giftId + File.separator + imgName + ".png";

        return BitmapFactory.decodeFile(imgPath);

    }

    // 获取离线Remote资源包目录
    private String getRemoteZipDir() {
        String dir = rootDir + REMOTE_ZIP_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // 获取离线Remote资源解压包目录
    private String getRemoteUnzipDir() {
        String dir = rootDir + REMOTE_UNZIP_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // 获取完整的离线ZIP包
    public String getRemoteZipPath(String folderName) {
        // Each remote pack gets its own folder: folder abc gives remoteZip/abc/abc.zip.
        String zipDir = getRemoteZipDir() + File.separator + folderName;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir + File.separator + folderName + ".zip";
    }

    // 获取离线Remote资源的解压文件夹
    public String getRemoteUnzipItemDir(String folderName) {
        String unzipDir = getRemoteUnzipDir() + File.separator + folderName;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取离线Remote的文件标记
    public String getRemoteTagPath(String folderName) {
        // The marker sits directly in the pack's unzip folder, remoteUnzip/<folderName>/mmTag.aa.
        return getRemoteUnzipItemDir(folderName) + "/mmTag.aa";
    }

    // 获取离线ZIP包存放的Custom目录
    private String getCustomZipDir(String resType) {
        // resType is appended with no separator, so it needs its own leading separator to form a
        // subfolder: /gift gives rootDir/customZip/gift.
        String zipDir = rootDir + CUSTOM_ZIP_DIR + resType;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir;
    }

    // 获取Custom的解压目录
    private String getCustomUnzipDir(String resType) {
        String unzipDir = rootDir + CUSTOM_UNZIP_DIR + resType;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取 "节目 "的ZIP包所在的文件夹
    public String getCustomZipItemDir(String resType, int folderName) {
        String zipDir = getCustomZipDir(resType) + File.separator + folderName;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir;
    }

    // 获取 "SHow "的ZIP包
    public String getCustomZipPath(String resType, int folderName) {
        return getCustomZipFilePath(resType, folderName, "");
    }

    /**
     * 某个特定的 "节目 zip : zip文件夹+index+"文件夹+index+".zip
     *
     * @param folderName zip文件夹下的文件夹名
     * @param fileName   文件名
     * @return zip path
     */
    public String getCustomZipFilePath(String resType, int folderName, String fileName) {
        // An empty fileName falls back to <folderName>.zip: resType /gift, folder 12 and an empty
        // name give customZip/gift/12/12.zip, while the name x.zip gives customZip/gift/12/x.zip.
        return getCustomZipItemDir(resType, folderName) + File.separator + (TextUtils.isEmpty(fileName) ? folderName + ".zip" : fileName);
    }

    // 获取 "节目 "的解压目录
    public String getCustomUnzipItemDir(String resType, int folderName) {
        String unzipDir = getCustomUnzipDir(resType) + File.separator + folderName;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取文件夹的文件标记 : 文件夹/mmTag.aa
    public String getGiftTagPath(String customType, int resourceId) {
        // The marker is inside the innermost gift folder, not at the item level.
        return getGiftFolderDir(customType, resourceId) + "/mmTag.aa";
    }

    public String getGiftFolderDir(String dirName, int resourceId) {
        String customUnzipFolderDir = getCustomUnzipItemDir(dirName, resourceId);
        // Nests the id twice: resType /gift and id 7 give customUnzip/gift/7/gifts/7, the folder
        // that holds both the marker and 7.json.
        String unzipDir = customUnzipFolderDir + "/gifts/" + resourceId;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取custom json路径
    public String getGiftJsonPath(String customType, int resourceId) {
        return getGiftFolderDir(customType, resourceId) + File.separator + resourceId + ".json";
    }

    // 获取 "效果展示 "的ZIP包根目录
    public String getEffectShowZipDir() {
        String zipDir = rootDir + EFFECT_SHOW_ZIP_DIR;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir;
    }

    // 获取 "效果展示 "的解压缩目录
    public String getEffectShowUnzipDir() {
        String unzipDir = rootDir + EFFECT_SHOW_UNZIP_DIR;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取 "节目 "的ZIP包所在的文件夹
    public String getEffectShowZipItemDir(int folderName) {
        String zipDir = getEffectShowZipDir() + File.separator + folderName;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir;
    }

    // 获取 "节目 "的ZIP包中的文件路径
    public String getEffectShowZipEntryPath(int folderName, String ftpPath) {
        // ftpPath is appended as given, so any subfolders it names are not created here.
        return getEffectShowZipItemDir(folderName) + File.separator + ftpPath;
    }

    // 获取 "节目"的解压文件夹
    public String getEffectShowUnzipItemDir(int folderName) {
        String unzipDir = getEffectShowUnzipDir() + File.separator + folderName;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取 "节目"解压文件夹下的同名文件夹
    public String getEffectShowUnzipFolder(int folderName) {
        // The inner folder repeats the id, as in effectShowUnzip/4/4; the marker from
        // getEffectTagPath sits one level up, in effectShowUnzip/4.
        String unzipDir = getEffectShowUnzipItemDir(folderName) + File.separator + folderName;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取文件夹的文件标记
    public String getEffectTagPath(int folderName) {
        return getEffectShowUnzipItemDir(folderName) + "/mmTag.aa";
    }

    // 获取 "宝箱 "的ZIP包根目录
    public String getTreasureBoxZipDir() {
        String zipDir = rootDir + TREASURE_BOX_ZIP_DIR;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir;
    }

    // 获取 "宝箱 "的ZIP包路径
    public String getTreasureBoxZipFilePath(String folderName, String ftpPath) {
        // Same fallback as getCustomZipFilePath: folder box with an empty ftpPath gives
        // treasureBoxZip/box/box.zip.
        return getTreasureBoxZipItemDir(folderName) + File.separator + (TextUtils.isEmpty(ftpPath) ? folderName + ".zip" : ftpPath);
    }

    // 获取 "宝箱 "的解压目录
    public String getTreasureBoxUnzipDir() {
        String unzipDir = rootDir + TREASURE_BOX_UNZIP_DIR;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取 "宝箱 "的ZIP包所在的文件夹
    public String getTreasureBoxZipItemDir(String folderName) {
        String zipDir = getTreasureBoxZipDir() + File.separator + folderName;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir;
    }

    public String joinNamedPath(String dirName, String separator) {
        // The second argument is appended as a suffix, not placed between parts: box and .json
        // give box/box.json.
        return dirName + File.separator + dirName + separator;
    }

    // 获取 "宝箱 "的解压文件夹
    public String getTreasureBoxUnzipItemDir(String folderName) {
        String unzipDir = getTreasureBoxUnzipDir() + File.separator + folderName;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 某个特定的 "宝箱 "文件夹
    public String getTreasureBoxUnzipFolder(String folderName) {
        String unzipDir = getTreasureBoxUnzipItemDir(folderName) + File.separator + folderName;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取 "宝箱 "json文件的路径
    public String getTreasureBoxJsonPath(String folderName) {
        // Resolves to treasureBoxUnzip/<f>/<f>/<f>.json; the marker from getTreasureBoxTagPath is
        // at treasureBoxUnzip/<f>/mmTag.aa, outside the inner folder.
        return getTreasureBoxUnzipFolder(folderName) + File.separator + folderName + ".json";
    }

    // 获取文件夹的文件标记
    public String getTreasureBoxTagPath(String folderName) {
        return getTreasureBoxUnzipItemDir(folderName) + "/mmTag.aa";
    }

    // 获取faceu资源目录
    public String getFaceuDir() {
        String zipDir = rootDir + FACEU_DIR;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir;
    }

    // 获取faceu资源中的文件路径
    public String getFaceuItemPath(String folderName, String ftpPath) {

        String zipDir = getFaceuDir() + File.separator + folderName;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // ftpPath is joined to the folder name with no separator, so it acts as a suffix: id 3
        // with .zip gives faceu/3/3.zip.
        return zipDir + File.separator + folderName + ftpPath;
    }

    // 按id获取faceu资源中的文件路径
    public String getFaceuItemPathById(int id, String suffix) {
        return getFaceuItemPath(String.valueOf(id), suffix);
    }

    // 获取特定 reCar 资源的ZIP下载目录
    public String getReCarZipItemDir(int carId, int reCarId) {
        // The path is rootDir/reCarZip<carId>/<reCarId>: car 5 and reCar 9 give reCarZip5/9, to
        // which getReCarZipPath adds 9.zip.
        String reCarDir = getReCarZipDir(carId) + File.separator + reCarId;
        File file = new File(reCarDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return reCarDir;
    }

    // 获取 reCar ZIP文件的路径
    public String getReCarZipPath(int carId, int reCarId) {

        return getReCarZipItemDir(carId, reCarId) + File.separator + reCarId + ".zip";

    }

    // 获取特定 reCar 资源的解压文件夹
    public String getReCarDir(int carId, int reCarId) {

        // The unzip side mirrors the zip side: car 5 and reCar 9 give reCarUnzip5/9.
        String reCarDir = getReCarUnzipDir(carId) + File.separator + reCarId;
        File file = new File(reCarDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return reCarDir;

    }

    // 获取 reCar 的解压目录
    private String getReCarUnzipDir(int carId) {
        String unzipDir = rootDir + RE_CAR_UNZIP_DIR + carId;
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取汽车ZIP包所在的文件夹
    private String getCarZipDir() {
        String dir = rootDir + CAR_ZIP_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // 获取汽车ZIP包的完整路径
    public String getCarZipPath() {
        // The zip name is fixed, so there is only one car zip path; its marker is mmCarTag_v2.aa
        // rather than the shared mmTag.aa name.
        return getCarZipDir() + File.separator + CAR_ZIP_NAME;
    }

    // 获取汽车ZIP包的解压目录
    public String getCarUnzipDir() {
        String dir = rootDir + CAR_UNZIP_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // 获取汽车解压完成的标记文件路径
    public String getCarTagPath() {
        String dirDir = getCarUnzipDir() + "/cars/";
        File file = new File(dirDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Returns carUnzip/cars//mmCarTag_v2.aa; the cars folder is created, but not the marker.
        return dirDir + "/mmCarTag_v2.aa";
    }

    // 获取 necessary 解压后的目录，以 "/" 结尾
    public String getNecessaryDir() {
        // Only the parent unzip folder is created, not this inner necessary folder;
        // getAbsolutePath drops any trailing separator, so one is appended to keep the trailing
        // slash.
        String unzipDir = getNecessaryUnzipDir() + "/" + "necessary";
        File file = new File(unzipDir);
        String apkFile = file.getAbsolutePath();
        if (!apkFile.endsWith("/")) {
            apkFile += "/";
        }
        return apkFile;
    }

    // 获取必要且解压后的文件夹
    public String getNecessaryUnzipDir() {
        // necessary lives under the faceu root, in faceu/necessary/unzip, with its zip in
        // faceu/necessary/zip.
        String unzipDir = getFaceuDir() + "/" + "necessary" + "/unzip";
        File file = new File(unzipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return unzipDir;
    }

    // 获取 necessary ZIP包路径
    public String getNecessaryZipPath() {
        String zipDir = getFaceuDir() + "/necessary" + "/zip";
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir + "/necessary.zip";
    }

    // 获取 necessary 的标记文件
    public String getNecessaryMarkerPath() {

        // The marker is in the unzip folder itself, beside the extracted necessary folder.
        return getNecessaryUnzipDir() + "/mmTag.aa";

    }

    // 获取 libliveview.so 的路径
    public String getLibLiveViewPath() {
        // No folder is created here; the path points directly into rootDir.
        return rootDir + File.separator + LIBLIVEVIEW_SO_NAME;
    }

    // 获取礼物资源的key列表
    public String[] getGiftIdKeys(int giftId, int index) {
        // Keys are numbered from 1: gift 8 with index 2 gives live_gift_id_8_1 and
        // live_gift_id_8_2. Zero gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        String[] keys = new String[index];
        int count = 1;
        for (int i = 0; i < index; i++) {

            keys[i] = "live_gift_id_" + giftId + "_" + count;
            count++;
        }

        return keys;
    }

    // 获取节日礼物的文件夹
    private String getGiftFestivalDir() {
        // Ends with a separator so an id can be concatenated directly; the festival folder itself
        // is not created.
        String apkFile = getGiftUnzipDir() + File.separator + "gifts" + File.separator + "festival" + File.separator;
        return apkFile;
    }

    // 获取指定礼物的文件夹
    public File getGiftFileById(int giftId) {
        String giftPath = getGiftFestivalDir();
        String giftFilePath = giftPath.concat("" + giftId);
        // Returns a File without checking that it exists.
        return new File(giftFilePath);
    }

    // 通过giftId获取json文件
    public File getGiftJsonFile(int giftId) {
        String giftPath = getGiftFestivalDir();
        // Gift 8 resolves to giftUnzip/gifts/festival/8/8.json.
        String giftFilePath = giftPath.concat("" + giftId).concat(File.separator).concat(giftId + ".json");
        return new File(giftFilePath);
    }

    // 获取龙游戏解压缩目录
    public String getDragonDir() {
        String dir = rootDir + DRAGON_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // 获取龙游戏索引模板路径
    public String getDragonGameIndexPath() {
        // Relative to getGameUnzipDir: that directory plus this string lands in game_dragon under
        // getDragonDir, the folder getDragonMarkerPath also points into.
        return "/dragon/game_dragon/index.html";
    }

    // 获取龙游戏完整的ZIP包
    public String getDragonZipPath() {
        // All game zips share getGameZipDir and differ only by file name.
        return getGameZipDir() + File.separator + DRAGON_ZIP_NAME;
    }

    // 获取水果游戏解压缩目录
    public String getFruitDir() {
        String dir = rootDir + FRUIT_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // 获取水果游戏索引模板路径
    public String getFruitGameIndexPath() {
        // Relative to getGameUnzipDir, in the same way as the dragon index path.
        return "/fruit/game_fruit/index.html";
    }

    // 获取水果游戏完整的ZIP包
    public String getFruitZipPath() {
        return getGameZipDir() + File.separator + FRUIT_ZIP_NAME;
    }

    // 获取水果游戏的标记文件
    public String getFruitMarkerPath() {
        // The marker is in game_fruit beside index.html, not in the fruit root.
        return getFruitDir() + "/game_fruit/mmTag.aa";
    }

    // 获取猜猜乐游戏解压缩目录
    public String getGuessDir() {
        String dir = rootDir + GUESS_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // 获取猜猜乐游戏索引模板路径
    public String getGuessGameIndexPath() {
        // Relative to getGameUnzipDir, in the same way as the dragon index path.
        return "/guess/game_guess/index.html";
    }

    // 获取猜猜乐游戏完整的ZIP包
    public String getGuessZipPath() {
        return getGameZipDir() + File.separator + GUESS_ZIP_NAME;
    }

    // 获取猜猜乐游戏的标记文件
    public String getGuessMarkerPath() {
        // The marker is in game_guess beside index.html, not in the guess root.
        return getGuessDir() + "/game_guess/mmTag.aa";
    }

    // 获取游戏zip包所在的文件夹
    public String getGameZipDir() {
        String zipDir = rootDir + GAME_ZIP_DIR;
        File file = new File(zipDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return zipDir;
    }

    // 获取游戏解压目录
    public String getGameUnzipDir() {
        String dir = rootDir + GAME_UNZIP_DIR;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    // Marker 标记
    public String getDragonMarkerPath() {

        return getDragonDir() + "/game_dragon/mmTag.aa";

    }

    // 获取特定 "资源 "的ZIP下载包
    public String getReCarZipEntryPath(int carId, int reCarId, String filePath) {
        return getReCarZipItemDir(carId, reCarId) + File.separator + filePath;
    }

    // 获取 reCar 的标记文件
    public String getReCarTagPath(int carId, int reCarId) {
        // File.separator followed by a leading slash gives a doubled separator, which java.io.File
        // treats as one; this marker is named reCarTag.aa, not mmTag.aa.
        return getReCarDir(carId, reCarId) + File.separator + "/reCarTag.aa";
    }

    // 获取 reCar 的ZIP根目录
    private String getReCarZipDir(int carId) {
        // A separate zip root per car id, for example reCarZip5.
        String reCarDir = rootDir + RE_CAR_ZIP_DIR + carId;
        File file = new File(reCarDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return reCarDir;
    }

}
