package com.welraro.android.sdk.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileHelper;
import com.welraro.android.sdk.bean.ImageRes;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.bean.LottieAnimRes;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.bean.SvgaAnimRes;

import java.io.File;

public final class DownloadTaskUtils {


    @NonNull
    public static RenderAnimRes createBean(DownloadTask task) {
        String realPath = task.getPathWith(task.isSkipUnzip());
        RenderAnimRes animRes = null;
        if (!TextUtils.isEmpty(realPath) && !TextUtils.isEmpty(task.getFileBase())) {
            if (task.isDataTask()) {
                animRes = new LottieAnimRes(realPath, realPath + File.separator + task.getFileName());
            } else if (task.isFolderTask()) {
                animRes = new SvgaAnimRes(realPath, realPath + File.separator + task.getFileName());
            } else if (task.isJsonTask()) {
                animRes = new JsonAnimRes(realPath, realPath + File.separator + task.getFileBase() + ".json", realPath);
            } else if (task.isBeanTask()) {
                animRes = new ImageRes(task.getDownloadUrl());
            }
        }
        if (animRes == null) return JsonAnimRes.empty();

        return animRes;
    }

    /**
     * 获取配置的文件后缀
     */

    @NonNull
    public static String getSuffix(DownloadTask task) {
        if (task.isBeanTask()) return "." + DownloadTask.SUFFIXES[0];
        else if (task.isJsonTask()) return "." + DownloadTask.SUFFIXES[1];
        else if (task.isFolderTask()) return "." + DownloadTask.SUFFIXES[2];
        else if (task.isDataTask()) return "." + DownloadTask.SUFFIXES[3];

        return "";
    }

    public static String getFileName(DownloadTask task) {
        return task.getNameWith(task.getName2());
    }

    public static String getPlaceholder(DownloadTask task) {
        return "";
    }

    public static String getUrlFileName(DownloadTask task) {
        return FileHelper.getFileName(task.getDownloadUrl());
    }

    public static String buildName(DownloadTask task, Object name2) {
        String suffix = FileHelper.getFileExtension(task.getDownloadUrl());
        String fileBase = TextUtils.isEmpty(suffix) ? task.getDefaultName() : "." + suffix;
        return name2 + fileBase;
    }

    public static String getBlankPath(DownloadTask task) {
        return "";
    }

    public static String getBlankPathFlagged(DownloadTask task, boolean flag) {
        return "";
    }

    public static boolean hasFirstSuffix(DownloadTask task) {
        return !TextUtils.isEmpty(task.getDownloadUrl()) && task.getDownloadUrl().contains("." + DownloadTask.SUFFIXES[0]);

    }

    public static boolean hasSecondSuffix(DownloadTask task) {
        return !TextUtils.isEmpty(task.getDownloadUrl()) && task.getDownloadUrl().contains("." + DownloadTask.SUFFIXES[1]);
    }

    public static boolean hasFourthSuffix(DownloadTask task) {
        return !TextUtils.isEmpty(task.getDownloadUrl()) && task.getDownloadUrl().contains("." + DownloadTask.SUFFIXES[3]);
    }

    public static boolean isNotZip(DownloadTask task) {
        return !"zip".equals(FileHelper.getFileExtension(task.getDownloadUrl()));
    }

    public static boolean hasThirdSuffix(DownloadTask task) {
        return !TextUtils.isEmpty(task.getDownloadUrl()) && task.getDownloadUrl().contains("." + DownloadTask.SUFFIXES[2]);
    }

    public static boolean isSameTask(DownloadTask task, Object obj) {
        return obj == task;
    }

    public static boolean hasUrl(DownloadTask task) {
        return !TextUtils.isEmpty(task.getDownloadUrl());
    }

}
