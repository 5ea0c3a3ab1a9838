/*
 * Describes one tile in an upload-management list: a picture, voice clip or video, or a
 * placeholder that acts as the add button. Instances are built through Builder2, rebuilt from a
 * Parcel, or changed afterwards through the setters. getItemType returns the type field, so a
 * multi-type list adapter chooses each tile's layout from TYPE_PICTURE, TYPE_VOICE or TYPE_VIDEO.
 * The Parcel constructor and writeToParcel must handle the eleven fields in the same order.
 */
package com.cydero.m95xiu.linechat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

@Keep
public class LineChatManageUploadBean implements MultiItemEntity, Parcelable, Serializable {

    /**
     * id and status start at -1 when built through Builder2 unless they are set there.
     */
    private int id, status;
    private String video_cover;
    private String video_size;
    private int rank;
    private String url;
    private int voiceStatus;//0 停止播放 1 播放中
    private long duration;
    private int type;
    private boolean isAddIcon;//是否是添加按钮
    private boolean isLocation;

    /**
     * The tile types returned by getItemType and passed to Builder2.
     */
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * Private, so outside the Parcel path every instance comes from Builder2.build; each field is
     * copied from the builder at that moment.
     */
    private LineChatManageUploadBean(Builder2 builder2) {
        this.id = builder2.id;
        this.type = builder2.type;
        this.rank = builder2.rank;
        this.isAddIcon = builder2.addIcon;
        this.isLocation = builder2.location;
        this.status = builder2.status;
        this.url = builder2.url;
        this.video_cover = builder2.videoCover;
        this.video_size = builder2.videoSize;
        this.voiceStatus = builder2.voiceStatus;
        this.duration = builder2.duration;
    }

    /**
     * Read order: id, status, video_cover, video_size, rank, url, voiceStatus, duration, type,
     * then the two flags; writeToParcel must match it exactly.
     */
    protected LineChatManageUploadBean(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        video_cover = in.readString();
        video_size = in.readString();
        rank = in.readInt();
        url = in.readString();
        voiceStatus = in.readInt();
        duration = in.readLong();
        type = in.readInt();
        // Booleans travel as single bytes; any non-zero byte reads back as true.
        isAddIcon = in.readByte() != 0;
        isLocation = in.readByte() != 0;
    }

    public static final Creator<LineChatManageUploadBean> CREATOR = new Creator<LineChatManageUploadBean>() {
        @Override
        public LineChatManageUploadBean createFromParcel(Parcel in) {
            return new LineChatManageUploadBean(in);
        }

        @Override
        public LineChatManageUploadBean[] newArray(int size) {
            return new LineChatManageUploadBean[size];
        }
    };

    @Override
    public int getItemType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getVideo_size() {
        return video_size;
    }

    public boolean isAddIcon() {
        return isAddIcon;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    public boolean isVoicePlaying() {
        // Only the value 1 counts as playing; any value other than 0 or 1 makes both
        // isVoicePlaying and isVoiceStop return false.
        return voiceStatus == 1;
    }

    public boolean isVoiceStop() {
        return voiceStatus == 0;
    }

    public void setAddIcon(boolean addIcon) {
        isAddIcon = addIcon;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }

    public void setVoiceStatus(int voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeString(video_cover);
        dest.writeString(video_size);
        dest.writeInt(rank);
        dest.writeString(url);
        dest.writeInt(voiceStatus);
        dest.writeLong(duration);
        dest.writeInt(type);
        // Written as 1 or 0 so the Parcel constructor's non-zero test restores the flag.
        dest.writeByte((byte) (isAddIcon ? 1 : 0));
        dest.writeByte((byte) (isLocation ? 1 : 0));
    }

    /**
     * Chained builder: each with method stores one value and returns this builder, and build
     * creates the bean; unset fields keep the defaults below.
     */
    public static class Builder2 {
        /**
         * status and id default to -1 so an unset value can be told apart from a real 0.
         */
        private int status = -1;
        private int id = -1;
        private int rank, voiceStatus, type;
        private String videoCover, videoSize, url;
        private long duration;
        private boolean addIcon, location;

        /**
         * Type-only form leaves id at -1, suitable for tiles that have no server id yet, such as
         * the add button.
         */
        public Builder2(int type) {
            this.type = type;
        }

        public Builder2(int id, int type) {
            this.id = id;
            this.type = type;
        }

        public Builder2 withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder2 withAddIcon(boolean addIcon) {
            this.addIcon = addIcon;
            return this;
        }

        public Builder2 withLocation(boolean location) {
            this.location = location;
            return this;
        }

        public Builder2 withRank(int rank) {
            this.rank = rank;
            return this;
        }

        public Builder2 withStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder2 withVideoCover(String videoCover) {
            this.videoCover = videoCover;
            return this;
        }

        public Builder2 withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder2 withVideoSize(String videoSize) {
            this.videoSize = videoSize;
            return this;
        }

        public Builder2 withVoiceStatus(int voiceStatus) {
            this.voiceStatus = voiceStatus;
            return this;
        }

        /**
         * Each call makes a new bean from the current builder values, so one builder can produce
         * several beans.
         */
        public LineChatManageUploadBean build() {
            return new LineChatManageUploadBean(this);
        }
    }
}
