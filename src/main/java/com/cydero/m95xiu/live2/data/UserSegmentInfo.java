/*
 * Holds one user's ranking-segment data: id, avatar, nickname, a long total, live mode, gold, a
 * segment name and number, a "new_segment" string split into level, star and sub values, two save
 * flags and an optional list of fan members. The four-argument constructor sets only the basic
 * fields. The JSON constructor parses everything and creates one FanMember per "mlists" element.
 * toChater copies the basic fields into a new WSChater flagged as competitor. FanMember implements
 * UserInfo, either over parsed member data or as a flag-only placeholder.
 */
package com.cydero.m95xiu.live2.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.user.common.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSegmentInfo {

    private int userId;
    private String avatarUrl;
    private String nickname;
    private long totals;
    private int liveMode;

    private int gold;
    private String segmentName;
    private int segment;
    private String newSegment;
    private int segmentLevel;
    private int segmentStar;
    private int segmentSub;
    private int updateStarNum;
    private boolean segmentSave;
    private boolean sendSave;

    private List<FanMember> memberList;

    /**
     * Sets only id, totals, avatar and nickname. Every segment field stays 0, false or null, and
     * memberList stays null.
     */
    public UserSegmentInfo(int userId, long totals, String avatarUrl, String nickname) {
        this.userId = userId;
        this.totals = totals;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
    }

    public UserSegmentInfo(JSONObject jsonObject) {
        // A null object leaves every field at its default. Unlike FanMember, an empty object is
        // still parsed here, giving 0 numbers and "" strings.
        if (jsonObject != null) {
            userId = jsonObject.optInt("uid");
            totals = jsonObject.optLong("totals");
            avatarUrl = jsonObject.optString("avatar_url");
            nickname = jsonObject.optString("nickname");
            liveMode = jsonObject.optInt("live_mode");
            gold = jsonObject.optInt("gold");
            segmentName = jsonObject.optString("segment_name");
            segment = jsonObject.optInt("segment");
            newSegment = jsonObject.optString("new_segment");
            if (!TextUtils.isEmpty(newSegment)) {
                try {
                    // Splits on "-" in the order level, star, sub. "3-2-1" gives level 3, star 2,
                    // sub 1; "5-4" leaves sub at 0; parts after the third are ignored.
                    String[] segments = newSegment.split("-");
                    for (int i = 0; i < segments.length; i++) {
                        if (i == 0) {
                            segmentLevel = Integer.parseInt(segments[i]);
                        } else if (i == 1) {
                            segmentStar = Integer.parseInt(segments[i]);
                        } else if (i == 2) {
                            segmentSub = Integer.parseInt(segments[i]);
                        }
                    }
                } catch (Exception e) {
                    // A non-numeric part throws, and the catch keeps the values parsed before it.
                    // For example, "3-x-1" gives level 3, star 0, sub 0, and an empty part as in
                    // "3--1" fails the same way.
                    e.printStackTrace();
                }
            }
            updateStarNum = jsonObject.optInt("update_star_num");
            // Only the exact value 1 turns either flag on; 2, 0 or a missing key gives false.
            segmentSave = jsonObject.optInt("segment_save") == 1;
            sendSave = jsonObject.optInt("is_send_save") == 1;
            // memberList stays null when "mlists" is absent or fails the ObjectUtils.isNotEmpty check, so callers
            // must handle null. Otherwise it holds one member per array element, in order.
            if (jsonObject.has("mlists")) {
                JSONArray mlists = jsonObject.optJSONArray("mlists");
                if (ObjectUtils.isNotEmpty(mlists)) {
                    if (memberList == null) {
                        memberList = new ArrayList<>();
                    } else {
                        memberList.clear();
                    }
                    for (int i = 0; i < mlists.length(); i++) {
                        // A non-object element yields a FanMember with all defaults and flag
                        // false, so positions still match the array.
                        memberList.add(new FanMember(mlists.optJSONObject(i)));
                    }
                }
            }
        }
    }

    // Builds a chater marked as competitor from this user's data
    public WSChater toChater() {
        // Builds a new WSChater on each call, so later changes to the chater do not reach this
        // object.
        WSChater chater = new WSChater();
        chater.setUid(userId);
        chater.setAvatar_url(avatarUrl);
        chater.setNickName(nickname);
        chater.setuType(1);
        chater.setCompetitor(true);
        return chater;
    }

    public int getUserId() {
        return userId;
    }

    public List<FanMember> getMemberList() {
        return memberList;
    }

    public long getTotals() {
        return totals;
    }

    public int getTotalsInt() {
        // intValue keeps only the low 32 bits, so totals past Integer.MAX_VALUE wrap. For example,
        // 2147483648 becomes -2147483648, and 4294967296 becomes 0.
        return Long.valueOf(totals).intValue();
    }

    public int getGold() {
        return gold;
    }

    public int getSegmentStar() {
        return segmentStar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getSegmentLevel() {
        return segmentLevel;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public String getNewSegment() {
        return newSegment;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSegment() {
        return segment;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public int getSegmentSub() {
        return segmentSub;
    }

    public int getUpdateStarNum() {
        return updateStarNum;
    }

    public boolean isSegmentSave() {
        return segmentSave;
    }

    public boolean isSendSave() {
        return sendSave;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * One fan list entry, built either from JSON or as a placeholder through the boolean
     * constructor. A placeholder keeps every data field at its default, so its nickname, avatar
     * and real uid are null and its id is 0.
     */
    public static class FanMember implements UserInfo {

        private int goldCount;
        private int uid;
        private String nickname;
        private String avatarUrl;
        private int wealthLevel;
        private int headFrame;
        private int fansLevel;
        private String fansBadgeName;
        private String fansBadgeImg;
        private int fansGroupLevel;
        private int mysticalLevel;
        private String realUid;

        private boolean flag;

        public FanMember(JSONObject jsonObject) {
            // Null or empty objects are rejected through ObjectUtils, leaving the defaults,
            // including flag false.
            if (ObjectUtils.isNotEmpty(jsonObject)) {
                goldCount = jsonObject.optInt("agold");
                uid = jsonObject.optInt("uid");
                nickname = jsonObject.optString("nickname");
                avatarUrl = jsonObject.optString("avatar_url");
                wealthLevel = jsonObject.optInt("wealth_lev", 0);
                headFrame = jsonObject.optInt("head_frame", 0);
                fansLevel = jsonObject.optInt("fans_level", 0);
                fansBadgeName = jsonObject.optString("fans_badge_name", "");
                // The badge image is read only when AppEnviron.isFeatureAvailable() is true at
                // construction time. Otherwise it stays null even if the JSON has it.
                if (AppEnviron.isFeatureAvailable()) {
                    fansBadgeImg = jsonObject.optString("fans_badge_img", "");
                }
                fansGroupLevel = jsonObject.optInt("fans_group_level", 0);
                // Stored as a level; isMystical treats any positive value as true, so 2 gives
                // true, while 0 or a negative value gives false.
                mysticalLevel = jsonObject.optInt("is_myStical", 0);
                // optString without a fallback gives "" when "real_uid" is missing.
                realUid = jsonObject.optString("real_uid");
                flag = false;
            }
        }

        public FanMember(boolean flag) {
            this.flag = flag;
        }

        public int getGoldCount() {
            return goldCount;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getFansBadgeImg() {
            return fansBadgeImg;
        }

        public String getFansBadgeName() {
            return fansBadgeName;
        }

        public int getFansGroupLevel() {
            return fansGroupLevel;
        }

        public int getFansLevel() {
            return fansLevel;
        }

        public int getHeadFrame() {
            return headFrame;
        }

        @Override
        public String getEncryptUid() {
            // Members never carry an encrypted uid, so this always returns "".
            return "";
        }

        @Override
        public int getId() {
            // getId and getUserId both return the parsed "uid".
            return uid;
        }

        @Override
        public String getNickname() {
            return nickname;
        }

        @Override
        public String getRealUid() {
            return realUid;
        }

        public int getUserId() {
            return uid;
        }

        public int getWealthLevel() {
            return wealthLevel;
        }

        @Override
        public boolean isMystical() {
            return mysticalLevel > 0;
        }

        public boolean isFlag() {
            return flag;
        }
    }
}
