/*
 * Describes one display effect, filled by Gson-style mapping in which @SerializedName links the
 * camelCase fields to snake_case keys. parse hands the whole JSON text to JsonUtils.fromJson. It
 * then overwrites three image fields from differently named keys, which replaces whatever was
 * mapped from pre_url, tag_url and bg_url. Only check has a setter, and isCheck and isShow treat
 * exactly 1 as true.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.util.JsonUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

@Keep
public class ShowEffectBean {
    private int id;
    private int version;
    private int type;
    private String url;
    @SerializedName("pre_url")
    private String preUrl;
    @SerializedName("tag_url")
    private String tagUrl;
    @SerializedName("bg_url")
    private String bgUrl;
    @SerializedName("res_type")
    private String resType;
    private String name;
    private String des;
    private int level;
    private int rank;
    private int check;
    private int days;
    private int show;
    @SerializedName("car_id")
    private int carId;
    private String md5;

    public String getUrl() {
        return url;
    }

    public String getDes() {
        return des;
    }

    public String getName() {
        return name;
    }

    public int getCarId() {
        return carId;
    }

    public int getVersion() {
        return version;
    }

    public int getType() {
        return type;
    }

    public int getRank() {
        return rank;
    }

    public String getMd5() {
        return md5;
    }

    public int getLevel() {
        return level;
    }

    public int getShow() {
        return show;
    }

    public int getDays() {
        return days;
    }

    public boolean isCheck() {
        return getCheck() == 1;
    }

    public int getCheck() {
        return check;
    }

    public boolean isShow() {
        return getShow() == 1;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getResType() {
        return resType;
    }

    public int getId() {
        return id;
    }

    /**
     * A JSON object that ObjectUtils judges empty, including null, returns null instead of a bean.
     */
    public static ShowEffectBean parse(JSONObject showEffectJson) {
        if (ObjectUtils.isNotEmpty(showEffectJson)) {
            ShowEffectBean bean = JsonUtils.fromJson(showEffectJson.toString(), ShowEffectBean.class);
            // 这几个字段取自 JSON 中的其他键
            bean.bgUrl = showEffectJson.optString("bg_color_img");
            bean.preUrl = showEffectJson.optString("background_url");
            bean.tagUrl = showEffectJson.optString("corner_mark");
            return bean;
        }
        return null;
    }

    /**
     * Lists every field for logging, so it must be kept in step when fields are added.
     */
    @Override
    public String toString() {
        return "ShowEffectBean{" +
                "id=" + id +
                ", version=" + version +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", preUrl='" + preUrl + '\'' +
                ", tagUrl='" + tagUrl + '\'' +
                ", bgUrl='" + bgUrl + '\'' +
                ", resType='" + resType + '\'' +
                ", name='" + name + '\'' +
                ", des='" + des + '\'' +
                ", level=" + level +
                ", rank=" + rank +
                ", check=" + check +
                ", days=" + days +
                ", show=" + show +
                ", carId=" + carId +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
