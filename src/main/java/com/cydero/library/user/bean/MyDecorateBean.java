/*
 * Carries one decoration item, filled through setters. Android can pass it between components as a
 * Parcelable, and list code can treat it as a HeaderItem keyed by frame_id. writeToParcel and the
 * two readers, the Parcel constructor and readFromParcel, must list the fields in the same order
 * and with the same types, because a Parcel holds values by position only. gold and isUsing are
 * not written, so a copy rebuilt from a Parcel has gold 0 and isUsing false.
 */
package com.cydero.library.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.welraro.android.sdk.abs.HeaderItem;

@Keep
public class MyDecorateBean implements Parcelable, HeaderItem {

    private int frame_id;
    private String name;
    private int price;
    private int type;
    private int level_limit;
    private int can_buy;
    private int expire_day;
    /**
     * This is a long, so every parcel step uses writeLong/readLong; reading it as an int would
     * shift every later field.
     */
    private long expire_minutes;
    private int user_type;
    private String description;
    private int version;
    private String activity_url;
    private String thumbUrl;
    private int is_expires;
    private String bg_color_img;

    private long gold;
    private String corner_mark;
    private String downloadUrl;     //动画地址

    private boolean isUsing;  //是否正在使用

    private int is_active;

    private int status;

    /**
     * Leaves every field at its default (0, null or false) for the setters to fill.
     */
    public MyDecorateBean(){

    }

    /**
     * Reads in the exact order writeToParcel writes: downloadUrl comes right after thumbUrl, and
     * status comes before is_active, which is not declaration order.
     */
    protected MyDecorateBean(Parcel in) {
        frame_id = in.readInt();
        name = in.readString();
        price = in.readInt();
        type = in.readInt();
        level_limit = in.readInt();
        can_buy = in.readInt();
        expire_day = in.readInt();
        expire_minutes = in.readLong();
        user_type = in.readInt();
        description = in.readString();
        version = in.readInt();
        activity_url = in.readString();
        thumbUrl = in.readString();
        // Read between thumbUrl and is_expires to match the write order, although the field is
        // declared near the end.
        downloadUrl = in.readString();
        is_expires = in.readInt();
        status = in.readInt();
        is_active = in.readInt();
        bg_color_img = in.readString();
        corner_mark = in.readString();
    }

    /**
     * Refills an existing instance from a Parcel with the same steps as the Parcel constructor; a
     * new field must be added here, there and in writeToParcel together.
     */
    public void readFromParcel(Parcel in) {
        frame_id = in.readInt();
        name = in.readString();
        price = in.readInt();
        type = in.readInt();
        level_limit = in.readInt();
        can_buy = in.readInt();
        expire_day = in.readInt();
        expire_minutes = in.readLong();
        user_type = in.readInt();
        description = in.readString();
        version = in.readInt();
        activity_url = in.readString();
        thumbUrl = in.readString();
        downloadUrl = in.readString();
        is_expires = in.readInt();
        status = in.readInt();
        is_active = in.readInt();
        bg_color_img = in.readString();
        corner_mark = in.readString();
    }

    /**
     * Android looks up a Parcelable's creator by the static field name CREATOR, so this field must
     * keep that name; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<MyDecorateBean> CREATOR = new Creator<MyDecorateBean>() {
        @Override
        public MyDecorateBean createFromParcel(Parcel in) {
            return new MyDecorateBean(in);
        }

        @Override
        public MyDecorateBean[] newArray(int size) {
            return new MyDecorateBean[size];
        }
    };

    /**
     * Every item reports type 0; nothing here varies it.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The header id is the frame id, so two items with the same frame_id share a header id.
     */
    @Override
    public int getHeadId() {
        return getFrame_id();
    }

    public int getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(int frame_id) {
        this.frame_id = frame_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getLevel_limit() {
        return level_limit;
    }

    public void setLevel_limit(int level_limit) {
        this.level_limit = level_limit;
    }

    public int getCan_buy() {
        return can_buy;
    }

    public void setCan_buy(int can_buy) {
        this.can_buy = can_buy;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public void setExpire_day(int expire_day) {
        this.expire_day = expire_day;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }


    public boolean isUsing() {
        return isUsing;
    }

    public void setUsing(boolean using) {
        isUsing = using;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public long getExpire_minutes() {
        return expire_minutes;
    }

    public void setExpire_minutes(long expire_minutes) {
        this.expire_minutes = expire_minutes;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCorner_mark() {
        return corner_mark;
    }

    public void setCorner_mark(String corner_mark) {
        this.corner_mark = corner_mark;
    }

    public int getIs_expires() {
        return is_expires;
    }

    public void setIs_expires(int is_expires) {
        this.is_expires = is_expires;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getBg_color_img() {
        return bg_color_img;
    }

    public void setBg_color_img(String bg_color_img) {
        this.bg_color_img = bg_color_img;
    }

    /**
     * Returning 0 means the parcel holds no file descriptors, which fits since only ints, longs
     * and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 19 values in a fixed order; flags is not used. Adding, removing or reordering a write
     * needs the same change in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(frame_id);
        dest.writeString(name);
        dest.writeInt(price);
        dest.writeInt(type);
        dest.writeInt(level_limit);
        dest.writeInt(can_buy);
        dest.writeInt(expire_day);
        dest.writeLong(expire_minutes);
        dest.writeInt(user_type);
        dest.writeString(description);
        dest.writeInt(version);
        dest.writeString(activity_url);
        dest.writeString(thumbUrl);
        dest.writeString(downloadUrl);
        dest.writeInt(is_expires);
        dest.writeInt(status);
        dest.writeInt(is_active);
        dest.writeString(bg_color_img);
        dest.writeString(corner_mark);
    }
}
