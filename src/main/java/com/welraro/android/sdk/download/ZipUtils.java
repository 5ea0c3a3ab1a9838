package com.welraro.android.sdk.download;

import com.blankj.utilcode.util.FileHelper;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    private static final boolean DEBUG = true;
    private static final String TAG = "";
    private static final int BUFFER_SIZE = 2*1024;
    private static final String ENCODING = "utf-8";

    /**
     * 解压文件
     */
    public static boolean unzip(String zipFile, String targetDir) throws IOException {
        SdkUtils.isStorageLow(DobyApp.app());
        ZipInputStream zis = null;
        ZipEntry zipEntry = null;
        try {
            File file = new File(zipFile);
            if (!file.exists()) return false;

            File pathFile = new File(targetDir);
            if (!pathFile.exists()) {
                pathFile.mkdirs();
            }
            zis = new ZipInputStream(new FileInputStream(zipFile));
            String canonicalPath = new File(targetDir).getCanonicalPath();
            while ((zipEntry = zis.getNextEntry()) != null) {
                String zipEntryName = zipEntry.getName();
                /*
                fileName是运行时由用户控制的数据，可以是任意值，如果不加以验证，就直接进行文件操作，就有可能导致压缩包内的文件被解压到目标路径的任意位置
                 */
                File file2 = new File(targetDir, zipEntryName);
                String entryPath = file2.getCanonicalPath();
                boolean startsWith = entryPath.equals(canonicalPath) || entryPath.startsWith(canonicalPath + File.separator);
                if (!startsWith) {
                    throw new SecurityException("Specifically, before using a File object created using the return value of ZipEntry's getName() method, always check if the return value of File.GetCanonicalPath() belongs to the intended directory path!");
                }
                if (zipEntry.isDirectory()) {
                    zipEntryName = zipEntryName.substring(0, zipEntryName.length() - 1);
                    file = new File(targetDir + File.separator + zipEntryName);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } else {
                    file = new File(targetDir + File.separator + zipEntryName);
                    // 验证指定目录是否存在，如果不存在则创建目录
                    File parentFile = new File(file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf(File.separator)));
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    // 写入文件
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int len = 0;
                    while ((len = zis.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        fos.flush();
                    }
                    fos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    private static void addEntry(File zipFile, ZipOutputStream zip, String fileName) throws Exception {
        byte[] buffer = new byte[BUFFER_SIZE];
        if (zipFile.isFile()) {
            zip.putNextEntry(new ZipEntry(fileName));
            int len;
            FileInputStream in = new FileInputStream(zipFile);
            while ((len = in.read(buffer)) != -1) {
                zip.write(buffer, 0, len);
            }
            zip.closeEntry();
            in.close();
        } else {//文件夹
            File[] files = zipFile.listFiles();
            // 空文件夹只写入目录项
            if (files == null || files.length == 0) {
                zip.putNextEntry(new ZipEntry(fileName + "/"));
                zip.closeEntry();
            } else {
                for (File file : files) {
                    addEntry(file, zip, fileName + "/" + file.getName());
                }
            }
        }
    }

    /**
     * @param srcPath       待压缩目录路径
     * @param zipPath       目标 zip 文件路径
     * @param deleteSrcFile 是否删除原始文件
     */
    public static void zip(String srcPath, String zipPath, boolean deleteSrcFile) throws Exception {
        long start = System.currentTimeMillis();
        ZipOutputStream zos = null;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(zipPath));
            zos = new ZipOutputStream(out);
            File sourceFile = new File(srcPath);
            if (sourceFile.exists() == false) {
                throw new Exception("需压缩文件或者文件夹不存在");
            } else {
                addEntry(sourceFile, zos, sourceFile.getName());
                zos.close();
                if (deleteSrcFile) {
                    FileHelper.deleteFile(srcPath);
                }
                if (DEBUG)
                    LogUtils.logWarnWithTag(TAG, "" + srcPath + "" + zipPath + "}完成. 是否删除原文件:{" + deleteSrcFile + "" + (System.currentTimeMillis() - start) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (zos != null) {
                    zos.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
