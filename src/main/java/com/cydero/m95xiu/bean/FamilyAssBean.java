/*
 * Public-field holder for a named group with an id, three counters and a list of AssUser entries,
 * each with a uid, a nickname and a head image. Neither class overrides equals or hashCode.
 */
package com.cydero.m95xiu.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class FamilyAssBean {

    public String id;
    public String name;
    public int total;
    public int num;
    public int limitNum;

    public ArrayList<AssUser> users;

    /**
     * Leaves every field at its default: null strings and list, and zero counts.
     */
    public FamilyAssBean() {
        super();
    }

    public FamilyAssBean(String id, String name, int total, int num, int limitNum,
            ArrayList<AssUser> users) {
        super();
        this.id = id;
        this.name = name;
        this.total = total;
        this.num = num;
        this.limitNum = limitNum;
        this.users = users;
    }

    @Override
    public String toString() {
        // hashCode() here is the identity hash and super.toString() is Object's class-and-hash
        // form, so the text differs between otherwise equal instances. A null users list prints as
        // "null".
        return "FamilyAssBean [id=" + id + ", name=" + name + ", total=" + total + ", num=" + num
                        + ", limitNum=" + limitNum + ", users=" + users + ", getClass()="
                        + FamilyAssBean.class + ", hashCode()=" + hashCode() + ", toString()="
                        + super.toString() + "]";
    }

    @Keep
    public static class AssUser {
        public int uid;
        public String nickname;
        public String head_image;

        public AssUser(int uid, String nickname, String head_image) {
            super();
            this.uid = uid;
            this.nickname = nickname;
            this.head_image = head_image;
        }

        @Override
        public String toString() {
            return "AssUser [uid=" + uid + ", nickname=" + nickname + ", head_image=" + head_image
                            + "]";
        }

    }
}
