/*
 * Carries one shooting-game message parsed from a JSON object: sender and receiver, gift and gold
 * amounts, message text and status, match type, energy state, points and a list of prize gifts.
 * The constructor reads flat keys with optInt and optString, and passes the nested sender and
 * receiver objects to WSChater.parseChater. It turns the "gifts" value into PrizeGiftsBean objects
 * through JsonUtils with a TypeToken. PrizeGiftsBean doubles as a list item whose view type comes
 * from isSingle, and it can travel in a Parcel.
 */
package com.cydero.m95xiu.live2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welraro.android.sdk.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.List;

import org.json.JSONObject;

@Keep
public class ShootingGameBean {

    private WSChater mSender;
	private WSChater mReciever;
	
	private int mGold;
	private int mGiftId;
	private int mGiftCount;
	private String mMsgContent;
	private int mStatus;

	private int anchorId;
    private int uid;
    private int match_type;

    private int energy; //  能量值
    private int energy_max; // 最大能量值
    private int energy_endtime; // 高能倒计时
    private int energy_status; // 高能状态 1 or 0
    private int u_integral;// 积分
    private List<PrizeGiftsBean> gifts; // 礼物列表


    /**
     * A null or empty object leaves the numbers zero and mSender, mReciever, mMsgContent and gifts
     * null.
     */
    public ShootingGameBean(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            // optJSONObject hands null to parseChater when the key is missing or its value is not
            // an object.
            mSender = WSChater.parseChater(json.optJSONObject("mSender"));
            mReciever = WSChater.parseChater(json.optJSONObject("mReciever"));
            mGold = json.optInt("mGold");
            mGiftId = json.optInt("mGiftId");
            mGiftCount = json.optInt("mGiftCount");
            mStatus = json.optInt("mStatus");
            energy = json.optInt("energy");
            energy_status = json.optInt("energy_status");
            energy_endtime = json.optInt("energy_endtime");
            energy_max = json.optInt("energy_max");
            match_type = json.optInt("match_type");
            u_integral = json.optInt("u_integral");
            // optString gives "" for a missing key, so on a non-empty object this is empty rather
            // than null.
            mMsgContent = json.optString("mMsgContent");
            // The JSON key is "anchor_id", unlike the m-prefixed keys above, which match their
            // field names.
            anchorId = json.optInt("anchor_id");
            uid = json.optInt("uid");
            // optString turns a JSON array into its JSON text, which is then parsed back into
            // typed beans. The anonymous TypeToken subclass keeps the generic List<PrizeGiftsBean>
            // type for the parser.
            gifts = JsonUtils.fromJson(json.optString("gifts"), new TypeToken<List<PrizeGiftsBean>>(){});
        }
    }

    /**
     * 是否处于高能状态
     * @return true 表示处于高能状态。
     */
    public boolean isHighEnergy() {
        // Only the exact value 1 counts, so 0, 2 or any other value gives false.
        return energy_status == 1 ;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public int getEnergy() {
        return energy;
    }

    public int getEnergy_endtime() {
        return energy_endtime;
    }

    public int getEnergy_max() {
        return energy_max;
    }

    public int getEnergy_status() {
        return energy_status;
    }

    public List<PrizeGiftsBean> getGifts() {
        return gifts;
    }

    public int getMGiftCount() {
        return mGiftCount;
    }

    public int getMGiftId() {
        return mGiftId;
    }

    public int getMGold() {
        return mGold;
    }

    public WSChater getMReciever() {
        return mReciever;
    }

    public WSChater getMSender() {
        return mSender;
    }

    public int getMStatus() {
        return mStatus;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getU_integral() {
        return u_integral;
    }

    public int getUid() {
        return uid;
    }

    public String getmMsgContent() {
        return mMsgContent;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public void setEnergy_endtime(int energy_endtime) {
        this.energy_endtime = energy_endtime;
    }

    public void setEnergy_max(int energy_max) {
        this.energy_max = energy_max;
    }

    public void setEnergy_status(int energy_status) {
        this.energy_status = energy_status;
    }

    public void setGifts(List<PrizeGiftsBean> gifts) {
        this.gifts = gifts;
    }

    public void setMGiftCount(int mGiftCount) {
        this.mGiftCount = mGiftCount;
    }

    public void setMGiftId(int mGiftId) {
        this.mGiftId = mGiftId;
    }

    public void setMGold(int mGold) {
        this.mGold = mGold;
    }

    public void setMReciever(WSChater mReciever) {
        this.mReciever = mReciever;
    }

    public void setMSender(WSChater mSender) {
        this.mSender = mSender;
    }

    public void setMStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setU_integral(int u_integral) {
        this.u_integral = u_integral;
    }

    public void setmMsgContent(String mMsgContent) {
        this.mMsgContent = mMsgContent;
    }

    /**
     * One prize gift: its name, id and count, plus a flag that chooses its list view type.
     */
    @Keep
    public static class PrizeGiftsBean implements Parcelable, MultiItemEntity {

        private String gift_name; // 礼物名字
        private int gift_id;    // 礼物ID
        private int acount;     // 礼物数量
        /**
         * Not written to the Parcel, so it is false after unparcelling and getItemType then
         * returns 1.
         */
        private boolean isSingle; // 是否是单个礼物：是，true；否：false。

        public PrizeGiftsBean() {
        }

        /**
         * Reads gift_id, acount and gift_name in the same order writeToParcel writes them. The two
         * must stay in step.
         */
        protected PrizeGiftsBean(Parcel in) {
            gift_id = in.readInt();
            acount = in.readInt();
            gift_name = in.readString();
        }

        public static final Creator<PrizeGiftsBean> CREATOR = new Creator<PrizeGiftsBean>() {
            @Override
            public PrizeGiftsBean createFromParcel(Parcel in) {
                return new PrizeGiftsBean(in);
            }

            @Override
            public PrizeGiftsBean[] newArray(int size) {
                return new PrizeGiftsBean[size];
            }
        };

        public int getAcount() {
            return acount;
        }

        public int getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        /**
         * BaseRecyclerViewAdapterHelper's multi-type adapters use this value to pick a layout: 0
         * for a single gift, 1 otherwise.
         */
        @Override
        public int getItemType() {
            return isSingle ? 0 : 1;
        }

        public boolean isSingle() {
            return isSingle;
        }

        /**
         * Refills an existing instance with the same read order as the Parcel constructor, and
         * leaves isSingle untouched.
         */
        public void readFromParcel(Parcel source) {
            this.gift_id = source.readInt();
            this.acount = source.readInt();
            this.gift_name = source.readString();
        }

        public void setAcount(int acount) {
            this.acount = acount;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setSingle(boolean single) {
            isSingle = single;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order gift_id, acount, gift_name. Change it only together with both read paths.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(gift_id);
            parcel.writeInt(acount);
            parcel.writeString(gift_name);
        }
    }
}
