/*
 * Holds one comment parsed from a JSON object and reports its view type to a multi-item list
 * adapter through getItemType. Parsing uses strict getString calls, so the first missing key
 * throws and is logged. Fields read before that key keep their values, and that field and every
 * later one stay null or zero.
 */
package com.cydero.m95xiu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welraro.android.sdk.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentBean implements MultiItemEntity {
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    private String id;

    public String getUid() {
        return uid;
    }

    private String uid;
    private String content;
    private String nickname;
    private String ctime;
    private String headImage;
    private String weiboId;
    private List<String> floor;

    public int getWealthLevel() {
        return wealthLevel;
    }

    private int wealthLevel;//财富等级

    /**
     * Starts as TYPE_ZERO; setItemType changes which view type the adapter receives for this
     * comment.
     */
    private int itemType = TYPE_ZERO;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * Leaves every string and the floor list null, wealthLevel zero and itemType TYPE_ZERO.
     */
    public CommentBean() {
    }
    
    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFloor() {
        return floor;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCtime() {
        return ctime;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public CommentBean(JSONObject object) {
        // A null object leaves the bean exactly as the no-argument constructor would.
        if (object != null) {
            try {
                this.id = object.getString("id");
                this.uid = object.getString("uid");
                this.content = object.getString("content");
                this.ctime = object.getString("ctime");
                this.nickname = object.getString("nickname");
                this.headImage = object.getString("head_image");
                this.weiboId = object.getString("weibo_id");
                this.floor = new ArrayList<>();
                // The comma-separated value becomes a fixed-size list, so calling add or remove on
                // getFloor's result throws; for example "a,b," gives [a, b] because split drops
                // trailing empty parts.
                this.floor = Arrays.asList(object.getString("floor").split(","));
                // Optional with a default of 0, but reached only when every earlier key was
                // present, since a failure above skips it.
                this.wealthLevel = object.optInt("wealth_level", 0);
            } catch (JSONException e) {
                LogUtils.logInfoWithTag("Exception", "CommentBean parse error " + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
