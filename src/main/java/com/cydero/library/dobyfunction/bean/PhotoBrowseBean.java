/*
 * Holds one photo entry for browsing: an int type code, an optional URL and an optional Bitmap. It
 * can be sent through an Android Parcel. writeToParcel and CREATOR must agree on field order,
 * which is type, then url, then bitmap.
 */
package com.cydero.library.dobyfunction.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class PhotoBrowseBean implements Parcelable {
    public static int TYPE_DEFAULT = 1;
    public static int TYPE_LOCAL = 2;
    public static int TYPE_NETWORK = 3;
    private Bitmap bitmap;
    /**
     * Holds TYPE_DEFAULT (1) unless a constructor or setType supplies another value. Nothing here
     * limits it to the three TYPE_ constants.
     */
    private int type = TYPE_DEFAULT;
    private String url;

    public PhotoBrowseBean() {
    }

    public PhotoBrowseBean(int type) {
        this.type = type;
    }

    public PhotoBrowseBean(int type, Bitmap bitmap) {
        this.type = type;
        this.bitmap = bitmap;
    }

    public PhotoBrowseBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public PhotoBrowseBean(int type, String url, Bitmap bitmap) {
        this.type = type;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeString(this.url);
        // A null bitmap is written as a null Parcelable, so readParcelable hands back null on the
        // receiving side.
        parcel.writeParcelable(this.bitmap, i);
    }

    public static final Creator<PhotoBrowseBean> CREATOR = new Creator<PhotoBrowseBean>() {
        @Override
        public PhotoBrowseBean createFromParcel(Parcel parcel) {
            // Reads the fields in the order they were written and passes them straight to the
            // three-argument constructor. That constructor's parameters take type, url and bitmap
            // in the same order.
            return new PhotoBrowseBean(parcel.readInt(), parcel.readString(), (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader()));
        }

        @Override
        public PhotoBrowseBean[] newArray(int i) {
            return new PhotoBrowseBean[i];
        }
    };
}
