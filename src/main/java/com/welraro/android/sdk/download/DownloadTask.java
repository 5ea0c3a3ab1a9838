package com.welraro.android.sdk.download;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.bean.RenderAnimRes;

public interface DownloadTask {

    /**
     * 已支持的后缀，下标对应不同类型的 task
     */
    String[] SUFFIXES = new String[]{"", "", "", ""};


    String getName2();

    @NonNull
    String getDefaultName();

    String getNameWith(Object name1);

    /**
     * 数据库名称
     */
    String getDbName();

    /**
     * 下载url路径
     */
    String getDownloadUrl();

    /**
     * 版本号
     */
    int getVersion();

    /**
     * 压缩包或者文件名称
     */
    String getFileName();

    /**
     * 获取该对象对应的标记
     */
    String getTagName();

    /**
     * 转换成当前出参对应对象
     */
    @NonNull
    RenderAnimRes createBean();

    /**
     * 获取该对象在本地的存储路径
     */
    String getPathWith(boolean withFileName);

    /**
     * 文件基础名称
     */
    String getFileBase();

    /**
     * 返回 true 表示该任务不需要进行解压缩
     */
    boolean isSkipUnzip();

    boolean isThisBean(Object obj);

    boolean isValid();

    boolean isDataTask();

    boolean isFolderTask();

    boolean isBeanTask();

    boolean isJsonTask();
}
