/*
 * Represents one entry in the hourly ranking queue, with a region name and a user side and an
 * anchor side. An entry is built either from a JSON object that nests "user" and "anchor" objects,
 * or from a Parcel. writeToParcel and the Parcel constructor must use the same field order.
 * areaName is not parcelled, so a copy rebuilt from a Parcel has a null area name. queueLevel
 * reports the fixed level 1 to the QueueUserBean side.
 */
package com.cydero.m95xiu.live2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

// 时时榜队列的实体类
public class HourRankTopBean extends QueueUserBean implements Parcelable {

    private int type;
    private String areaName;
    private String userNickname;
    private String userHeadImage;
    private int userUid;
    private String anchorNickname;
    private String anchorHeadImage;
    private int anchorUid;

    /**
     * A null or empty object leaves every field at its default. A missing area_name falls back to
     * the text "地区".
     */
    public HourRankTopBean(JSONObject object) {
        if (ObjectUtils.isNotEmpty(object)) {
            this.type = object.optInt("type");
            areaName = object.optString("area_name", "地区");
            // When "user" or "anchor" is missing, that side's strings stay null and its uid stays
            // zero, while the other side is still filled. Inside an object that is present, a
            // missing key gives "" or 0.
            JSONObject userObject = object.optJSONObject("user");
            if (ObjectUtils.isNotEmpty(userObject)) {
                userNickname = userObject.optString("nickname");
                userHeadImage = userObject.optString("head_image");
                userUid = userObject.optInt("uid");
            }
            JSONObject anchorObject = object.optJSONObject("anchor");
            if (ObjectUtils.isNotEmpty(anchorObject)) {
                anchorNickname = anchorObject.optString("nickname");
                anchorHeadImage = anchorObject.optString("head_image");
                anchorUid = anchorObject.optInt("uid");
            }
        }
    }

    public String getAnchorHeadImage() {
        return anchorHeadImage;
    }

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public int getAnchorUid() {
        return anchorUid;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getType() {
        return type;
    }

    public String getUserHeadImage() {
        return userHeadImage;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getUserUid() {
        return userUid;
    }

    public void setAnchorHeadImage(String anchorHeadImage) {
        this.anchorHeadImage = anchorHeadImage;
    }

    public void setAnchorNickname(String anchorNickname) {
        this.anchorNickname = anchorNickname;
    }

    public void setAnchorUid(int anchorUid) {
        this.anchorUid = anchorUid;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserHeadImage(String userHeadImage) {
        this.userHeadImage = userHeadImage;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserUid(int userUid) {
        this.userUid = userUid;
    }

    /**
     * Leaves every field at null or zero, so the setters must fill it.
     */
    public HourRankTopBean() {
    }

    /**
     * Returns 1 for every entry of this type, whatever its contents.
     */
    @Override
    public int queueLevel() {
        return 1;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Swapping any two reads shifts values
     * into the wrong fields. areaName is not read.
     */
    protected HourRankTopBean(Parcel in) {
        type = in.readInt();
        anchorNickname = in.readString();
        anchorHeadImage = in.readString();
        anchorUid = in.readInt();
        userNickname = in.readString();
        userHeadImage = in.readString();
        userUid = in.readInt();
    }

    public static final Creator<HourRankTopBean> CREATOR = new Creator<HourRankTopBean>() {
        @Override
        public HourRankTopBean createFromParcel(Parcel in) {
            return new HourRankTopBean(in);
        }

        @Override
        public HourRankTopBean[] newArray(int size) {
            return new HourRankTopBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is type, anchor nickname, image and uid, then user nickname, image and uid. Change it
     * only together with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(anchorNickname);
        dest.writeString(anchorHeadImage);
        dest.writeInt(anchorUid);
        dest.writeString(userNickname);
        dest.writeString(userHeadImage);
        dest.writeInt(userUid);
    }
}
