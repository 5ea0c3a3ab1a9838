/*
 * Holds one chat-bubble style parsed once from a JSON object in the constructor. There are no
 * setters, so every value is fixed after construction. JSON keys map onto differently named
 * fields: for example, show_type goes into bubbleType, name into bubbleName and bg_color_img into
 * bgColorImgUrl. The getters return the stored values unchanged.
 */
package com.cydero.library.user.bean;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class ChatBubbleBean {

    /**
     * String fields read with optString and no fallback become an empty string, not null, when
     * their key is missing; they stay null only when the constructor skips parsing altogether.
     */
    private String backgroundUrl, bubbleName, bubbleId, nicknameColor, textColor, iconUrl, foregroundUrl, price, bgColorImgUrl, cornerMark;

    private int status, expireDay, canBuy, isLevel, bubbleType, type, version;

    private boolean dressingHidden;


    /**
     * When ObjectUtils.isNotEmpty(jsonObject) is false, every field keeps its default: null strings, zero ints and
     * false.
     */
    public ChatBubbleBean(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            bubbleId = jsonObject.optString("bubble_id");

            bubbleName = jsonObject.optString("name");

            type = jsonObject.optInt("type");

            bubbleType = jsonObject.optInt("show_type");

            // The # is prepended whatever the value holds: nickname_color "ff6600" gives
            // "#ff6600", and a missing key gives just "#"; text_color below works the same way.
            nicknameColor = "#" + jsonObject.optString("nickname_color", "");

            textColor = "#" + jsonObject.optString("text_color", "");

            version = jsonObject.optInt("version");

            status = jsonObject.optInt("status");

            iconUrl = jsonObject.optString("icon_url");

            backgroundUrl = jsonObject.optString("background_url");

            foregroundUrl = jsonObject.optString("foreground_url");

            // Only the value 1 sets dressingHidden; 0, 2 or a missing key leave it false.
            dressingHidden = jsonObject.optInt("dressing_hidden", 0) == 1;

            canBuy = jsonObject.optInt("can_buy");

            isLevel = jsonObject.optInt("is_level");

            // Unlike the other strings, a missing price becomes "0" rather than an empty string.
            price = jsonObject.optString("price", "0");

            expireDay = jsonObject.optInt("expire_day", 0);

            bgColorImgUrl = jsonObject.optString("bg_color_img");

            cornerMark = jsonObject.optString("corner_mark");
        }
    }


    public String getBackgroundUrl() {
        return backgroundUrl;
    }


    public String getBgColorImgUrl() {
        return bgColorImgUrl;
    }


    public String getBubbleId() {
        return bubbleId;
    }


    public int getCanBuy() {
        return canBuy;
    }


    public String getCornerMark() {
        return cornerMark;
    }


    public int getExpireDay() {
        return expireDay;
    }


    public String getForegroundUrl() {
        return foregroundUrl;
    }


    public String getIconUrl() {
        return iconUrl;
    }


    public int getIsLevel() {
        return isLevel;
    }


    public String getBubbleName() {
        return bubbleName;
    }


    public String getNicknameColor() {
        return nicknameColor;
    }


    public String getPrice() {
        return price;
    }


    public int getBubbleType() {
        return bubbleType;
    }


    public int getStatus() {
        return status;
    }


    public String getTextColor() {
        return textColor;
    }


    public int getType() {
        return type;
    }


    public int getVersion() {
        return version;
    }


    public boolean isDressingHidden() {
        return dressingHidden;
    }


}
