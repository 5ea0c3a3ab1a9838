/*
 * Base type for renderable resources identified by a file path and an optional parent directory.
 * Each subclass shown here overrides one of isImage, isJson, isSvga or isLottie to return true.
 * isRemote decides whether validity means a non-empty path or files present on disk, and the
 * getters turn null paths into "".
 */
package com.welraro.android.sdk.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileHelper;

public abstract class RenderAnimRes {

    /**
     * 父目录
     */
    protected String parentPath = "";

    /**
     * 文件路径
     */
    protected String filePath = "";

    /**
     * 调试信息
     */
    protected String debugInfo;

    public RenderAnimRes(String file) {
        this.filePath = file;
    }

    /**
     * Null-safe validity check for callers holding a resource that may be null.
     */
    public static boolean isValidRes(RenderAnimRes data){
        return data != null && data.isValid();
    }

    /**
     * A parent passed as null is kept as null and read back as "" through getParentPath.
     */
    public RenderAnimRes(String parent, String file) {
        this(file);
        this.parentPath = parent;
    }

    public String getDebugInfo() {
        return debugInfo;
    }

    public boolean hasDebugInfo(){
        return !TextUtils.isEmpty(getDebugInfo());
    }

    @NonNull
    public String getFilePath() {
        return filePath != null? filePath : "";
    }

    @NonNull
    public String getParentPath(){
        return parentPath != null? parentPath : "";
    }

    public boolean isRemote(){
        return filePath != null && filePath.startsWith("http");
    }

    public boolean isImage(){
        return false;
    }

    public boolean isJson(){
        return false;
    }

    public boolean isSvga() {
        return false;
    }

    public boolean isLottie() {
        return false;
    }

    /**
     * Remote paths need only a non-empty file path. Local ones pass both parent and file path
     * through FileHelper.isFileExists.
     */
    public boolean isValid(){
        if (isRemote()){
            return !TextUtils.isEmpty(getFilePath());
        }else{
            return FileHelper.isFileExists(getParentPath()) && FileHelper.isFileExists(getFilePath());
        }
    }

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    @Override
    public String toString() {
        return "RenderAnimRes{" +
                "parentPath='" + getParentPath() + '\'' +
                ", filePath='" + getFilePath() + '\'' +
                ", isValid='" + isValid() + '\'' +
                ", debugInfo='" + getDebugInfo() + '\'' +
                '}';
    }
}
