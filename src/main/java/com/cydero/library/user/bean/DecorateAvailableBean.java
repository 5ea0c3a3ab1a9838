/*
 * Parcelable holder for three ints. writeToParcel, the Parcel constructor and readFromParcel each
 * move the fields in the same order: head_frame_id, expire_minutes, is_using. A field added to one
 * must be added to all three at the same place, or every later read takes the wrong value. CREATOR
 * is what Android uses to rebuild instances.
 */
package com.cydero.library.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class DecorateAvailableBean implements Parcelable {

    private int head_frame_id;
    private int expire_minutes;
    private int is_using;

    public DecorateAvailableBean() {
    }

    protected DecorateAvailableBean(Parcel in) {
        head_frame_id = in.readInt();
        expire_minutes = in.readInt();
        is_using = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(head_frame_id);
        dest.writeInt(expire_minutes);
        dest.writeInt(is_using);
    }

    public static final Creator<DecorateAvailableBean> CREATOR = new Creator<DecorateAvailableBean>() {
        @Override
        public DecorateAvailableBean createFromParcel(Parcel in) {
            return new DecorateAvailableBean(in);
        }

        @Override
        public DecorateAvailableBean[] newArray(int size) {
            return new DecorateAvailableBean[size];
        }
    };

    public int getHead_frame_id() {
        return head_frame_id;
    }

    public void setHead_frame_id(int head_frame_id) {
        this.head_frame_id = head_frame_id;
    }

    public int getExpire_minutes() {
        return expire_minutes;
    }

    public void setExpire_minutes(int expire_minutes) {
        this.expire_minutes = expire_minutes;
    }

    public int getIs_using() {
        return is_using;
    }

    public void setIs_using(int is_using) {
        this.is_using = is_using;
    }

    /**
     * Overwrites this object in place. The parcel must already be positioned at data written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        head_frame_id = source.readInt();
        expire_minutes = source.readInt();
        is_using = source.readInt();
    }
}
