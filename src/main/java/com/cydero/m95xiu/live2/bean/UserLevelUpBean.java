/*
 * Holds a level-up notice made of an int type and a sender. The sender's MSenderBean records
 * identity, vip, current and previous star and wealth levels, and level names. Nothing here
 * interprets type or compares the old and new levels, so callers read the raw values. mSender
 * stays null until it is set.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;

@Keep
public class UserLevelUpBean {
    private MSenderBean mSender;
    private int type;

    public MSenderBean getMSender() {
        return mSender;
    }

    public void setMSender(MSenderBean mSender) {
        this.mSender = mSender;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Keep
    public static class MSenderBean {
        private String nickname;
        private int uid;
        private String avatar_url;
        private int vip;
        private int star_lev;
        private int wealth_lev;
        /**
         * The old levels sit beside the current ones with no derived difference. For example,
         * old_star_lev 4 and star_lev 5 are just two stored ints.
         */
        private int old_wealth_lev;
        private int old_star_lev;
        /**
         * The level names are stored apart from the numeric levels and are not checked against
         * them.
         */
        private String star_name;
        private String wealth_name;

        public String getStar_name() {
            return star_name;
        }

        public void setStar_name(String star_name) {
            this.star_name = star_name;
        }

        public String getWealth_name() {
            return wealth_name;
        }

        public void setWealth_name(String wealth_name) {
            this.wealth_name = wealth_name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getStar_lev() {
            return star_lev;
        }

        public void setStar_lev(int star_lev) {
            this.star_lev = star_lev;
        }

        public int getWealth_lev() {
            return wealth_lev;
        }

        public void setWealth_lev(int wealth_lev) {
            this.wealth_lev = wealth_lev;
        }

        public int getOld_wealth_lev() {
            return old_wealth_lev;
        }

        public void setOld_wealth_lev(int old_wealth_lev) {
            this.old_wealth_lev = old_wealth_lev;
        }

        public int getOld_star_lev() {
            return old_star_lev;
        }

        public void setOld_star_lev(int old_star_lev) {
            this.old_star_lev = old_star_lev;
        }
    }
}
