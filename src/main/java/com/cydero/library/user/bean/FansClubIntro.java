/*
 * Serializable holder of anchor id, avatar and badge images, badge name, level, member count and
 * name, plus a list of Top3Bean entries with head image, nickname and uid. There is no parsing
 * code here: values arrive only through the setters or a reflective filler. @Keep keeps the
 * snake_case field names through code shrinking so such a filler can still find them.
 */
package com.cydero.library.user.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class FansClubIntro implements Serializable {

    private int anchor_id;
    private String avatar_url;
    private String fans_badge_img;
    private String badge_name;
    private int level;
    private int member_counts;
    private String name;
    /**
     * Null until setTop3 runs. Nothing here limits the list to three entries.
     */
    private List<Top3Bean> top3;

    public int getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(int anchor_id) {
        this.anchor_id = anchor_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getFans_badge_img() {
        return fans_badge_img;
    }

    public void setFans_badge_img(String fans_badge_img) {
        this.fans_badge_img = fans_badge_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Top3Bean> getTop3() {
        return top3;
    }

    public void setTop3(List<Top3Bean> top3) {
        this.top3 = top3;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMember_counts() {
        return member_counts;
    }

    public void setMember_counts(int member_counts) {
        this.member_counts = member_counts;
    }

    public String getBadge_name() {
        return badge_name;
    }

    public void setBadge_name(String badge_name) {
        this.badge_name = badge_name;
    }

    /**
     * Also Serializable, so a FansClubIntro can be serialized together with its top3 list. Here
     * uid is held as a String, unlike the int anchor_id above.
     */
    @Keep
    public static class Top3Bean implements Serializable {

        private String head_image;
        private String nickname;
        private String uid;

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
