package com.cydero.m95xiu.bean;

import androidx.annotation.Keep;

/**
 * Answer of a form upload to the file storage (UPYUN), read from its JSON with JsonUtils. url is
 * the stored file's path, null when the answer carries none.
 */
@Keep
public class TingYunResult {

    private String url;

    public String getUrl() {
        return url;
    }
}
