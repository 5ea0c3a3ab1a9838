/*
 * Public-field holder of two counts and a list of MemberBean entries. Each entry has display text,
 * numeric levels, an id, a status and a selection flag.
 */
package com.cydero.m95xiu.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class FamilyRewardMemberBean {

    public int sendNum;
    public int num;
    /**
     * May be null if null is passed to the constructor, and toString then prints "null".
     */
    public ArrayList<MemberBean> members;



    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * members.
     */
    public FamilyRewardMemberBean(int sendNum, int num, ArrayList<MemberBean> members) {
        super();
        this.sendNum = sendNum;
        this.num = num;
        this.members = members;
    }

    @Override
    public String toString() {
        return "FamilyRewardMemberBean [sendNum=" + sendNum + ", num=" + num + ", members="
                        + members + "]";
    }

    @Keep
    public static class MemberBean {
        public String head_image;
        public String positions;
        public String nickname;
        public String tips;
        public int wealth_level;
        public int vip;
        /**
         * id and status are plain ints, and nothing here checks their range.
         */
        public int id;
        public int status;

        /**
         * Not set by the constructor, so each MemberBean starts with false; toString reports it
         * along with the constructor fields.
         */
        public boolean isSelected;

        public MemberBean(String head_image, String positions, String nickname, String tips,
                        int wealth_level, int vip, int id, int status) {
            super();
            this.head_image = head_image;
            this.positions = positions;
            this.nickname = nickname;
            this.tips = tips;
            this.wealth_level = wealth_level;
            this.vip = vip;
            this.id = id;
            this.status = status;
        }

        @Override
        public String toString() {
            return "MemberBean [head_image=" + head_image + ", positions=" + positions
                            + ", nickname=" + nickname + ", tips=" + tips + ", wealth_level="
                            + wealth_level + ", vip=" + vip + ", id=" + id + ", status=" + status
                            + ", isSelected=" + isSelected + "]";
        }

    }

}
