// The app's own file helpers, kept in AndroidUtilCode's package, written from their callers and handing on to
// Blankj's FileUtils: isFileExists, createOrExistsDir, createOrExistsFile (parents too), delete / deleteDir /
// deleteFile, deleteAllInDir / deleteFilesInDir = delete what a directory holds, deleteFilesInDirWithFilter = delete
// what a directory holds that a filter accepts, listFilesInDir, getLength = the bytes under a directory,
// getFileLength = a file's length, getFileMD5ToString = a file's MD5 in hex, getFileExtension = a path's or URL's
// extension, getFileName = its file name.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public final class FileHelper {
    private FileHelper() {
    }

    public static boolean isFileExists(File file) {
        return FileUtils.isFileExists(file);
    }

    public static boolean isFileExists(String filePath) {
        return FileUtils.isFileExists(filePath);
    }

    public static boolean createOrExistsDir(String dirPath) {
        return FileUtils.createOrExistsDir(dirPath);
    }

    /** Makes the file and its parent directories; true when it exists afterwards. */
    public static boolean createOrExistsFile(File file) {
        return FileUtils.createOrExistsFile(file);
    }

    public static boolean createOrExistsFile(String filePath) {
        return FileUtils.createOrExistsFile(filePath);
    }

    /** Deletes a file, or a directory with all it holds. */
    public static boolean delete(File file) {
        return FileUtils.delete(file);
    }

    public static boolean deleteDir(String path) {
        return FileUtils.delete(path);
    }

    /** Empties a directory and keeps it. */
    public static boolean deleteAllInDir(File dir) {
        return FileUtils.deleteAllInDir(dir);
    }

    public static boolean deleteFile(String path) {
        return FileUtils.delete(path);
    }

    public static boolean deleteFile(File file) {
        return FileUtils.delete(file);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    /** Deletes the files a directory holds, sub-directories included, and keeps the directory. */
    public static boolean deleteFilesInDir(File dir) {
        return FileUtils.deleteFilesInDir(dir);
    }

    public static boolean deleteFilesInDir(String dirPath) {
        return FileUtils.deleteFilesInDir(dirPath);
    }

    public static boolean deleteFilesInDirWithFilter(String dirPath, FileFilter filter) {
        return FileUtils.deleteFilesInDirWithFilter(dirPath, filter);
    }

    public static List<File> listFilesInDir(String dirPath) {
        return FileUtils.listFilesInDir(dirPath);
    }

    public static List<File> listFilesInDir(String dirPath, boolean isRecursive) {
        return FileUtils.listFilesInDir(dirPath, isRecursive);
    }

    /** The total length of the files under a directory, or of the file itself; 0 when missing. */
    public static long getLength(String path) {
        return Math.max(0L, FileUtils.getLength(path));
    }

    /** -1 when the file is missing. */
    public static long getFileLength(String filePath) {
        return FileUtils.getFileLength(filePath);
    }

    /** Upper-case hex, "" when the file can't be read. */
    public static String getFileMD5ToString(File file) {
        return FileUtils.getFileMD5ToString(file);
    }

    /** The text after the last dot of the last path segment, without the dot ("" when none). */
    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String getFileName(String path) {
        return FileUtils.getFileName(path);
    }
}
