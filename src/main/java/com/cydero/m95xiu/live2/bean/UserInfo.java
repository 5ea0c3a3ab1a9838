/*
 * Parses a user profile from a JSON response into a serializable holder. Most profile fields come
 * from a nested object chosen by the constructor's flag. vip, family, dynamic count, car, badge
 * and fans club come from the top-level object instead. The nested object is also used to build an
 * AnchorBean whose anchor id and uid are both the user's "id". After construction the class only
 * holds values through getters and setters.
 */
package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.library.user.bean.FansClubIntro;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class UserInfo implements Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from rejecting stored instances only
     * because the class was recompiled.
     */
    private static final long serialVersionUID = -3982766803937559623L;
    private String username;
    private String nickname;
    private String signature;
    private String headImage;
    /**
     * Set to headImage when the JSON leaves anchor_image_now empty.
     */
    private String anchorImageNow;
    private String city;
    private int userId;
    private int wealthLevel;
    private int starLevel;
    private int userType;
    /**
     * True only when is_play equals 1.
     */
    private boolean play;
    private int liveMode;
    private int vip;
    private int sid;
    private int segment;
    private String segmentName;
    /**
     * Raw dash-separated string from pk_segment_info, which the constructor splits into the three
     * numeric parts below.
     */
    private String newSegment;
    /**
     * These hold the new_segment parts in order. Each stays 0 when its part is missing or an
     * earlier part failed to parse.
     */
    private int newSegmentFirst;
    private int newSegmentSecond;
    private int newSegmentThird;
    private int roomId;
    private String allCar;
    private String allCarTime;
    private String userBadge;
    private String tagName;
    private FamilyBean family;
    private FansClubIntro fansClub;
    private String isLiang;
    private String openupLiang;
    /**
     * Defaults to 1 when the key is missing.
     */
    private int sex;
    private double score;
    private AnchorBean anchorBean;
    private int dynamicCount;
    private List<String> anchorPics;

    /**
     * Reads the profile fields from the "msg" key.
     */
    public UserInfo(JSONObject jsonObject) {
        this(jsonObject, false);
    }

    /**
     * When bool is true the profile fields come from "data", otherwise from "msg". With null JSON
     * every field keeps its default. With a missing nested object only the top-level fields are
     * filled, and anchorBean stays null.
     */
    public UserInfo(JSONObject jsonObject, boolean bool) {
        if (jsonObject != null) {
            JSONObject msg = jsonObject.optJSONObject(bool ? "data" : "msg");
            if (msg != null) {
                userId = msg.optInt("id");
                username = msg.optString("username", "");
                userType = msg.optInt("user_type");
                nickname = msg.optString("nickname", "");
                headImage = msg.optString("head_image", "");
                anchorImageNow = msg.optString("anchor_image_now");
                // A missing or empty anchor_image_now falls back to headImage, so getAnchorImage
                // returns the avatar for users who have no anchor image.
                if (TextUtils.isEmpty(anchorImageNow)) {
                    anchorImageNow = headImage;
                }
                wealthLevel = msg.optInt("wealth_level");
                starLevel = msg.optInt("star_level");
                signature = msg.optString("signature", "");
                play = msg.optInt("is_play") == 1;
                liveMode = msg.optInt("live_mode", 0);
                sid = msg.optInt("sid", 0);
                isLiang = msg.optString("is_liang", "");
                openupLiang = msg.optString("openup_liang", "");
                tagName = msg.optString("tag_name", "");
                roomId = msg.optInt("room_id", 0);
                sex = msg.optInt("sex", 1);
                city = msg.optString("city","");
                JSONObject obj = msg.optJSONObject("pk_segment_info");
                // pk_segment_info is optional, and without it the segment fields stay 0 or null.
                if (ObjectUtils.isNotEmpty(obj)) {
                    segment = obj.optInt("segment");
                    segmentName = obj.optString("segment_name");
                    newSegment = obj.optString("new_segment");
                    if (!TextUtils.isEmpty(newSegment)) {
                        try {
                            // "3-2-1" gives first 3, second 2 and third 1, and any parts past the
                            // third are ignored. A non-numeric part throws and stops the loop, so
                            // "3-x-1" leaves first at 3 and both second and third at 0.
                            String[] newSegArray = newSegment.split("-");
                            for (int i = 0; i < newSegArray.length; i++) {
                                if (i == 0) {
                                    newSegmentFirst = Integer.parseInt(newSegArray[i]);
                                } else if (i == 1) {
                                    newSegmentSecond = Integer.parseInt(newSegArray[i]);
                                } else if (i == 2) {
                                    newSegmentThird = Integer.parseInt(newSegArray[i]);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                parseAnchorPics(msg);
                score = msg.optDouble("score", 0);
            }
            // The fields from here on are read from the top-level object, not the nested one.
            vip = jsonObject.optInt("vip");
            family = FamilyBean.parseFromJson(jsonObject.optJSONObject("family_info"));
            // Runs outside the nested-object check; parseAnchorBean skips a null or empty object
            // itself.
            parseAnchorBean(msg);
            JSONObject dynamicObject = jsonObject.optJSONObject("dynamic");
            if (dynamicObject != null) {
                dynamicCount = dynamicObject.optInt("count");
            }
            JSONObject carObject = jsonObject.optJSONObject("car");
            if (carObject != null) {
                allCar = carObject.optString("allcar");
                allCarTime = carObject.optString("allcar_time");
            }
            // Gives "" when user_badge is missing.
            userBadge = jsonObject.optString("user_badge");
            // fans_club is read as a string and passed to JsonUtils to build a FansClubIntro.
            fansClub = JsonUtils.fromJson(jsonObject.optString("fans_club"), FansClubIntro.class);
        }
    }

    private void parseAnchorPics(JSONObject msg) {
        String anchorPicStr = msg.optString("anchor_pic");
        // A literal "[]" skips parsing, so anchorPics stays null rather than becoming an empty
        // list. An exception from JsonUtils is printed and also leaves anchorPics null.
        if (ObjectUtils.isNotEmpty(msg) && !"[]".equals(anchorPicStr)) {
            try {
                anchorPics = JsonUtils.fromJsonByToken(anchorPicStr, new TypeToken<List<String>>() {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the AnchorBean from the same nested object that supplied the profile fields. It then
     * sets both the anchor id and uid to that object's "id", so both match userId.
     */
    private void parseAnchorBean(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            anchorBean = new AnchorBean(jsonObject);
            anchorBean.setAnchorId(jsonObject.optInt("id"));
            anchorBean.setUid(jsonObject.optInt("id"));
        }
    }

    /**
     * Replaces userBadge with "badge" from a nested user_badgev2 object, or with "" when that
     * object lacks the key. Nothing changes when the object is missing.
     */
    private void parseUserBadgeV2(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONObject badgeObject = jsonObject.optJSONObject("user_badgev2");
            if (badgeObject != null) {
                userBadge = badgeObject.optString("badge", "");
            }
        }
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    public void setFamily(FamilyBean family) {
        this.family = family;
    }

    public String getAllCarTime() {
        return this.allCarTime;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }


    public void setAllCar(String allCar) {
        this.allCar = allCar;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }


    public String getNickname() {
        return this.nickname;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setAllCarTime(String allCarTime) {
        this.allCarTime = allCarTime;
    }

    public int getStarLevel() {
        return this.starLevel;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getWealthLevel() {
        return this.wealthLevel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }


    public boolean isPlay() {
        return this.play;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public void setUserBadge(String userBadge) {
        this.userBadge = userBadge;
    }

    public void setAnchorBean(AnchorBean anchorBean) {
        this.anchorBean = anchorBean;
    }

    public void setAnchorPics(List<String> anchorPics) {
        this.anchorPics = anchorPics;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Writes anchorImageNow directly, without the fallback to headImage that parsing applies.
     */
    public void setAnchorImage(String anchorImage) {
        this.anchorImageNow = anchorImage;
    }

    public String getUserBadge() {
        return this.userBadge;
    }

    public AnchorBean getAnchorBean() {
        return this.anchorBean;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public List<String> getAnchorPics() {
        return this.anchorPics;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * After parsing, this is headImage whenever the JSON had no anchor image.
     */
    public String getAnchorImage() {
        return this.anchorImageNow;
    }

    public void setFansClub(FansClubIntro fansClub) {
        this.fansClub = fansClub;
    }

    public int getDynamicCount() {
        return this.dynamicCount;
    }

    public FansClubIntro getFansClub() {
        return this.fansClub;
    }

    public int getNewSegmentSecond() {
        return this.newSegmentSecond;
    }

    public void setIsLiang(String isLiang) {
        this.isLiang = isLiang;
    }

    public String getIsLiang() {
        return isLiang;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }

    public int getNewSegmentFirst() {
        return this.newSegmentFirst;
    }

    public int getLiveMode() {
        return this.liveMode;
    }

    public void setOpenupLiang(String openupLiang) {
        this.openupLiang = openupLiang;
    }

    public String getNewSegment() {
        return this.newSegment;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public String getOpenupLiang() {
        return openupLiang;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }


    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }

    public int getSegment() {
        return this.segment;
    }

    public String getSegmentName() {
        return this.segmentName;
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public int getSid() {
        return this.sid;
    }

    public int getNewSegmentThird() {
        return this.newSegmentThird;
    }

    public String getTagName() {
        return this.tagName;
    }

    public String getUsername() {
        return this.username;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public FamilyBean getFamily() {
        return this.family;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }


    public int getVip() {
        return this.vip;
    }


    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getAllCar() {
        return this.allCar;
    }
}
