/*
 * Holds one account's id, session, names, image and two flags. Equality and hash use uid alone, so
 * beans with the same uid but other sessions or names count as equal in sets and maps.
 */
package com.cydero.m95xiu.bean;

import androidx.annotation.Keep;

/**
 * Description:用户信息
 */
@Keep
public class AccountBean {

    private static final long serialVersionUID = 131442881570947L;

    public int uid;

    public String sessionId;

    public String nickName;

    public String account;

    public String imageUrl;

    public boolean isSelect;
    public boolean isOther;

    public AccountBean(int uid, String sessionId, String nickName, String account,
                       String imageUrl, boolean isSelect, boolean isOther) {
        this.uid = uid;
        this.sessionId = sessionId;
        this.nickName = nickName;
        this.account = account;
        this.imageUrl = imageUrl;
        this.isSelect = isSelect;
        this.isOther = isOther;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails this check and yields false.
        if ((obj instanceof AccountBean) == false)
            return false;
        AccountBean user = (AccountBean) obj;
        return user.uid==uid;
    }

    @Override
    public int hashCode() {
        return uid;
    }

    @Override
    public String toString() {
        // imageUrl and isSelect are left out of this text.
        return "AccountBean [uid=" + uid + ", sessionId=" + sessionId + ", nickName=" + nickName
                + ", account=" + account + ",isOther=" + isOther +"]";
    }
}
