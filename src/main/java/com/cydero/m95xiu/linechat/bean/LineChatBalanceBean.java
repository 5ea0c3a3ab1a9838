/*
 * Holds a call balance response: call time, call and gift gold, price, type, the anchor's info and
 * a chat id. It can be filled by hand through the JSONObject constructor, or by Gson through the
 * @SerializedName keys on the fields. As an HttpResult, it counts as successful only when the
 * inherited result equals 1, and it reports the inherited msg as its error text.
 */
package com.cydero.m95xiu.linechat.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.HttpResult;
import com.welraro.android.sdk.http.Resultable;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.io.Serializable;

import org.json.JSONObject;

@Keep
public class LineChatBalanceBean extends Resultable implements Serializable,HttpResult{


    /**
     * Fields are filled only when ObjectUtils.isNotEmpty passes on the object; otherwise every field keeps its
     * default.
     */
    public LineChatBalanceBean(JSONObject onJsonObject) {
        if(ObjectUtils.isNotEmpty(onJsonObject)){
            result = onJsonObject.optInt("result",0);
            msg = onJsonObject.optString("msg", "");
            callTime = onJsonObject.optString("call_time", "");
            callGold = onJsonObject.optInt("call_gold", 0);
            giftGold = onJsonObject.optInt("gift_gold", 0);
            price = onJsonObject.optInt("price", 0);
            type = onJsonObject.optInt("type", 0);
            // optJSONObject yields null when anchorInfo is missing or is not an object, and that
            // null is passed straight to the AnchorBean constructor. The key here is camelCase,
            // unlike the snake_case keys above.
            anchorInfo = new AnchorBean(onJsonObject.optJSONObject("anchorInfo"));
        }
    }

    /**
     * These annotations map Gson's snake_case keys onto camelCase fields; price and type have
     * none, so Gson matches them by field name. chatId is never read in the JSON constructor.
     */
    @com.google.gson.annotations.SerializedName("call_time")
    private String callTime;
    @com.google.gson.annotations.SerializedName("call_gold")
    private int callGold;
    @com.google.gson.annotations.SerializedName("gift_gold")
    private int giftGold;
    private int price;
    private int type;
    private int chatId;//聊天室id
    private AnchorBean anchorInfo;

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public int getCallGold() {
        return callGold;
    }

    public void setCallGold(int callGold) {
        this.callGold = callGold;
    }

    public int getGiftGold() {
        return giftGold;
    }

    public void setGiftGold(int giftGold) {
        this.giftGold = giftGold;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AnchorBean getAnchorInfo() {
        return anchorInfo;
    }

    public void setAnchorInfo(AnchorBean anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    @Override
    public boolean isHttpSuccess() {
        // A result of 0, which is also the default when the key is missing, counts as failure.
        return result == 1;
    }

    @Override
    public String obtainHttpErrorMsg() {
        return msg;
    }

    @Override
    public String obtainHttpErrorMsg(String def) {
        // Falls back to def when msg is null or empty per TextUtils.isEmpty, so the caller always
        // gets some text when it supplies a non-null default.
        return (!TextUtils.isEmpty(msg)?msg:def);
    }
}
