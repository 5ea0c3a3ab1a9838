package com.welraro.android.sdk.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A file or in-memory part of a multipart request.
 */
public class FormPart {
    private final String fileName;
    private final String contentType;
    @Nullable
    private final byte[] data;
    @Nullable
    private final String filePath;

    public FormPart(@NonNull byte[] data, String fileName, String contentType) {
        this.data = data;
        this.fileName = fileName;
        this.contentType = contentType;
        this.filePath = null;
    }

    public FormPart(String fileName, String contentType, @NonNull String filePath) {
        this.data = null;
        this.fileName = fileName;
        this.contentType = contentType;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }

    @Nullable
    public byte[] getData() {
        return data;
    }

    @Nullable
    public String getFilePath() {
        return filePath;
    }

    RequestBody toRequestBody() {
        MediaType type = MediaType.parse(TextUtils.isEmpty(contentType) ? "application/octet-stream" : contentType);
        return data != null ? RequestBody.create(type, data) : RequestBody.create(type, new File(filePath));
    }

    @Override
    public String toString() {
        return "FormPart{" + fileName + "," + contentType + (data != null ? ",bytes=" + data.length : ",path=" + filePath) + "}";
    }
}
