/*
 * Extends FamilyBean with user identity and level fields, read from the same JSON object after the
 * superclass constructor has run.
 */
package com.cydero.m95xiu.bean;

import com.cydero.library.user.bean.FamilyBean;

import org.json.JSONObject;

public class UserInfoBean extends FamilyBean {
    private static final long serialVersionUID = -3952797275274542293L;
    public int uid;
    public String headImage;
    public int starLevel;
    public int wealthLevel;
    public int vip;
    public String nickname;
    public int eliteGold;

    public UserInfoBean(JSONObject object) {
        super(object);
        // With a null object, the strings stay null rather than taking the empty defaults used for
        // missing keys.
        if (object != null) {
            this.uid = object.optInt("uid", 0);
            this.headImage = object.optString("head_image", "");
            this.starLevel = object.optInt("star_level", 0);
            this.wealthLevel = object.optInt("wealth_level", 0);
            this.nickname = object.optString("nickname", "");
            this.vip = object.optInt("vip", 0);
            this.eliteGold = object.optInt("elite_gold", 0);
        }
    }
}
