/*
 * Holds a count and a list of entries, each entry a flat set of int and String values with plain
 * getters and setters. Nothing here computes or checks a value: mlinkmicCount is stored apart from
 * mlinkmicList and is not derived from its size, so the two can disagree. @Keep on both classes
 * keeps them and their members from being removed or renamed by code shrinking, so field names
 * stay as written.
 */
package com.cydero.m95xiu.live2.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LinkMicListBean {
    /**
     * Defaults to 0 and changes only through setMlinkmicCount; setting the list leaves it
     * untouched.
     */
    private int mlinkmicCount;
    /**
     * Null until setMlinkmicList is called; the getter hands back the stored list itself, so
     * changes made through it show up here.
     */
    private List<MlinkmicListBean> mlinkmicList;

    public int getMlinkmicCount() {
        return mlinkmicCount;
    }

    public List<MlinkmicListBean> getMlinkmicList() {
        return mlinkmicList;
    }

    public void setMlinkmicCount(int mlinkmicCount) {
        this.mlinkmicCount = mlinkmicCount;
    }

    public void setMlinkmicList(List<MlinkmicListBean> mlinkmicList) {
        this.mlinkmicList = mlinkmicList;
    }

    /**
     * Each entry is a plain value holder: int fields start at 0, String fields at null, and
     * setters accept any value, negatives included.
     */
    @Keep
    public static class MlinkmicListBean {

        /**
         * These status, level and flag values are plain ints; this class fixes no range or meaning
         * for them.
         */
        private int status;
        private int sid;
        private int guard;
        private int star_level;
        private int wealth_level;
        private int family_level;

        /**
         * The String fields stay null until their setters run, so readers of nickname, headimg,
         * signature, badge and badge_name must allow for null.
         */
        private String nickname;
        private int type;
        private int isonline;

        /**
         * ask_time, stime and duration are independent ints; duration is not worked out from the
         * other two.
         */
        private int ask_time;
        private int stime;
        private int duration;
        private int talk_status;
        private String headimg;
        private String signature;
        /**
         * uid and anchor_id are separate ints with no link kept between them.
         */
        private int uid;
        private String badge;
        private String badge_name;
        private int vip;
        private int user_type;

        private int anchor_id;


        /**
         * Getters return the stored values directly, with no conversion or defaulting.
         */
        public int getStatus() {
            return status;
        }

        public int getSid() {
            return sid;
        }

        public int getGuard() {
            return guard;
        }

        public int getStar_level() {
            return star_level;
        }

        public int getWealth_level() {
            return wealth_level;
        }

        public int getFamily_level() {
            return family_level;
        }


        public String getNickname() {
            return nickname;
        }

        public int getType() {
            return type;
        }

        public int getIsonline() {
            return isonline;
        }

        public int getAsk_time() {
            return ask_time;
        }

        public int getDuration() {
            return duration;
        }

        public int getStime() {
            return stime;
        }

        public int getTalk_status() {
            return talk_status;
        }

        public String getHeadimg() {
            return headimg;
        }


        public String getSignature() {
            return signature;
        }

        public int getUid() {
            return uid;
        }

        public String getBadge() {
            return badge;
        }

        public String getBadge_name() {
            return badge_name;
        }

        public int getVip() {
            return vip;
        }

        public int getUser_type() {
            return user_type;
        }

        public int getAnchor_id() {
            return anchor_id;
        }

        /**
         * Setters overwrite the field with no validation or side effects.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setGuard(int guard) {
            this.guard = guard;
        }


        public void setStar_level(int star_level) {
            this.star_level = star_level;
        }

        public void setWealth_level(int wealth_level) {
            this.wealth_level = wealth_level;
        }

        public void setFamily_level(int family_level) {
            this.family_level = family_level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setIsonline(int isonline) {
            this.isonline = isonline;
        }

        public void setAsk_time(int ask_time) {
            this.ask_time = ask_time;
        }

        public void setStime(int stime) {
            this.stime = stime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setTalk_status(int talk_status) {
            this.talk_status = talk_status;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public void setBadge_name(String badge_name) {
            this.badge_name = badge_name;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public void setAnchor_id(int anchor_id) {
            this.anchor_id = anchor_id;
        }
    }
}
