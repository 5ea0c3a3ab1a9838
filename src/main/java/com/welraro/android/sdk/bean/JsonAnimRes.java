/*
 * Describes a JSON animation whose JSON path is the base file path and whose images sit at
 * imagePath, or at the parent directory when none is given. isJson marks the type, and isValid
 * adds an image-path file check for local resources.
 */
package com.welraro.android.sdk.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileHelper;

public class JsonAnimRes extends RenderAnimRes{
    private String imagePath;

    public JsonAnimRes(String filePath) {
        super(filePath);
    }

    public JsonAnimRes(String parentPath, String jsonPath, String imagePath) {
        super(parentPath, jsonPath);
        this.imagePath = imagePath;
    }

    public static JsonAnimRes empty(){
        return new JsonAnimRes("","","");
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public boolean isValid() {
        // Remote JSON needs only the base check. Local JSON also passes the image path through
        // FileHelper.isFileExists.
        if (isRemote()){
            return super.isValid();
        }else{
            return super.isValid() && FileHelper.isFileExists(getImagePath());
        }
    }

    @NonNull
    public String getImagePath() {
        // TextUtils.isEmpty also treats null as empty, so an instance made with the one-argument
        // constructor, where imagePath stays null, reports the parent path.
        if (TextUtils.isEmpty(imagePath)){
            return getParentPath();
        }
        return imagePath;
    }

    @NonNull
    public String getJsonPath(){
        return getFilePath();
    }

    @Override
    public String toString() {
        return "JSONAnimRes{" +
                "parentPath='" + getParentPath() + '\'' +
                ", filePath='" + getJsonPath() + '\'' +
                ", imagePath='" + getImagePath() + '\'' +
                '}';
    }
}
