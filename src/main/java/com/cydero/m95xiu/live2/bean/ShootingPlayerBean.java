/*
 * Carries a list of selectable players and the chosen player_id, and finds the chosen player's
 * images and list index by scanning the list for a matching player_id. Each getGameRole* method
 * walks the list from the start and stops at the first match, so duplicate ids resolve to the
 * earliest entry. A null list or no match yields an empty string, or 0 for the index. The other
 * fields hold two matching energy groups, pro and rookie, each with a value, a maximum, an end
 * time, a status and record strings, plus message, sender and status fields.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;

import com.cydero.m95xiu.live2.data.WSChater;

import java.util.List;

@Keep
public class ShootingPlayerBean {

    @Keep
    public static class PlayerBean {
        private String img;
        private String img_wait;
        private String img_shooting;
        private String img_bg;
        private String name;
        private int day;
        private int gold;
        private int status;
        private int player_id;

        private int endtime;
        private int pro_gift;
        private int rookie_gift;
        private int score;
        private int is_unlock;

        /**
         * Only status 1 counts as used; 0 and every other value read as not used.
         */
        public boolean isUsed() {
            return status == 1;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getEndtime() {
            return endtime;
        }

        public void setEndtime(int endtime) {
            this.endtime = endtime;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg_bg() {
            return img_bg;
        }

        public void setImg_bg(String img_bg) {
            this.img_bg = img_bg;
        }

        public String getImg_shooting() {
            return img_shooting;
        }

        public void setImg_shooting(String img_shooting) {
            this.img_shooting = img_shooting;
        }

        public String getImg_wait() {
            return img_wait;
        }

        public void setImg_wait(String img_wait) {
            this.img_wait = img_wait;
        }

        public int getIs_unlock() {
            return is_unlock;
        }

        public void setIs_unlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        /**
         * Only is_unlock 1 counts as unlocked; getIs_unlock returns the raw value.
         */
        public boolean isUnlock() {
            return is_unlock == 1;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(int player_id) {
            this.player_id = player_id;
        }

        public int getPro_gift() {
            return pro_gift;
        }

        public void setPro_gift(int pro_gift) {
            this.pro_gift = pro_gift;
        }

        public int getRookie_gift() {
            return rookie_gift;
        }

        public void setRookie_gift(int rookie_gift) {
            this.rookie_gift = rookie_gift;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Candidate players. This may stay null, which every lookup below treats as no match.
     */
    private List<PlayerBean> list;

    private int mStatus;
    private int needChoose;//是否需要选择枪手
    /**
     * Id of the chosen player, matched against PlayerBean.player_id by the getGameRole* lookups.
     */
    private int player_id;
    private String mMsgContent;
    private WSChater mSender;
    /**
     * The pro_* and rookie_* fields form two matching groups. Each *_status reads as high energy
     * only when it equals 1 (see isProHighEnergy and isRookieHighEnergy).
     */
    private int pro_energy;
    private int pro_energy_max;
    private int pro_energy_endtime;
    private int pro_energy_status;
    private List<String> pro_record_content;
    private int rookie_energy;
    private int rookie_energy_max;
    private int rookie_energy_endtime;
    private int rookie_energy_status;
    private List<String> rookie_record_content;

    /**
     * Returns the img of the matching entry. Example: with list ids [3, 7, 7] and player_id 7 it
     * returns the img at index 1, and with player_id 5 it returns an empty string. A match whose
     * img is null returns null, not the empty fallback.
     */
    public String getGameRoleImgUrl() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPlayer_id() == player_id) {
                    return list.get(i).img;
                }
            }
        }
        return "";
    }

    /**
     * Same scan as getGameRoleImgUrl, but it returns img_shooting.
     */
    public String getGameRoleShootingImgUrl() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPlayer_id() == player_id) {
                    return list.get(i).img_shooting;
                }
            }
        }
        return "";
    }

    /**
     * Same scan again, but it returns img_wait.
     */
    public String getGameRoleWaitImgUrl() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPlayer_id() == player_id) {
                    return list.get(i).img_wait;
                }
            }
        }
        return "";
    }

    /**
     * Returns the list index of the chosen player; for example, ids [3, 7] with player_id 7 give
     * 1. A null list or no match gives 0, the same value that a match at the first entry gives.
     */
    public int getGameRoleSelectPosition() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPlayer_id() == player_id) {
                    return i;
                }
            }
        }
        return 0;
    }

    public List<PlayerBean> getList() {
        return list;
    }

    public void setList(List<PlayerBean> list) {
        this.list = list;
    }

    public WSChater getMSender() {
        return mSender;
    }

    public void setMSender(WSChater mSender) {
        this.mSender = mSender;
    }

    public int getMStatus() {
        return mStatus;
    }

    public void setMStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getNeedChoose() {
        return needChoose;
    }

    public void setNeedChoose(int needChoose) {
        this.needChoose = needChoose;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public String getmMsgContent() {
        return mMsgContent;
    }

    public void setmMsgContent(String mMsgContent) {
        this.mMsgContent = mMsgContent;
    }

    public int getPro_energy() {
        return pro_energy;
    }

    public void setPro_energy(int pro_energy) {
        this.pro_energy = pro_energy;
    }

    public int getPro_energy_endtime() {
        return pro_energy_endtime;
    }

    public void setPro_energy_endtime(int pro_energy_endtime) {
        this.pro_energy_endtime = pro_energy_endtime;
    }

    public int getPro_energy_max() {
        return pro_energy_max;
    }

    public void setPro_energy_max(int pro_energy_max) {
        this.pro_energy_max = pro_energy_max;
    }

    public int getPro_energy_status() {
        return pro_energy_status;
    }

    public void setPro_energy_status(int pro_energy_status) {
        this.pro_energy_status = pro_energy_status;
    }

    public List<String> getPro_record_content() {
        return pro_record_content;
    }

    public void setPro_record_content(List<String> pro_record_content) {
        this.pro_record_content = pro_record_content;
    }

    public int getRookie_energy() {
        return rookie_energy;
    }

    public void setRookie_energy(int rookie_energy) {
        this.rookie_energy = rookie_energy;
    }

    public int getRookie_energy_endtime() {
        return rookie_energy_endtime;
    }

    public void setRookie_energy_endtime(int rookie_energy_endtime) {
        this.rookie_energy_endtime = rookie_energy_endtime;
    }

    public int getRookie_energy_max() {
        return rookie_energy_max;
    }

    public void setRookie_energy_max(int rookie_energy_max) {
        this.rookie_energy_max = rookie_energy_max;
    }

    public int getRookie_energy_status() {
        return rookie_energy_status;
    }

    public void setRookie_energy_status(int rookie_energy_status) {
        this.rookie_energy_status = rookie_energy_status;
    }

    public List<String> getRookie_record_content() {
        return rookie_record_content;
    }

    public void setRookie_record_content(List<String> rookie_record_content) {
        this.rookie_record_content = rookie_record_content;
    }

    /**
     * Only needChoose 1 reads as true; any other value, including the default 0, reads as false.
     */
    public boolean isNeedChoose() {
        return needChoose == 1;
    }

    /**
     * Both energy checks compare the raw status with 1, and any other value reads as not high.
     */
    public boolean isProHighEnergy() {
        return pro_energy_status == 1;
    }

    public boolean isRookieHighEnergy() {
        return rookie_energy_status == 1;
    }
}
