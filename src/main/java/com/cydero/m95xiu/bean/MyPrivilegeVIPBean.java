/*
 * Carries a privilege tier code and the list of privilege strings for that tier; @Keep stops code
 * shrinking from removing or renaming the class and its members.
 */
package com.cydero.m95xiu.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class MyPrivilegeVIPBean implements Serializable {
    public static final int TYPE_PRIVILEGE_NORMAL = 1; //普通用户
    public static final int TYPE_PRIVILEGE_SVIP   = 2; //超级VIP权益
    public static final int TYPE_PRIVILEGE_DVIP   = 3; //贵宾用户权益

    private               int               type;//1 普通用户，2 超级VIP权益，3 贵宾用户
    /**
     * Stored as given, so the constructor and setter share the caller's list object; it stays null
     * after the no-argument constructor.
     */
    private               ArrayList<String> vip_privilege;


    public MyPrivilegeVIPBean() {
    }

    public MyPrivilegeVIPBean(int type, ArrayList<String> vip_privilege) {
        this.type = type;
        this.vip_privilege = vip_privilege;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getVip_privilege() {
        return vip_privilege;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVip_privilege(ArrayList<String> vip_privilege) {
        this.vip_privilege = vip_privilege;
    }
}
