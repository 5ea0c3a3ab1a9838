/*
 * Describes one video with its text metadata, size, dimensions, timestamps and like and collect
 * flags, and can travel both as a Parcelable and as a Serializable. The parcel path is
 * hand-written: writeToParcel emits the fields in a fixed order and the Parcel constructor reads
 * them back in exactly that order, while CREATOR hands the framework that constructor. Beyond that
 * the class only stores values through getters and setters and checks none of them.
 */
package com.cydero.m95xiu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VideoInfo implements Parcelable, Serializable {

    /**
     * Reads fields in the same sequence writeToParcel writes them; a Parcel carries no names, so
     * reordering or adding a field on one side only shifts every later read, for example putting
     * the size long where a string is expected.
     */
    protected VideoInfo(Parcel in) {
        title = in.readString();
        url = in.readString();
        cover = in.readString();
        author = in.readString();
        date = in.readString();
        category = in.readString();
        subtitle = in.readString();
        desc = in.readString();
        tags = in.readString();
        shareUrl = in.readString();
        duration = in.readString();
        size = in.readLong();
        resolution = in.readString();
        fileName = in.readString();
        sortOrder = in.readInt();
        timestamp = in.readLong();
        // Booleans travel as one byte each, and any nonzero byte reads back as true.
        collected = in.readByte() != 0;
        liked = in.readByte() != 0;
        height = in.readInt();
        width = in.readInt();
        viewCount = in.readInt();
        note = in.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild an instance and newArray to allocate an
     * array of the given size whose slots start null.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    /**
     * Leaves every field at its default: strings null, numbers 0 and flags false, for a bean to be
     * filled through setters.
     */
    public VideoInfo() {
    }

    private String  title;
    private String  url;
    private String  cover;
    private String  author;
    private String  date;
    private String  category;
    private String  subtitle;
    private String  desc;
    private String  tags;
    private String  shareUrl;
    /**
     * duration is a string while size is a long; neither is parsed or converted anywhere in this
     * class.
     */
    private String  duration;
    private long    size;
    private String  resolution;
    private String  fileName;
    private int     sortOrder;
    /**
     * timestamp is kept separately from the date string, and nothing here keeps the two in
     * agreement.
     */
    private long    timestamp;
    private boolean collected;
    private boolean liked;
    /**
     * height and width are stored as given and default to 0.
     */
    private int     height;
    private int     width;
    private int     viewCount;
    private String  note;


    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }


    public void setAuthor(String author) {
        this.author = author;
    }


    public void setDate(String date) {
        this.date = date;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setLiked(boolean liked) {
        this.liked = liked;
    }


    public void setCategory(String category) {
        this.category = category;
    }


    public void setCover(String cover) {
        this.cover = cover;
    }


    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }


    public void setTags(String tags) {
        this.tags = tags;
    }


    public String getNote() {
        return note;
    }


    public int getSortOrder() {
        return sortOrder;
    }


    public void setDuration(String duration) {
        this.duration = duration;
    }


    public String getTags() {
        return tags;
    }


    public String getSubtitle() {
        return subtitle;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getShareUrl() {
        return shareUrl;
    }


    public void setResolution(String resolution) {
        this.resolution = resolution;
    }


    public String getAuthor() {
        return author;
    }


    public int getHeight() {
        return height;
    }


    public int getWidth() {
        return width;
    }


    public String getDate() {
        return date;
    }


    public long getTimestamp() {
        return timestamp;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }


    public String getTitle() {
        return title;
    }


    public void setSize(long size) {
        this.size = size;
    }


    public String getCategory() {
        return category;
    }


    public String getCover() {
        return cover;
    }


    public void setUrl(String url) {
        this.url = url;
    }


    public String getFileName() {
        return fileName;
    }


    public int getViewCount() {
        return viewCount;
    }


    public String getDuration() {
        return duration;
    }


    public String getResolution() {
        return resolution;
    }


    public String getDesc() {
        return desc;
    }


    public long getSize() {
        return size;
    }


    public String getUrl() {
        return url;
    }


    public void setHeight(int height) {
        this.height = height;
    }


    public void setWidth(int width) {
        this.width = width;
    }


    public boolean isCollected() {
        return collected;
    }


    public boolean isLiked() {
        return liked;
    }


    public void setNote(String note) {
        this.note = note;
    }


    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }


    public void setCollected(boolean collected) {
        this.collected = collected;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(cover);
        dest.writeString(author);
        dest.writeString(date);
        dest.writeString(category);
        dest.writeString(subtitle);
        dest.writeString(desc);
        dest.writeString(tags);
        dest.writeString(shareUrl);
        dest.writeString(duration);
        dest.writeLong(size);
        dest.writeString(resolution);
        dest.writeString(fileName);
        dest.writeInt(sortOrder);
        dest.writeLong(timestamp);
        // true becomes 1 and false 0, matching the != 0 check on the read side.
        dest.writeByte((byte) (collected ? 1 : 0));
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(viewCount);
        dest.writeString(note);
    }
}
