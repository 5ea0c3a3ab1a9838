package com.cj.xinhai.show.pay.bean;

import java.io.Serializable;

/**
 * One banner page: the picture to show and the page its tap opens.
 */
public class BannerBean implements Serializable {

    private String imageUrl = "";
    private String url = "";

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
