// The app's own file helpers, kept in AndroidUtilCode's package under the name the original build gave them
// (com.blankj.utilcode.util.i_2), written from their callers and handing on to Blankj's FileUtils:
// k0 / l0 = exists, n = make a directory, o / p = make a file (parents too), q / r / s / t / u / v = delete,
// y / z = delete what a directory holds, B = delete what a directory holds that a filter accepts,
// p0 / q0 = list a directory, D = the bytes under a directory, Q = a file's length, V = a file's MD5 in hex,
// e0 = a path's or URL's extension, f0 = its file name.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public final class i_2 {
    private i_2() {
    }

    public static boolean k0(File file) {
        return FileUtils.isFileExists(file);
    }

    public static boolean l0(String filePath) {
        return FileUtils.isFileExists(filePath);
    }

    public static boolean n(String dirPath) {
        return FileUtils.createOrExistsDir(dirPath);
    }

    /** Makes the file and its parent directories; true when it exists afterwards. */
    public static boolean o(File file) {
        return FileUtils.createOrExistsFile(file);
    }

    public static boolean p(String filePath) {
        return FileUtils.createOrExistsFile(filePath);
    }

    /** Deletes a file, or a directory with all it holds. */
    public static boolean q(File file) {
        return FileUtils.delete(file);
    }

    public static boolean r(String path) {
        return FileUtils.delete(path);
    }

    /** Empties a directory and keeps it. */
    public static boolean s(File dir) {
        return FileUtils.deleteAllInDir(dir);
    }

    public static boolean t(String path) {
        return FileUtils.delete(path);
    }

    public static boolean u(File file) {
        return FileUtils.delete(file);
    }

    public static boolean v(String path) {
        return FileUtils.delete(path);
    }

    /** Deletes the files a directory holds, sub-directories included, and keeps the directory. */
    public static boolean y(File dir) {
        return FileUtils.deleteFilesInDir(dir);
    }

    public static boolean z(String dirPath) {
        return FileUtils.deleteFilesInDir(dirPath);
    }

    public static boolean B(String dirPath, FileFilter filter) {
        return FileUtils.deleteFilesInDirWithFilter(dirPath, filter);
    }

    public static List<File> p0(String dirPath) {
        return FileUtils.listFilesInDir(dirPath);
    }

    public static List<File> q0(String dirPath, boolean isRecursive) {
        return FileUtils.listFilesInDir(dirPath, isRecursive);
    }

    /** The total length of the files under a directory, or of the file itself; 0 when missing. */
    public static long D(String path) {
        return Math.max(0L, FileUtils.getLength(path));
    }

    /** -1 when the file is missing. */
    public static long Q(String filePath) {
        return FileUtils.getFileLength(filePath);
    }

    /** Upper-case hex, "" when the file can't be read. */
    public static String V(File file) {
        return FileUtils.getFileMD5ToString(file);
    }

    /** The text after the last dot of the last path segment, without the dot ("" when none). */
    public static String e0(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String f0(String path) {
        return FileUtils.getFileName(path);
    }
}
